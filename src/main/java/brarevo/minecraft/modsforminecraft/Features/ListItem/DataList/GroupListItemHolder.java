/*
 * Holds one group row, made of a title and a nested RecyclerView that gets a vertical divider
 * drawn with R.drawable.decoration.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

import ZenleNix.View.ViewHolderPattern;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class GroupListItemHolder extends ViewHolderPattern {
    @BindView(R.id.groupTitle)
    public TextView title;

    @BindView(R.id.groupRecyclerView)
    public RecyclerView recyclerView;
    public GroupListItemHolder(View itemView) {
        // The recyclerView field must already be bound when super returns, because it is used just
        // below; if it is null, addItemDecoration fails.
        super(itemView);
        DividerItemDecoration dividerItemDecoration=
                new DividerItemDecoration(itemView.getContext(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(itemView.getContext().getResources().getDrawable(R.drawable.decoration));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

}
