/*
 * Opens the detail screen for one item by replacing what R.id.content shows and recording the
 * step, so Back returns to the previous screen.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.GoDetailAction;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import brarevo.minecraft.modsforminecraft.Features.ItemDetail.FragmentItemDetail;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;

/**
 * Opens FragmentItemDetail for the item in R.id.content on the back stack.
 */
public class GoDetailAction {

    /**
     * The activity must be a FragmentActivity, or the cast throws. currentItem is set before
     * commit, so the fragment already has it when its view is built.
     */
    public void goDetail(Activity activity, Item item) {
        FragmentItemDetail fragment = new FragmentItemDetail();
        fragment.currentItem = item;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
