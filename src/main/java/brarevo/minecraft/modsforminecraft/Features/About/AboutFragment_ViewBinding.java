/*
 * Adds click handling to AboutFragment's five icons and removes it again. The constructor finds
 * each icon in the inflated view, keeps it in a field, and sets a listener that forwards to
 * target.onClick; unbind() clears the target and every listener.
 */
package brarevo.minecraft.modsforminecraft.Features.About;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    /**
     * These fields keep the views so unbind() can reach them: view2131296478 holds ic_facebook,
     * view2131296481 ic_youtube, view2131296480 ic_twitter, view2131296479 ic_translate and
     * view2131296477 ic_email.
     */
    private View view2131296478;
    private View view2131296481;
    private View view2131296480;
    private View view2131296479;
    private View view2131296477;

    @UiThread
    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // names the onClick method that needed it.
        view = Utils.findRequiredView(source, R.id.ic_facebook, "method 'onClick'");
        view2131296478 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = Utils.findRequiredView(source, R.id.ic_youtube, "method 'onClick'");
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = Utils.findRequiredView(source, R.id.ic_twitter, "method 'onClick'");
        view2131296480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = Utils.findRequiredView(source, R.id.ic_translate, "method 'onClick'");
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
        view = Utils.findRequiredView(source, R.id.ic_email, "method 'onClick'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind() throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener and field removes this binding's references to the fragment and
        // its views.
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
