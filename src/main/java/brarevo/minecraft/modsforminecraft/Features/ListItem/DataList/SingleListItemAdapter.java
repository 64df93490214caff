/*
 * Shows Item records in a RecyclerView with endless scrolling, favorite toggling and a progress
 * row for each null entry. The constructor adds a scroll listener that calls the
 * OnLoadMoreListener once the last visible row nears the end. It then sets loading until setLoaded
 * clears it. onBindViewHolder fills each ListItemViewHolder from its Item and wires row clicks to
 * the AdapterOnItemClick listener. It links the star icon to the saved favorites and tells the
 * AdapterLoadListener when the last position is bound.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

import ZenleNix.Listener.AdapterOnItemClick;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Features.ListItem.AdapterLoadListener;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class SingleListItemAdapter extends RecyclerView.Adapter{

    public AdapterOnItemClick onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Public, so callers can read or set the load-more gate directly as well as through setLoaded.
     */
    public boolean loading;
    Context mContext;
    ArrayList<Item> listItems;
    AdapterLoadListener adapterLoadListener;
    private int totalItemCount, lastVisibleItem;
    private final int VIEW_ITEM=1, VIEW_PROG=0;
    private int visibleThreshold=5;
    /**
     * Stores and removes favorites when a row's star is tapped.
     */
    SharedPreference sharedPreference = new SharedPreference();
    public SingleListItemAdapter(Context mContext, ArrayList<Item> listItems, RecyclerView recyclerView) {
        this.listItems=listItems;
        this.mContext=mContext;
        // Only a LinearLayoutManager is asked for the last visible position. With any other layout
        // manager no listener is added, and load-more never fires.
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
                    // With 30 items and row 26 last visible, 30 <= 26 + 5 fires the load. At row
                    // 24, 30 > 29 and nothing happens.
                    if (!loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even without a listener, so nothing fires again until setLoaded is
                        // called.
                        loading = true;
                    }
                }
            });
        }
    }
    public void setOnItemClickListener(AdapterOnItemClick onItemClickListener)
    {
        this.onItemClickListener=onItemClickListener;
    }
    public void setAdapterLoadListener(AdapterLoadListener adapterLoadListener)
    {
        this.adapterLoadListener=adapterLoadListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }
    /**
     * onScrolled overwrites totalItemCount and lastVisibleItem from the layout manager on every
     * scroll. So only the restored threshold of 5 carries over, and loading is left untouched.
     */
    public void resetLoadMoreIndex()
    {
        lastVisibleItem=10;
        visibleThreshold=5;
        totalItemCount=0;
    }
    @Override
    public int getItemViewType(int position) {
        return listItems.get(position)!=null?VIEW_ITEM:VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_list_item, parent, false);

            vh = new ListItemViewHolder(v,mContext);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // adapterLoadListener is used without a null check, so binding the last position requires
        // setAdapterLoadListener to have been called first.
        if(position==listItems.size()-1)
            adapterLoadListener.onLoadFinish();
        if(holder instanceof ListItemViewHolder)
        {
            final ListItemViewHolder singleViewHolder=(ListItemViewHolder)holder;
            if(onItemClickListener!=null)
            {

                singleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured when the row was bound, and looks the item
                        // up again at click time.
                        onItemClickListener.OnClick(position,listItems.get(position));
                    }
                });
            }
            final Item item= listItems.get(position);
            // Logs the name of each item whose video code is not the empty string, null included.
            if(!"".equals(item.getVideoCode()))
                Log.e("VideoCode",item.getItemName());
            singleViewHolder.setItemImage(item.getThumbUrl());
            singleViewHolder.setItemName(item.getItemName());
            singleViewHolder.setItemAuthor(item.getAuthorName());
            // The category label is looked up in Const.all_categories by the item's category id.
            singleViewHolder.setItemCategory(Const.all_categories.get(item.getCategoryId()));
            singleViewHolder.setTxtVersion(item.getVersion());
            singleViewHolder.setDownloadCount(item.getDownloadCount());
            // Any non-zero price, positive or negative, marks the item as premium.
            if(item.getPrice() !=0)
            {
                singleViewHolder.setItemPremium(true);
            }
            else
            {
                singleViewHolder.setItemPremium(false);
            }
            // The star reflects the saved favorites at bind time, not a field of the item.
            if(Utils.checkFavorite(mContext,item)){
                singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
            }else {
                singleViewHolder.setItemFavorite(R.drawable.ic_star);
            }
            singleViewHolder.item_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rechecks the saved state on each tap, so the toggle follows storage rather
                    // than the icon. The icon is set right away, and notifyDataSetChanged then
                    // rebinds every visible row.
                    if(!Utils.checkFavorite(mContext,item)){
                        sharedPreference.addFavorite(mContext,item);
                        singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
                        notifyDataSetChanged();
                    }
                    else {
                        sharedPreference.removeFavorite(mContext,item);
                        singleViewHolder.setItemFavorite(R.drawable.ic_star);
                        notifyDataSetChanged();
                    }
                }
            });
        }
        else
        {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }


    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public void setLoaded() {
        loading = false;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to it
     * show up after the next notify.
     */
    public void setDataSource(ArrayList<Item> objects) {
        this.listItems=objects;
        notifyDataSetChanged();
    }
}
