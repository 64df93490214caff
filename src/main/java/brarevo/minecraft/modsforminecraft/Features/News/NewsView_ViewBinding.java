/*
 * Fills NewsView's two spinner fields and its list field from a view tree in the constructor, and
 * clears them in unbind. findRequiredViewAsType fails when an id is missing or has another type,
 * and the quoted field name goes into that error.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

/**
 * Binds the NewsView spinners and news list from its layout.
 */
public class NewsView_ViewBinding implements Unbinder {
  private NewsView target;

  @UiThread
  public NewsView_ViewBinding(NewsView target, View source) {
    this.target = target;

    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
    target.spFilter = Utils.findRequiredViewAsType(source, R.id.spFilter, "field 'spFilter'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsView target = this.target;
    // Clearing target below makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCategory = null;
    target.spFilter = null;
    target.recyclerView = null;
  }
}
