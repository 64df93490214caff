/*
 * ButterKnife binder for GetCoinDialog. The constructor resolves the three coin buttons from a
 * source view and writes them into the dialog's fields. By default the source is the window's
 * decor view. unbind nulls the fields once.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class GetCoinDialog_ViewBinding implements Unbinder {
  private GetCoinDialog target;

  @UiThread
  public GetCoinDialog_ViewBinding(GetCoinDialog target) {
    // Because the decor view is searched, ButterKnife.bind must run after setContentView or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCoinDialog_ViewBinding(GetCoinDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a Button.
    target.btnGetMoreCoin = Utils.findRequiredViewAsType(source, R.id.btnGetMoreCoin, "field 'btnGetMoreCoin'", Button.class);
    target.btnReward = Utils.findRequiredViewAsType(source, R.id.btnReward, "field 'btnReward'", Button.class);
    target.btnBuyCoin = Utils.findRequiredViewAsType(source, R.id.btnBuyCoin, "field 'btnBuyCoin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCoinDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetMoreCoin = null;
    target.btnReward = null;
    target.btnBuyCoin = null;
  }
}
