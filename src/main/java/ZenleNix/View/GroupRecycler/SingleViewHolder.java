/*
 * Row holder whose title TextView is looked up in the row layout when ViewHolderPattern's
 * constructor binds it, so the field is ready once super returns.
 */
package ZenleNix.View.GroupRecycler;

import ZenleNix.View.ViewHolderPattern;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

/**
 * Row of single_item_default; title is filled by SingleViewHolder_ViewBinding.
 */
public class SingleViewHolder extends ViewHolderPattern {
    @BindView(R.id.singleTitle)
    public TextView title;

    public SingleViewHolder(View itemView) {
        super(itemView);
    }
}
