/*
 * Assigns each SearchResultView field from the view with the matching id under a source root, and
 * clears every field again in unbind. Binding and unbinding run on the UI thread. Unbind works
 * only once: a second call finds the target already null and throws.
 */
package brarevo.minecraft.modsforminecraft.Features.Search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class SearchResultView_ViewBinding implements Unbinder {
  private SearchResultView target;

  @UiThread
  public SearchResultView_ViewBinding(SearchResultView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error message.
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
    target.spFilter = Utils.findRequiredViewAsType(source, R.id.spFilter, "field 'spFilter'", Spinner.class);
    target.txtResultCount = Utils.findRequiredViewAsType(source, R.id.txtResultCount, "field 'txtResultCount'", TextView.class);
    target.rcSearchResult = Utils.findRequiredViewAsType(source, R.id.rcSearchResult, "field 'rcSearchResult'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeping a local copy lets this.target be nulled first while the old target's fields are
    // still cleared below.
    SearchResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCategory = null;
    target.spFilter = null;
    target.txtResultCount = null;
    target.rcSearchResult = null;
    target.progress_bar = null;
  }
}
