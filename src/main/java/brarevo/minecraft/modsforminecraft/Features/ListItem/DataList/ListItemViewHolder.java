/*
 * Wraps one item row and exposes setters that the adapter calls during binding. They fill the
 * image, name, author, category, version, download count and favorite star. The Context passed in
 * is kept for Glide image loads and for looking up drawable resources.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem.DataList;

import ZenleNix.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import brarevo.minecraft.modsforminecraft.R;

public class ListItemViewHolder extends ViewHolderPattern{

    @BindView(R.id.item_image)
    ImageView item_image;

    @BindView(R.id.item_name)
    TextView item_name;

    @BindView(R.id.item_author)
    TextView item_author;

    @BindView(R.id.item_category)
    TextView item_category;

    @BindView(R.id.item_favorite)
    public ImageView item_favorite;

    @BindView(R.id.txt_download_count)
    TextView txt_download_count;

    @BindView(R.id.txt_version)
    TextView item_version;

    @BindView(R.id.item_premium)
    ImageView item_premium;
    /**
     * Used for Glide and resource lookups instead of the itemView's own context.
     */
    Context context;
    public ListItemViewHolder(View itemView,Context context)
    {
        super(itemView);
        this.context=context;
    }

    /**
     * Decodes the URL as a bitmap, shows the launcher icon until it arrives, and scales it to fit
     * within item_image.
     */
    public void setItemImage(String ImageUrl)
    {
        Glide.with(context).load(ImageUrl).asBitmap()
                .placeholder(R.mipmap.ic_launcher)
                .fitCenter()
                .into(item_image);
    }
    public void setItemName(String ItemName)
    {
        item_name.setText(ItemName);
    }
    public void setItemAuthor(String Author)
    {
        item_author.setText(Author);
    }
    public void setItemCategory(String Category)
    {
        item_category.setText(Category);
    }
    public void setItemPremium(boolean isPremium)
    {
    }
    /**
     * Takes a drawable resource id, such as the checked or unchecked star, and swaps the icon at
     * once.
     */
    public void setItemFavorite(int id)
    {
        item_favorite.setImageDrawable(context.getResources().getDrawable(id));
    }
    public void setTxtVersion(String version)
    {
        item_version.setText(version);
    }
    public void setDownloadCount(String downloadCount)
    {
        txt_download_count.setText(downloadCount);
    }
}
