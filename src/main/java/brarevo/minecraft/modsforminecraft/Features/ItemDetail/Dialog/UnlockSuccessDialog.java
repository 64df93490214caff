/*
 * AlertDialog subclass that adds nothing to the superclass's onCreate; its protected constructor
 * limits creation to this package and subclasses.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class UnlockSuccessDialog extends AlertDialog{

    protected UnlockSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
