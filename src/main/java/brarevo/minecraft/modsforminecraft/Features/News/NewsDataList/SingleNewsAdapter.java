/*
 * Shows the news items of one group. Each row inflates single_news_item into a NewsViewHolder and
 * shows the title and thumbnail of the NewsItem at that position. It is used as the inner list of
 * GroupNewsAdapter, which sets the click listener.
 */
package brarevo.minecraft.modsforminecraft.Features.News.NewsDataList;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import brarevo.minecraft.modsforminecraft.R;

public class SingleNewsAdapter extends SingleAdapter {

    public SingleNewsAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.single_news_item, parent, false);
        vh = new NewsViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        NewsViewHolder holder = (NewsViewHolder) holder1;
        // The listener is attached only if one was set before binding; one set later affects a row
        // only when it is bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        ArrayList data = ArrayConvert.toArrayList(getDataSource());
        // Entries must be NewsItem. The category view is left as the layout sets it.
        holder.news_title.setText(((NewsItem) data.get(position)).getNewsTitle());
        holder.setItemImage(getContext(), ((NewsItem) data.get(position)).getNewsThumbUrl());

    }

}
