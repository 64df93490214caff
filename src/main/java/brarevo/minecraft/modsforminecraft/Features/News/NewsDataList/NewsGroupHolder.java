/*
 * Holds the views of one news group row: a title and an inner list. The constructor adds a
 * vertical divider to the inner list once per holder, so rebinding the row never adds another one.
 * recyclerView must already be set by the base constructor, because it is used right after.
 */
package brarevo.minecraft.modsforminecraft.Features.News.NewsDataList;

import ZenleNix.View.ViewHolderPattern;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class NewsGroupHolder extends ViewHolderPattern {
    @BindView(R.id.groupTitle) public TextView title;
    @BindView(R.id.groupRecyclerView) public RecyclerView recyclerView;
    public NewsGroupHolder(View itemView) {
        super(itemView);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
    }
}
