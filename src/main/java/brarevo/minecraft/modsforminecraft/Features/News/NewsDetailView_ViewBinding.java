/*
 * Connects NewsDetailView's annotated fields to views found in a source layout and routes button
 * clicks to its onClick. unbind undoes this and may run only once.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class NewsDetailView_ViewBinding implements Unbinder {
  private NewsDetailView target;

  private View btnCommentView;

  @UiThread
  public NewsDetailView_ViewBinding(final NewsDetailView target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a WebView, so a wrong layout fails at
    // bind time rather than on first use.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment' and method 'onClick'");
    target.btnComment = Utils.castView(view, R.id.btnComment, "field 'btnComment'", Button.class);
    btnCommentView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so quick repeated taps do not stack several comment fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnComment = null;

    // Removing the listener drops the anonymous listener's reference to target.
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
