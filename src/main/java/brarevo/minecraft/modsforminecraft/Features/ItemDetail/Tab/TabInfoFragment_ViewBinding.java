/*
 * Connects the fields of a TabInfoFragment to views found by ID under the given root view, and
 * routes clicks on the Facebook and YouTube icons to the fragment's onClick. The constructor does
 * all lookups and listener wiring at once and must run on the UI thread; unbind reverses it by
 * nulling every field and removing both listeners. One binding serves one fragment and can be
 * unbound only once.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import brarevo.minecraft.modsforminecraft.Features.Home.PresentationViewPager;
import brarevo.minecraft.modsforminecraft.R;

public class TabInfoFragment_ViewBinding implements Unbinder {
  private TabInfoFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners later.
   */
  private View view7f0900de;

  private View view7f0900e1;

  @UiThread
  public TabInfoFragment_ViewBinding(final TabInfoFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing, or has a different type, makes ButterKnife throw
    // IllegalStateException naming the field in the quoted description, so the layout must contain
    // every ID listed here.
    target.presentationViewPager = Utils.findRequiredViewAsType(source, R.id.presentViewpager, "field 'presentationViewPager'", PresentationViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.presentIndicator, "field 'circleIndicator'", CircleIndicator.class);
    target.rcSuggest = Utils.findRequiredViewAsType(source, R.id.rcSuggest, "field 'rcSuggest'", RecyclerView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.ln_whats_new = Utils.findRequiredViewAsType(source, R.id.ln_whats_new, "field 'ln_whats_new'", LinearLayout.class);
    target.txt_NewContent = Utils.findRequiredViewAsType(source, R.id.new_content, "field 'txt_NewContent'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.btnMoreApp = Utils.findRequiredViewAsType(source, R.id.btn_more_app, "field 'btnMoreApp'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
    target.largeBannerContainer = Utils.findRequiredViewAsType(source, R.id.largeBannerContainer, "field 'largeBannerContainer'", LinearLayout.class);
    target.rcMoreApp = Utils.findRequiredViewAsType(source, R.id.rcMoreApp, "field 'rcMoreApp'", RecyclerView.class);
    // Both icons call the same onClick, so the fragment has to tell them apart by the clicked
    // view's ID.
    view = Utils.findRequiredView(source, R.id.ic_facebook, "method 'onClick'");
    view7f0900de = view;
    // DebouncingOnClickListener ignores another click that arrives before the main thread
    // re-enables clicks after the first one, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_youtube, "method 'onClick'");
    view7f0900e1 = view;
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
    TabInfoFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    target.presentationViewPager = null;
    target.circleIndicator = null;
    target.rcSuggest = null;
    target.txt_name = null;
    target.txt_author = null;
    target.txt_version = null;
    target.ln_whats_new = null;
    target.txt_NewContent = null;
    target.txt_description = null;
    target.btnMoreApp = null;
    target.btnMore = null;
    target.largeBannerContainer = null;
    target.rcMoreApp = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
