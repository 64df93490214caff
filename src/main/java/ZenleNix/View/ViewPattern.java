/*
 * Binding happens in the constructor, so subclass fields and click handlers are ready once super
 * returns.
 */
package ZenleNix.View;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the screen views: binds the subclass's @BindView fields and @OnClick methods to the given
 * view.
 */
public class ViewPattern {

    public ViewPattern(View view) {
        ButterKnife.bind(this, view);
    }
}
