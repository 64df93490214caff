/*
 * Holds the search screen's two spinners, result-count text, result list and progress bar.
 * SearchResultView_ViewBinding assigns them from a root view, which is why the fields are
 * package-visible and not private.
 */
package brarevo.minecraft.modsforminecraft.Features.Search;

import ZenleNix.View.ViewPattern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class SearchResultView extends ViewPattern {

    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.spFilter)
    Spinner spFilter;
    @BindView(R.id.txtResultCount)
    TextView txtResultCount;
    @BindView(R.id.rcSearchResult)
    RecyclerView rcSearchResult;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;


    public SearchResultView(View itemView) {
        super(itemView);
    }
}
