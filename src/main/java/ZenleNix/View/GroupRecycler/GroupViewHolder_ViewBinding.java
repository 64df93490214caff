/*
 * Links a GroupViewHolder's four view fields to views found under a source view, and later clears
 * them again. The constructor does every lookup at once. unbind nulls the fields and drops the
 * target, so it can run only once for each binding; a second call throws IllegalStateException.
 */
package ZenleNix.View.GroupRecycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class GroupViewHolder_ViewBinding implements Unbinder {
  private GroupViewHolder target;

  @UiThread
  public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view is not of the
    // given class, and the quoted field name is used in that error message.
    target.groupBanner = Utils.findRequiredViewAsType(source, R.id.groupBanner, "field 'groupBanner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.groupTitle, "field 'title'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, co.pamobile.zenlenix.R.id.btnGroupMore, "field 'btnMore'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, co.pamobile.zenlenix.R.id.groupRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupBanner = null;
    target.title = null;
    target.btnMore = null;
    target.recyclerView = null;
  }
}
