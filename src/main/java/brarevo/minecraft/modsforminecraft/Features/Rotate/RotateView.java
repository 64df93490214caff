/*
 * Holds the lucky-wheel screen's views. The constructor hands the root view to ViewPattern, and
 * RotateActivity reads these package-private fields directly because both classes share a package.
 */
package brarevo.minecraft.modsforminecraft.Features.Rotate;

import ZenleNix.View.ViewPattern;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

/**
 * Views of the lucky-wheel screen, bound by RotateView_ViewBinding.
 */
public class RotateView extends ViewPattern {
    /**
     * ButterKnife needs these fields to be non-private, since the binding class assigns them from
     * outside RotateView.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_rotate)
    ImageView imgRotate;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.rvWinners)
    RecyclerView rvWinners;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_country)
    TextView txtCountry;
    @BindView(R.id.txt_coin)
    TextView txtCoin;
    @BindView(R.id.ln_message)
    LinearLayout ln_message;
    @BindView(R.id.txt_message)
    TextView txt_message;
    @BindView(R.id.more_coin)
    Button more_coin;

    public RotateView(View view) {
        super(view);
    }
}
