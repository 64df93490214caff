/*
 * Connects NewsCommentFragment to its layout. The constructor finds the comment list and input box
 * by id, writes them into the fragment and wires the send button to sendComment. unbind undoes all
 * of that so the views can be released, and it may run only once.
 */
package brarevo.minecraft.modsforminecraft.Features.News.Comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class NewsCommentFragment_ViewBinding implements Unbinder {
  private NewsCommentFragment target;

  private View btnSendCommentView;

  @UiThread
  public NewsCommentFragment_ViewBinding(final NewsCommentFragment target, View source) {
    this.target = target;

    View view;
    target.rcComment = Utils.findRequiredViewAsType(source, R.id.rcComment, "field 'rcComment'", RecyclerView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    // The button view is kept only so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btnSendComment, "method 'sendComment'");
    btnSendCommentView = view;
    // ButterKnife's debouncing listener filters quick repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcComment = null;
    target.edtComment = null;

    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
  }
}
