/*
 * Holds the thumbnail, title and category views of one news row and loads the thumbnail through
 * Glide.
 */
package brarevo.minecraft.modsforminecraft.Features.News.NewsDataList;

import ZenleNix.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import brarevo.minecraft.modsforminecraft.R;

public class NewsViewHolder extends ViewHolderPattern {
    @BindView(R.id.thumbnail) public ImageView thumbnailImage;
    @BindView(R.id.news_title) public TextView news_title;
    @BindView(R.id.news_category) public TextView news_category;

    public NewsViewHolder(View itemView) {
        super(itemView);
    }
    /**
     * Loads the URL as a bitmap scaled with fitCenter; the bg_about drawable shows until the image
     * arrives.
     */
    public void setItemImage(Context context, String newsImageUrl) {
        Glide.with(context).load(newsImageUrl).asBitmap().placeholder(R.drawable.bg_about).fitCenter().into(thumbnailImage);
    }
}
