/*
 * Adapter for the items inside one group: each SingleItem becomes a single_item_default row
 * showing its title. Row clicks go to onItemClickListener with the bound position, and
 * GroupAdapter turns that into a group and item position pair.
 */
package ZenleNix.View.GroupRecycler;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.RecycleViewAdapterPattern;
import ZenleNix.View.RecyclerItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.R;

public class SingleAdapter extends RecycleViewAdapterPattern {

    public SingleAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    /**
     * Read inside the click handler at click time, so replacing a listener that was already set
     * takes effect without rebinding.
     */
    public RecyclerItemClickListener.OnItemClickListener onItemClickListener;

    public void setItemClickListener(RecyclerItemClickListener.OnItemClickListener itemClickListener){
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_default,null);
        SingleViewHolder viewHolder = new SingleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SingleViewHolder viewHolder = (SingleViewHolder) holder;
        // The click handler is attached only when a listener is already set at bind time, so a
        // listener set later reaches only rows bound after that.
        if (onItemClickListener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view,position);
                }
            });
        }
        // Entries are read as SingleItem by position, so position 0 shows the first item's title.
        ArrayList<SingleItem> singleItems = ArrayConvert.toArrayList(getDataSource());
        viewHolder.title.setText(singleItems.get(position).getTitle());


    }
}
