/*
 * ButterKnife binding for SingleViewHolder. The constructor finds singleTitle in the row view and
 * assigns it, throwing if the view is missing or not a TextView; unbind clears the field once.
 */
package ZenleNix.View.GroupRecycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class SingleViewHolder_ViewBinding implements Unbinder {
  private SingleViewHolder target;

  @UiThread
  public SingleViewHolder_ViewBinding(SingleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.singleTitle, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
