/*
 * Fills the horizontal row of one group. Each tile is inflated from single_mod_item into a
 * ModViewHolder and shows an Item's name, download count and thumbnail, with a default image while
 * Glide loads. A tap reports the tile's view and position to the listener inherited from
 * SingleAdapter, which GroupModAdapter sets so that group and tile positions travel up together.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.DataList;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;

public class SingleModAdapter extends SingleAdapter {


    public SingleModAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.single_mod_item, parent, false);
        return new ModViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ModViewHolder vh = (ModViewHolder) holder;
        // The listener is read at bind time, so a handler is attached only when a listener is
        // already set at that point.
        if (onItemClickListener != null) {
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }

        // Elements are cast to Item, not ModItem, so the data source must hold Item objects.
        ArrayList<Object> arrayList = ArrayConvert.toArrayList(getDataSource());

        vh.modTitle.setText(((Item) arrayList.get(position)).getItemName());
        vh.downloadCount.setText(((Item) arrayList.get(position)).getDownloadCount());
        Glide.with(getContext()).load(((Item) arrayList.get(position)).getThumbUrl()).asBitmap().placeholder(R.drawable.default_image).fitCenter().into(vh.thumbnailImage);

        // Any nonzero price, positive or negative, marks the tile as premium; a price of 0 passes
        // false.
        if(((Item) arrayList.get(position)).getPrice()!=0)
            vh.setItemPremium(getContext(),true);
        else
            vh.setItemPremium(getContext(),false);
    }
}
