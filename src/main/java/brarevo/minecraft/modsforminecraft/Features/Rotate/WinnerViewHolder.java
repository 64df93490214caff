/*
 * Holds the three views of one winner row; the package-private fields are assigned by
 * WinnerViewHolder_ViewBinding from the ids in the annotations and read by TheWinnerdAdapter.
 */
package brarevo.minecraft.modsforminecraft.Features.Rotate;

import ZenleNix.View.ViewHolderPattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class WinnerViewHolder extends ViewHolderPattern {
    @BindView(R.id.txtUsername)
    TextView txtUserName;
    @BindView(R.id.txtGift)
    TextView txtGift;
    @BindView(R.id.imgCountry)
    ImageView imgCountry;

    public WinnerViewHolder(View itemView) {
        super(itemView);
    }

}
