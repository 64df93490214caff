/*
 * Shows news in groups, where each row of the outer list holds a title and an inner RecyclerView.
 * When a row is bound, the GroupItem at that position supplies the title and its own list of
 * items, which a new SingleNewsAdapter displays. A tap inside an inner list is forwarded to the
 * group listener with both the group position and the item position.
 */
package brarevo.minecraft.modsforminecraft.Features.News.NewsDataList;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.GroupRecycler.GroupAdapter;
import ZenleNix.View.GroupRecycler.GroupItem;
import ZenleNix.View.RecyclerItemClickListener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.R;

public class GroupNewsAdapter extends GroupAdapter {


    public GroupNewsAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        RecyclerView.ViewHolder vh;
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.group_items_news, parent, false);
        vh = new NewsGroupHolder(v);

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        NewsGroupHolder holder = (NewsGroupHolder) holder1;
        ArrayList groupItems = ArrayConvert.toArrayList(getDataSource());
        // Entries of the data source must be GroupItem; the cast fails otherwise.
        ArrayList<Object> dataSource = ((GroupItem) groupItems.get(position)).getListSingleItem();
        // A new inner adapter is made on every bind, so a recycled row shows the items of the
        // group it is now bound to.
        SingleNewsAdapter itemAdapter = new SingleNewsAdapter(getContext(), dataSource);

        itemAdapter.setItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // position is the group index captured at bind time. A tap on the third item of
                // the second group calls OnGroupItemClick(1, 2), and with no group listener set
                // the tap is ignored.
                if (groupOnItemClickListener != null)
                    groupOnItemClickListener.OnGroupItemClick(position, pos);
            }
        });

        holder.title.setText(((GroupItem) groupItems.get(position)).getHeaderTitle());
        holder.recyclerView.setAdapter(itemAdapter);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the inner list moves with the outer list instead of
        // scrolling by itself.
        holder.recyclerView.setNestedScrollingEnabled(false);

    }




}
