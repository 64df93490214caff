/*
 * ButterKnife binding for HomeView. The constructor finds the RecyclerView, pager and indicator by
 * id and stores them on the view, then finds each of the six category buttons and gives it a
 * debouncing click listener that forwards to HomeView.OnClick. A lookup throws if a required view
 * is missing or of the wrong type. The button views are kept in fields so unbind can detach their
 * listeners later. unbind may run only once; after it, neither the HomeView nor the buttons hold
 * references to each other.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import brarevo.minecraft.modsforminecraft.Features.Home.PresentationViewPager;
import brarevo.minecraft.modsforminecraft.R;

public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  /**
   * Button views kept so unbind can clear their listeners; each one matches one findRequiredView
   * call in the constructor.
   */
  private View view2131296554;

  private View view2131296558;

  private View view2131296559;

  private View view2131296550;

  private View view2131296555;

  private View view2131296557;

  @UiThread
  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    // Fields are found before the buttons, so if a required view is missing the constructor throws
    // before any click listener is set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.lviewpager, "field 'viewPager'", PresentationViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.presentIndicator, "field 'indicator'", CircleIndicator.class);
    view2131296554 = Utils.findRequiredView(source, R.id.lnMap, "method 'OnClick'");
    // ButterKnife's debouncing listener ignores a quick repeat tap on the bound buttons, so a
    // double tap opens the list once.
    view2131296554.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view2131296558 = Utils.findRequiredView(source, R.id.lnSkin, "method 'OnClick'");
    view2131296558.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view2131296559 = Utils.findRequiredView(source, R.id.lnTexture, "method 'OnClick'");
    view2131296559.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view2131296550 = Utils.findRequiredView(source, R.id.lnAddOn, "method 'OnClick'");
    view2131296550.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view2131296555 = Utils.findRequiredView(source, R.id.lnModPE, "method 'OnClick'");
    view2131296555.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view2131296557 = Utils.findRequiredView(source, R.id.lnSeed, "method 'OnClick'");
    view2131296557.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.viewPager = null;
    target.indicator = null;

    // The listeners are removed so the buttons no longer reach the HomeView through the forwarding
    // callbacks.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
