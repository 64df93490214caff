/*
 * ButterKnife binder for PremiumDialog. The constructor resolves the two text views and the unlock
 * button from a source view and stores them in the dialog's fields, and unbind nulls them once.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class PremiumDialog_ViewBinding implements Unbinder {
  private PremiumDialog target;

  @UiThread
  public PremiumDialog_ViewBinding(PremiumDialog target) {
    // Searches the dialog window's decor view, so it is only valid after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumDialog_ViewBinding(PremiumDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, which surfaces
    // layout mismatches at bind time.
    target.txtMyCoin = Utils.findRequiredViewAsType(source, R.id.txtMyCoin, "field 'txtMyCoin'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.btnUnlock = Utils.findRequiredViewAsType(source, R.id.btnUnlock, "field 'btnUnlock'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMyCoin = null;
    target.txtPrice = null;
    target.btnUnlock = null;
  }
}
