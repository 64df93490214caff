/*
 * Finds ListItemView's two spinners, RecyclerView and SwipeRefreshLayout by id in the root view
 * and assigns them, then clears all four on unbind. Every lookup is required and type-checked. A
 * layout that lacks one of these ids, or holds a different view type under it, fails at
 * construction.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class ListItemView_ViewBinding implements Unbinder {
    private ListItemView target;

    @UiThread
    public ListItemView_ViewBinding(ListItemView target, View source) {
        this.target = target;

        target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
        target.spFilter = Utils.findRequiredViewAsType(source, R.id.spFilter, "field 'spFilter'", Spinner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The swipeRefreshLayout field maps to the swipeLayout id, whose name differs from the
        // field's.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ListItemView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spCategory = null;
        target.spFilter = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
