/*
 * Holds the list screen's bound views: the item RecyclerView, a SwipeRefreshLayout, and the filter
 * and category spinners.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem;

import ZenleNix.View.ViewPattern;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class ListItemView extends ViewPattern
{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.spFilter)
    Spinner spFilter;

    @BindView(R.id.spCategory)
    Spinner spCategory;

    /**
     * Init View object.
     */
    public ListItemView(View rootView)
    {
        // The four annotated fields are assigned by ListItemView_ViewBinding, not by this
        // constructor's own code.
        super(rootView);
    }
}
