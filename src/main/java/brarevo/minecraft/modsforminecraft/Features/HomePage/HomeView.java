/*
 * Wraps the home screen's views (the category RecyclerView, the presentation pager and its circle
 * indicator) and handles taps on six category buttons. Each tap maps the button id to a numeric
 * type id, calls MainActivity.SearchToogle(0), then asks the list-item service to open the list
 * for that type in the given activity.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage;

import ZenleNix.View.ViewPattern;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import me.relex.circleindicator.CircleIndicator;

import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.Home.PresentationViewPager;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;

public class HomeView extends ViewPattern {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lviewpager)
    PresentationViewPager viewPager;
    @BindView(R.id.presentIndicator)
    CircleIndicator indicator;


    Activity activity;
    IGoListItemService goListItemService;
    public HomeView(View view,Activity activity,IGoListItemService goListItemService) {
        super(view);
        this.activity = activity;
        this.goListItemService = goListItemService;
    }
    @OnClick({R.id.lnMap, R.id.lnAddOn, R.id.lnModPE, R.id.lnSkin, R.id.lnSeed, R.id.lnTexture})
    public void OnClick(View view){
        // 1 is the default, and lnAddOn has no case of its own, so it gets 1; for example lnSkin
        // yields 4 and lnSeed yields 6.
        int typeID = 1;
        switch (view.getId()){
            case R.id.lnMap:
                typeID = 3;
                break;
            case R.id.lnSkin:
                typeID = 4;
                break;
            case R.id.lnTexture:
                typeID = 5;
                break;
            case R.id.lnModPE:
                typeID = 2;
                break;
            case R.id.lnSeed:
                typeID = 6;
                break;
        }
        // The activity must be a MainActivity, or this cast throws ClassCastException before the
        // list opens.
        MainActivity mainActivity = (MainActivity) activity;
        MainActivity.SearchToogle(0);
        goListItemService.goListItem(activity,typeID);
    }
}
