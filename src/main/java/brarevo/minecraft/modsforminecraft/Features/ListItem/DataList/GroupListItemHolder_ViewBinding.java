/*
 * Wires GroupListItemHolder's title and recyclerView fields to views found by id in the row
 * layout, and sets them back to null on unbind. The lookups are required, so a missing id or a
 * view of the wrong type fails here in the constructor rather than later.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class GroupListItemHolder_ViewBinding implements Unbinder {
    private GroupListItemHolder target;

    @UiThread
    public GroupListItemHolder_ViewBinding(GroupListItemHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.groupTitle, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupListItemHolder target = this.target;
        // unbind works only once. Clearing target first makes a second call throw instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
    }
}
