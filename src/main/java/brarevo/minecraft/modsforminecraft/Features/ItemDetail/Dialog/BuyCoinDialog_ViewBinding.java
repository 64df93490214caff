/*
 * ButterKnife binder whose constructor looks up the three purchase buttons by id and assigns them
 * to the dialog's fields, while unbind clears them again.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class BuyCoinDialog_ViewBinding implements Unbinder {
  private BuyCoinDialog target;

  @UiThread
  public BuyCoinDialog_ViewBinding(BuyCoinDialog target) {
    // The one-argument form searches the dialog window's decor view, so it only finds the buttons
    // once a content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCoinDialog_ViewBinding(BuyCoinDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not a Button, so the
    // failure shows up at bind time.
    target.btn_099 = Utils.findRequiredViewAsType(source, R.id.buy_099, "field 'btn_099'", Button.class);
    target.btn_199 = Utils.findRequiredViewAsType(source, R.id.buy_199, "field 'btn_199'", Button.class);
    target.btn_299 = Utils.findRequiredViewAsType(source, R.id.buy_299, "field 'btn_299'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_099 = null;
    target.btn_199 = null;
    target.btn_299 = null;
  }
}
