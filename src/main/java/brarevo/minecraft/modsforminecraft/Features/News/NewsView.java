/*
 * Holds the news list screen's two spinners and its recycler view, annotated for binding from the
 * layout passed to the constructor; NewsFragment reads spFilter and recyclerView.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import ZenleNix.View.ViewPattern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class NewsView extends ViewPattern {

    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.spFilter)
    Spinner spFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public NewsView(View view) {
        super(view);
    }
}
