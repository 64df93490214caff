/*
 * Looks up each of ListItemViewHolder's eight view fields by id in the row layout and assigns it,
 * then clears them all on unbind. Every lookup is required and type-checked. A layout that lacks
 * one of these ids, or holds a different view type under it, fails at construction.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class ListItemViewHolder_ViewBinding implements Unbinder {
    private ListItemViewHolder target;

    @UiThread
    public ListItemViewHolder_ViewBinding(ListItemViewHolder target, View source) {
        this.target = target;

        target.item_image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", ImageView.class);
        target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
        target.item_author = Utils.findRequiredViewAsType(source, R.id.item_author, "field 'item_author'", TextView.class);
        target.item_category = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'item_category'", TextView.class);
        target.item_favorite = Utils.findRequiredViewAsType(source, R.id.item_favorite, "field 'item_favorite'", ImageView.class);
        target.txt_download_count = Utils.findRequiredViewAsType(source, R.id.txt_download_count, "field 'txt_download_count'", TextView.class);
        // The field item_version is bound to the txt_version id. The names differ, so renaming
        // either side must keep this pairing.
        target.item_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'item_version'", TextView.class);
        target.item_premium = Utils.findRequiredViewAsType(source, R.id.item_premium, "field 'item_premium'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ListItemViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views after unbind.
        target.item_image = null;
        target.item_name = null;
        target.item_author = null;
        target.item_category = null;
        target.item_favorite = null;
        target.txt_download_count = null;
        target.item_version = null;
        target.item_premium = null;
    }
}
