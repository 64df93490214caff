/*
 * Adds nothing of its own: the constructor passes the activity and the MoreAppItem list straight
 * to SingleAppAdapter, which does all the row work.
 */
package brarevo.minecraft.modsforminecraft.Features.Loading.Adapter;

import android.app.Activity;

import java.util.List;

import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.SingleAppAdapter;
import brarevo.minecraft.modsforminecraft.Features.Loading.Model.MoreAppItem;

/**
 * The more-apps grid: the same icon and name cells as SingleAppAdapter, and a tap launches the
 * app or opens its store page.
 */
public class MoreAppAdapter extends SingleAppAdapter {

    public MoreAppAdapter(Activity mActivity, List<MoreAppItem> data) {
        super(mActivity, data);
    }
}
