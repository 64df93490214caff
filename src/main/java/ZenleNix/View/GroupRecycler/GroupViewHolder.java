/*
 * Holds the views of one group row, a banner image, a title, a more button and the nested
 * RecyclerView, which GroupViewHolder_ViewBinding fills from these @BindView ids.
 */
package ZenleNix.View.GroupRecycler;

import ZenleNix.View.ViewHolderPattern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.pamobile.zenlenix.R;

public class GroupViewHolder extends ViewHolderPattern {
    @BindView(brarevo.minecraft.modsforminecraft.R.id.groupBanner)
    public ImageView groupBanner;
    @BindView(brarevo.minecraft.modsforminecraft.R.id.groupTitle)
    public TextView title;
    @BindView(R.id.btnGroupMore)
    public Button btnMore;
    @BindView(R.id.groupRecyclerView)
    public RecyclerView recyclerView;
    public GroupViewHolder(View itemView) {
        super(itemView);

    }
}
