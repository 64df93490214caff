/*
 * Backs a RecyclerView of group rows with endless-scroll loading. The constructor hooks a scroll
 * listener onto the given RecyclerView. When the user nears the end, it calls the
 * OnLoadMoreListener once and then holds off until setLoaded clears the loading flag. A null entry
 * in groupItems is shown as a progress row instead of a group row. The list can be emptied with
 * ClearDataSource or replaced with setDataSource, and both notify the RecyclerView.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.GroupRecycler.GroupItem;
import ZenleNix.View.GroupRecycler.GroupOnItemClickListener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import brarevo.minecraft.modsforminecraft.R;

public class GroupListItemAdapter extends RecyclerView.Adapter {
    public GroupOnItemClickListener groupOnItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from a load-more trigger until setLoaded is called; while it is true, scrolling cannot
     * fire onLoadMore again.
     */
    private boolean loading;
    private Context mContext;
    private List<GroupItem>groupItems;
    private int totalItemCount, lastVisibleItem;
    private final int VIEW_ITEM=1, VIEW_PROG=0;
    private int visibleThreshold=5;

    public GroupListItemAdapter(Context mContext, ArrayList<GroupItem> groupItems, RecyclerView recyclerView) {
        this.groupItems=groupItems;
        this.mContext=mContext;
        // Only a LinearLayoutManager is asked for the last visible position. With any other layout
        // manager, or none set yet, no scroll listener is added and load-more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();
                    // Fires when the last visible row is within visibleThreshold of the end. With
                    // 20 items and row 15 last visible, 20 <= 15 + 5 triggers; at row 14 it does
                    // not.
                    if (!loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so further triggers stay
                        // blocked until setLoaded is called.
                        loading = true;
                    }
                }
            });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public void setGroupOnItemClickListener(GroupOnItemClickListener onItemClickListener)
    {
        this.groupOnItemClickListener=onItemClickListener;
    }
    public ArrayList<Object> getDataSource()
    {
        return ArrayConvert.toObjectArray(groupItems);
    }
    /**
     * Removes every entry and reports the whole range as removed in one notification; an empty
     * list returns without notifying.
     */
    public void ClearDataSource()
    {
        if(groupItems.size()==0)
            return;
        int size=groupItems.size();
        if(size>0)
        {
            for(int i=0;i<size;i++)
            {
                // Removing index 0 on each pass makes the loop run exactly size times while later
                // entries shift down.
                groupItems.remove(0);
            }
            notifyItemRangeRemoved(0,size);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Null entries map to VIEW_PROG, so onCreateViewHolder inflates the progress bar layout
        // for them.
        return groupItems.get(position)!=null?VIEW_ITEM:VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_list_items, parent, false);

            vh = new GroupListItemHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    /**
     * Replaces the list with the converted one and redraws everything through
     * notifyDataSetChanged, so no per-item animations run.
     */
    public void setDataSource(ArrayList<Object> groupItems) {
        this.groupItems= ArrayConvert.toArrayList(groupItems);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return groupItems.size();
    }

    /**
     * Must be called after each load-more finishes; otherwise loading stays true and no further
     * pages are requested.
     */
    public void setLoaded() {
        loading = false;
    }
}
