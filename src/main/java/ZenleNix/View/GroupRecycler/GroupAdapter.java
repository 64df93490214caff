/*
 * Adapter whose rows are GroupItem entries, each shown as a header title above its own horizontal
 * RecyclerView of that group's items, driven by a SingleAdapter. An inner item click travels up
 * through the SingleAdapter's listener and reaches groupOnItemClickListener as the pair of group
 * position and item position.
 */
package ZenleNix.View.GroupRecycler;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.RecycleViewAdapterPattern;
import ZenleNix.View.RecyclerItemClickListener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.R;

public class GroupAdapter extends RecycleViewAdapterPattern {

    public GroupAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    /**
     * Optional: when null, inner item clicks are dropped. The inner callback reads this field at
     * click time, so a listener set after binding still receives clicks.
     */
    public GroupOnItemClickListener groupOnItemClickListener;

    public void setGroupOnItemClickListener(GroupOnItemClickListener onItemClickListener){
        this.groupOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout's own root layout parameters are not resolved
        // against parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_items_default,null);
        GroupViewHolder groupViewHolder = new GroupViewHolder(view);
        return groupViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // The whole data source is converted on every bind and its entries are read as GroupItem,
        // so position 2 shows the third group's title and items.
        ArrayList<GroupItem> groupItems = ArrayConvert.toArrayList(getDataSource());
        ArrayList<Object> singleItems = groupItems.get(position).getListSingleItem();

        // A new SingleAdapter and layout manager are made on every bind, replacing whatever a
        // recycled row held before; the final position is captured, so a tap on item 0 of row 2
        // reports (2, 0).
        SingleAdapter singleAdapter = new SingleAdapter(getContext(),singleItems);
        singleAdapter.setItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                if (groupOnItemClickListener!=null){
                    groupOnItemClickListener.OnGroupItemClick(position,itemPosition);
                }

            }
        });
        viewHolder.title.setText(groupItems.get(position).getHeaderTitle());
        viewHolder.recyclerView.setAdapter(singleAdapter);
        viewHolder.recyclerView.setHasFixedSize(true);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        viewHolder.recyclerView.setNestedScrollingEnabled(false);

    }


}
