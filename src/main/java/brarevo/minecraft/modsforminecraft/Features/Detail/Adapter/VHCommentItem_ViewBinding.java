/*
 * Looks up the four comment-row views by id in the source view and assigns them to a
 * VHCommentItem's fields, and unbind clears them again. target is nulled on the first unbind, so a
 * second call throws IllegalStateException.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class VHCommentItem_ViewBinding implements Unbinder {
  private VHCommentItem target;

  @UiThread
  public VHCommentItem_ViewBinding(VHCommentItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.txt_pubtime = Utils.findRequiredViewAsType(source, R.id.txt_pubTime, "field 'txt_pubtime'", TextView.class);
    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHCommentItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_avatar = null;
    target.txt_username = null;
    target.txt_pubtime = null;
    target.txt_comment = null;
  }
}
