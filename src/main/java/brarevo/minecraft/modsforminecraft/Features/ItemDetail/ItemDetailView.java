/*
 * Holds the detail screen's widgets, each field tied by @BindView to one layout id.
 * ItemDetailView_ViewBinding fills them from a view, and FragmentItemDetail reads them directly
 * through package access.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail;

import ZenleNix.View.ViewPattern;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import brarevo.minecraft.modsforminecraft.R;

public class ItemDetailView extends ViewPattern{
     @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ln_Install)
    LinearLayout lnInstall;
    @BindView(R.id.btnInstall)
    Button btnInstall;
    @BindView(R.id.btnRemoveAds)
    Button btnRemoveAds;
    @BindView(R.id.ln_Comment)
    LinearLayout lnComment;
    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindView(R.id.btnSendComment)
    ImageButton btnSendComment;
    @BindView(R.id.fr_Premium)
    FrameLayout fr_Premium;

    @BindView(R.id.txt_PremiumPrice)
    TextView txtPremiumPrice;

    /**
     * The fragment builds this right after inflating fragment_detail, so the ids are looked up in
     * that layout.
     */
    public ItemDetailView(View view) {
        super(view);
    }
}
