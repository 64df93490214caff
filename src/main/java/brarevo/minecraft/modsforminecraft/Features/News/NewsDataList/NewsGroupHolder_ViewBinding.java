/*
 * Writes the group title and inner list views, found by id in the row, into a NewsGroupHolder, and
 * sets them back to null on unbind. Both lookups are required, so a layout lacking either id fails
 * when the binding is created.
 */
package brarevo.minecraft.modsforminecraft.Features.News.NewsDataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class NewsGroupHolder_ViewBinding implements Unbinder {
  private NewsGroupHolder target;

  @UiThread
  public NewsGroupHolder_ViewBinding(NewsGroupHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.groupTitle, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsGroupHolder target = this.target;
    // After the first unbind the target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
