/*
 * Holds the views of one mod tile (thumbnail, title, download count and a premium badge), which
 * ButterKnife binds by id from the tile's layout.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.DataList;

import ZenleNix.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class ModViewHolder extends ViewHolderPattern {
	@BindView(R.id.thumbnail)
	public ImageView thumbnailImage;
	@BindView(R.id.modTitle)
	public TextView modTitle;
	@BindView(R.id.downloadCount)
	public TextView downloadCount;
	@BindView(R.id.item_premium)
	ImageView item_premium;

	public ModViewHolder(View containerView) {
		super(containerView);
	}

	/**
	 * SingleModAdapter passes true here for an item with a nonzero price.
	 */
	public void setItemPremium(Context context, boolean isShow){
	}
}
