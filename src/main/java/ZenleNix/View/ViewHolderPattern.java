/*
 * Every subclass constructor must call super, so its annotated fields are filled before the rest
 * of the subclass constructor runs.
 */
package ZenleNix.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the row holders: binds the subclass's @BindView fields to the row view.
 */
public class ViewHolderPattern extends RecyclerView.ViewHolder {

    public ViewHolderPattern(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
