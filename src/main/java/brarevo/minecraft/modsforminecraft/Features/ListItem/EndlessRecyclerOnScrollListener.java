package brarevo.minecraft.modsforminecraft.Features.ListItem;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number when downward scrolling nears the end. It will not
 * call again until setLoading(false).
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = "EndlessRecyclerOnScrollListener";

    private int previousTotal = 0;
    private boolean loading = false; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 2; // The minimum amount of items to have below your current scroll position before loading more.
    int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Incremented before each call, so the first onLoadMore receives 2.
     */
    private int current_page = 1;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        //ignore scrolling up
        if (dy >= 0) {
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = mLinearLayoutManager.getItemCount();
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();




            synchronized (this) {
                // Fires when the rows past the visible window number at most visibleThreshold. For
                // example, with 50 total, 8 visible and the first visible at 40: 42 <= 42, so it
                // loads.
                if (!loading
                        && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    // End has been reached
                    current_page++;

                    // Set before the call, so a subclass that calls setLoading(false) inside
                    // onLoadMore is not overwritten. Otherwise it must call setLoading(false) once
                    // its page arrives, or no further loads fire.
                    loading = true;

                    onLoadMore(current_page);
                }
            }
        }
    }

    public abstract void onLoadMore(int current_page);
    public void setLoading(boolean b){loading = b;}


}
