/*
 * Fills the info tab of an item's detail screen from currentItem: the text fields, a screenshot
 * pager with an optional video page, a sideways row of suggested items, a button that lists
 * related items, and a sideways row of other apps read from a fixed JSON list. onCreateView binds
 * the views, runs injection, and then calls the setup steps, so each step can use both views and
 * services. Suggested and related items come from itemService over the network and are parsed with
 * JsonConvert. A tap on a suggestion opens another detail screen through GoDetailAction.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab;

import ZenleNix.Listener.AdapterOnItemClick;
import ZenleNix.Listener.NetworkAsyncListener;
import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Detail.Adapter.ImagePagerAdapter;
import brarevo.minecraft.modsforminecraft.Features.Detail.Adapter.SuggestAdapter;
import brarevo.minecraft.modsforminecraft.Features.Detail.GoDetailAction.GoDetailAction;
import brarevo.minecraft.modsforminecraft.Features.Home.PresentationViewPager;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.Loading.Activity.MoreAppsActivity;
import brarevo.minecraft.modsforminecraft.Features.Loading.Model.MoreAppItem;
import brarevo.minecraft.modsforminecraft.Features.Storage.Storage;
import brarevo.minecraft.modsforminecraft.Features.Storage.StorageConstant;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

/**
 * Detail tab of currentItem: its texts, the video and screenshots, suggested items, the related
 * list behind "more", and other apps.
 */
public class TabInfoFragment extends FragmentPattern {

    @BindView(R.id.presentViewpager)
    PresentationViewPager presentationViewPager;
    @BindView(R.id.presentIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.rcSuggest)
    RecyclerView rcSuggest;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_author)
    TextView txt_author;
    @BindView(R.id.txt_version)
    TextView txt_version;
    @BindView(R.id.ln_whats_new)
    LinearLayout ln_whats_new;
    @BindView(R.id.new_content)
    TextView txt_NewContent;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.btn_more_app)
    Button btnMoreApp;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.largeBannerContainer)
    LinearLayout largeBannerContainer;
    @BindView(R.id.rcMoreApp)
    RecyclerView rcMoreApp;

    /**
     * Set by the component's Inject call in onCreateView and null before it.
     */
    @Inject
    IItemService itemService;
    @Inject
    IGoListItemService goListItemService;
    @Inject
    IAuthenticationService authenticationService;

    /**
     * Must be set before onCreateView.
     */
    public Item currentItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_info, container, false);
        // Binding comes first because every setup call below writes to these views; it also hooks
        // up the @OnClick method.
        ButterKnife.bind(this, view);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        showInfo();
        setupScreenshots();
        LoadSuggest();
        setupMoreApps();
        // These two buttons use lambdas; taps on the icons go through onClick below.
        btnMore.setOnClickListener(v -> LoadMore());
        btnMoreApp.setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreAppsActivity.class)));
        return view;
    }

    void showInfo() {
        txt_name.setText(currentItem.getItemName());
        txt_author.setText(currentItem.getAuthorName());
        txt_version.setText(currentItem.getVersion());
        // TextUtils.isEmpty treats null like an empty string, so a missing note hides the whole
        // section.
        if (TextUtils.isEmpty(currentItem.getWhatsNew()))
            ln_whats_new.setVisibility(View.GONE);
        else
            txt_NewContent.setText(currentItem.getWhatsNew());
        txt_description.setText(currentItem.getDescription());
    }

    /**
     * With a video, its thumbnail is the first page and a tap on it opens the video.
     */
    void setupScreenshots() {
        ArrayList<String> urls = new ArrayList<>();
        // Example: a video code with three screenshots gives four pages, with the video thumbnail
        // at index 0; with no code, the three screenshots start at index 0.
        boolean hasVideo = !TextUtils.isEmpty(currentItem.getVideoCode());
        if (hasVideo)
            urls.add("https://img.youtube.com/vi/" + currentItem.getVideoCode() + "/0.jpg");
        urls.addAll(currentItem.getScreenshots());
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getContext(), urls);
        if (hasVideo)
            imagePagerAdapter.setOnItemClick(v -> Utils.openYouTubeURL(getActivity(), "https://www.youtube.com/watch?v=" + currentItem.getVideoCode()));
        presentationViewPager.setAdapter(imagePagerAdapter);
        // The indicator is attached after the adapter is set, so it can show one dot per page.
        circleIndicator.setViewPager(presentationViewPager);
    }

    void LoadSuggest() {
        // Horizontal and not reversed, so suggestions scroll sideways in list order.
        rcSuggest.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        itemService.LoadSuggestItem(getActivity(), currentItem, new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String response) {
                Item[] items = JsonConvert.getArray(response, Item[].class);
                SuggestAdapter suggestAdapter = new SuggestAdapter(getContext(), ArrayConvert.toObjectArray(items));
                suggestAdapter.adapterOnItemClick = new AdapterOnItemClick() {
                    @Override
                    public void OnClick(int position, Object item) {
                        // Stores the tapped item in the shared Storage under CURRENT_ITEM before
                        // opening it, so code that reads that key gets the new item.
                        Storage.getInstance().addValue(StorageConstant.CURRENT_ITEM, item);
                        // The cast holds because every entry of this adapter comes from the parsed
                        // Item array.
                        new GoDetailAction().goDetail(getActivity(), (Item) item);
                    }
                };
                rcSuggest.setAdapter(suggestAdapter);
            }

            // Failures are ignored, which leaves rcSuggest without an adapter and the row empty.
            @Override
            public void OnError(String message) {

            }
        });
    }

    /**
     * Lists up to 50 related items.
     */
    void LoadMore() {
        itemService.LoadMoreItem(getActivity(), currentItem, new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String response) {
                // Parses the body into an Item array here and lets goListItemService open the list
                // screen with it.
                goListItemService.goListItems(getActivity(), JsonConvert.getArray(response, Item[].class));
            }

            // An error does nothing, so the button has no visible effect.
            @Override
            public void OnError(String message) {

            }
        });
    }

    void setupMoreApps() {
        // Reads a JSON string held in FragmentHome instead of calling the network, so the row is
        // filled at once.
        MoreAppItem[] apps = JsonConvert.getArray(FragmentHome.MORE_APPS, MoreAppItem[].class);
        rcMoreApp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcMoreApp.setAdapter(new SingleAppAdapter(getActivity(), Arrays.asList(apps)));
    }

    /**
     * ButterKnife routes taps on both icons to this one method, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.ic_facebook, R.id.ic_youtube})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_facebook:
                // Passes a fixed id to Utils.gotoFacebook.
                Utils.gotoFacebook(getActivity(), "100000000000001");
                break;
            case R.id.ic_youtube:
                // The item's own video when it has one, else the channel.
                Utils.openYouTubeURL(getActivity(), TextUtils.isEmpty(currentItem.getVideoCode())
                        ? "https://www.youtube.com/channel/UCexamplechannel000000000"
                        : "https://www.youtube.com/watch?v=" + currentItem.getVideoCode());
                break;
        }
    }
}
