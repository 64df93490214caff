/*
 * Reads the current item from the Storage singleton and passes it, with the context as an
 * Activity, to GoDetailAction.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import android.app.Activity;
import android.content.Context;

import brarevo.minecraft.modsforminecraft.Features.Detail.GoDetailAction.GoDetailAction;
import brarevo.minecraft.modsforminecraft.Features.Storage.Storage;
import brarevo.minecraft.modsforminecraft.Features.Storage.StorageConstant;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoDetailService;

/**
 * Opens the detail screen for the item stored under StorageConstant.CURRENT_ITEM.
 */
public class GoItemDetail implements IGoDetailService {

    @Override
    public void goDetailItem(Context context) {
        // Whatever was stored under CURRENT_ITEM must be an Item, or this cast throws
        // ClassCastException; the caller must store it before calling.
        Item item = (Item) Storage.getInstance().getValue(StorageConstant.CURRENT_ITEM);
        new GoDetailAction().goDetail((Activity) context, item);
    }
}
