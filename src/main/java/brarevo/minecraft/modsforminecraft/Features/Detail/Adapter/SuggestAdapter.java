/*
 * Shows suggested Item entries in a RecyclerView. Each suggest_mod_item row becomes a
 * ModViewHolder filled with the item's name, download count and Glide-loaded thumbnail. When the
 * inherited adapterOnItemClick is set, tapping a row passes its bound position and its data-source
 * entry to that callback.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.RecycleViewAdapterPattern;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Features.HomePage.DataList.ModViewHolder;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;

public class SuggestAdapter extends RecycleViewAdapterPattern {

    public SuggestAdapter(Context context, ArrayList<Object> sources) {
        super(context, sources);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params from the row's XML root are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggest_mod_item,null);
        return new ModViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ModViewHolder vm = (ModViewHolder) holder;
        if(adapterOnItemClick!=null){
            // The listener captures the position at bind time; it is replaced each time the holder
            // is rebound.
            vm.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterOnItemClick.OnClick(position,getDataSource().get(position));
                }
            });
        }
        // The data source is converted to an ArrayList on every bind, and each entry must be an
        // Item or the casts below throw.
        ArrayList data = ArrayConvert.toArrayList(getDataSource());
        vm.modTitle.setText(((Item) data.get(position)).getItemName());
        vm.downloadCount.setText(((Item) data.get(position)).getDownloadCount());
        Glide.with(getContext())
                .load(((Item) data.get(position)).getThumbUrl()).asBitmap()
                .placeholder(R.drawable.default_image)
                .fitCenter()
                .into(vm.thumbnailImage);
    }
}
