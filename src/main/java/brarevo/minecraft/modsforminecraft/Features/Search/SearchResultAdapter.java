/*
 * Binds Item search results into single_list_item rows held by ListItemViewHolder, filling image,
 * name, author, category label, version, premium flag and download count. Each row also has a star
 * that shows and toggles whether the item is stored as a favorite in SharedPreference. After a
 * toggle the whole list is rebound, so every row reflects the stored state.
 */
package brarevo.minecraft.modsforminecraft.Features.Search;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Features.ListItem.DataList.ListItemViewHolder;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class SearchResultAdapter extends SingleAdapter {
    /**
     * Used only by the star click handlers; favorite state lives in SharedPreference storage, not
     * in this adapter.
     */
    SharedPreference sharedPreference = new SharedPreference();

    public SearchResultAdapter(Context context, ArrayList<Object> listItem) {
        super(context, listItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_list_item, parent, false);
        // The empty braces create an anonymous subclass of ListItemViewHolder that receives this
        // adapter's context.
        return new ListItemViewHolder(view,getContext()){};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ListItemViewHolder singleViewHolder = (ListItemViewHolder) holder;
        if (onItemClickListener != null) {
            singleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchResultAdapter.this.onItemClickListener.onItemClick(v, position);
                }
            });
        }


        // The data source must contain Item objects; position indexes it directly, so rows follow
        // whatever filtered and sorted order the fragment last set.
        ArrayList<Item> data = ArrayConvert.toArrayList(getDataSource());
        final Item item = data.get(position);
        singleViewHolder.setItemImage(item.getThumbUrl());
        singleViewHolder.setItemName(item.getItemName());
        singleViewHolder.setItemAuthor(item.getAuthorName());
        // The category label is looked up using the item's category id as the key.
        singleViewHolder.setItemCategory(Const.all_categories.get(item.getCategoryId()));
        singleViewHolder.setTxtVersion(item.getVersion());
        // Any non-zero price, negative included, marks the item premium; only zero marks it free.
        if (item.getPrice() != 0) {
            singleViewHolder.setItemPremium(true);
        } else {
            singleViewHolder.setItemPremium(false);
        }
        singleViewHolder.setDownloadCount(item.getDownloadCount());

        if (Utils.checkFavorite(getContext(), item)) {
            singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
        } else singleViewHolder.setItemFavorite(R.drawable.ic_star);

        // The click re-reads stored state, not the icon: a stored item is removed and gets the
        // empty star, any other is added and gets the checked star, then notifyDataSetChanged
        // rebinds every row.
        singleViewHolder.item_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.checkFavorite(getContext(), item)) {
                    sharedPreference.addFavorite(getContext(), item);
                    singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
                    notifyDataSetChanged();
                } else {
                    sharedPreference.removeFavorite(getContext(), item);
                    singleViewHolder.setItemFavorite(R.drawable.ic_star);
                    notifyDataSetChanged();
                }
            }
        });

    }
}
