/*
 * Assigns the flag image, user-name text and gift text of a winner row from a source view by id,
 * and sets them back to null in unbind.
 */
package brarevo.minecraft.modsforminecraft.Features.Rotate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class WinnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind, after which any further unbind throws.
   */
  private WinnerViewHolder target;

  @UiThread
  public WinnerViewHolder_ViewBinding(WinnerViewHolder target, View source) {
    this.target = target;

    // Each view is required, so a row layout lacking imgCountry, txtUsername or txtGift throws
    // here with a message naming the field.
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.imgCountry, "field 'imgCountry'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUserName'", TextView.class);
    target.txtGift = Utils.findRequiredViewAsType(source, R.id.txtGift, "field 'txtGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCountry = null;
    target.txtUserName = null;
    target.txtGift = null;
  }
}
