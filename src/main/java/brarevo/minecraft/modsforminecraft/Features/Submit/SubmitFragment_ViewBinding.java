/*
 * Finds the submit button under the fragment's root view and routes its clicks to
 * SubmitFragment.onClick. It keeps the button so that unbind can detach the listener.
 */
package brarevo.minecraft.modsforminecraft.Features.Submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class SubmitFragment_ViewBinding implements Unbinder {
  private SubmitFragment target;

  private View btnSubmit;

  @UiThread
  public SubmitFragment_ViewBinding(final SubmitFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmit = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so quick double taps do not start
    // several emails.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
