/*
 * Offers three ways to get coins. One button opens RotateActivity from the stored activity, and
 * another opens a BuyCoinDialog that shares this dialog's context and activity. The third button
 * shows a non-cancelable alert whose text is the no_reward_ads string. onCreate sets the layout,
 * binds the views and attaches all three handlers, so the buttons respond only after the dialog is
 * shown.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import brarevo.minecraft.modsforminecraft.R;

public class GetCoinDialog extends Dialog{

    @BindView(R.id.btnGetMoreCoin)
    Button btnGetMoreCoin;

    @BindView(R.id.btnReward)
    Button btnReward;

    @BindView(R.id.btnBuyCoin)
    Button btnBuyCoin;

    /**
     * Serves as the start context for RotateActivity, as the activity handed to BuyCoinDialog, and
     * as the AlertDialog builder's context.
     */
    Activity activity;


    public GetCoinDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_get_coin);
        ButterKnife.bind(this);

        btnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, RotateActivity.class);
                activity.startActivity(i);
            }
        });

        btnBuyCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new BuyCoinDialog is built on every click and shown on top, while this dialog
                // stays open beneath it.
                BuyCoinDialog dialog = new BuyCoinDialog(getContext(), activity);
                dialog.show();
            }
        });

        btnGetMoreCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog();
            }
        });

    }

    /**
     * setCancelable(false) stops the back key and outside taps from closing the alert, so the
     * CLOSE button is the only way to dismiss it.
     */
    public void openDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(R.string.no_reward_ads);
        builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog rewardDialog = builder.create();
        rewardDialog.show();
    }

}
