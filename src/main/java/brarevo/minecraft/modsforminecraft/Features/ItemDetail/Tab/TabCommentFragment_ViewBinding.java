/*
 * ButterKnife binding for TabCommentFragment's rcComment list. The constructor assigns
 * recyclerView, throwing if the view is missing or of another type, and unbind nulls the field
 * once.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

/**
 * Binds TabCommentFragment's comment list from its layout.
 */
public class TabCommentFragment_ViewBinding implements Unbinder {
  private TabCommentFragment target;

  @UiThread
  public TabCommentFragment_ViewBinding(TabCommentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcComment, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCommentFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
