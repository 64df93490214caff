/*
 * ButterKnife binding for ModViewHolder: the constructor finds the four views in source by id and
 * stores them on the holder, throwing if one is missing or of the wrong type. unbind clears those
 * fields and drops the holder reference.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.DataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class ModViewHolder_ViewBinding implements Unbinder {
  private ModViewHolder target;

  @UiThread
  public ModViewHolder_ViewBinding(ModViewHolder target, View source) {
    // The holder is kept so unbind can clear the same fields later.
    this.target = target;

    target.thumbnailImage = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnailImage'", ImageView.class);
    target.modTitle = Utils.findRequiredViewAsType(source, R.id.modTitle, "field 'modTitle'", TextView.class);
    target.downloadCount = Utils.findRequiredViewAsType(source, R.id.downloadCount, "field 'downloadCount'", TextView.class);
    target.item_premium = Utils.findRequiredViewAsType(source, R.id.item_premium, "field 'item_premium'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.thumbnailImage = null;
    target.modTitle = null;
    target.downloadCount = null;
    target.item_premium = null;
  }
}
