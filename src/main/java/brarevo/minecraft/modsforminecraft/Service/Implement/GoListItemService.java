/*
 * Builds a FragmentListItem, configures it either with an item type and load mode or with a ready
 * array of items, and swaps it into the activity's content container.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import brarevo.minecraft.modsforminecraft.Features.ListItem.FragmentListItem;
import brarevo.minecraft.modsforminecraft.Model.LOAD_TYPE;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;

/**
 * Opens FragmentListItem in R.id.content on the back stack, for an item type or for given items.
 */
public class GoListItemService implements IGoListItemService {

    @Override
    public void goListItem(final Context context, int typeIndex, final LOAD_TYPE load_type) {
        FragmentListItem fragment = new FragmentListItem();
        fragment.setItemType(typeIndex);
        fragment.setLoad_type(load_type);
        show(context, fragment);
    }

    @Override
    public void goListItem(final Context context, int typeIndex) {
        goListItem(context, typeIndex, LOAD_TYPE.ALL);
    }

    @Override
    public void goListItems(final Context context, final Item[] item_list) {
        FragmentListItem fragment = new FragmentListItem();
        fragment.setTotalItems(item_list);
        show(context, fragment);
    }

    /**
     * The context must be a FragmentActivity; adding the transaction to the back stack lets Back
     * restore the fragment that was replaced.
     */
    private void show(Context context, FragmentListItem fragment) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
