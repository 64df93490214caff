/*
 * Connects LoginActivity's view fields and its rotate click handler to views found under a source
 * view, and undoes that on unbind. The one-argument constructor searches the activity window's
 * decor view, so setContentView must already have run.
 */
package brarevo.minecraft.modsforminecraft.Features.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brarevo.minecraft.modsforminecraft.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View btnRotateView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The required lookup throws with a message naming the field and method if btnRotate is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.btnRotate, "field 'btnRotate' and method 'rotate'");
        target.btnRotate = Utils.castView(view, R.id.btnRotate, "field 'btnRotate'", Button.class);
        // The button is kept here so unbind can still clear its listener after the activity's
        // field has been nulled.
        btnRotateView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
        // reset, so a quick double tap starts only one spin.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rotate();
            }
        });
        target.imgRotate = Utils.findRequiredViewAsType(source, R.id.img_rotate, "field 'imgRotate'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnRotate = null;
        target.imgRotate = null;

        btnRotateView.setOnClickListener(null);
        btnRotateView = null;
    }
}
