/*
 * Shows one item's detail screen. It inflates the layout, wraps its widgets in ItemDetailView,
 * wires the install, comment and purchase buttons, then fills a two-page pager with an info tab
 * and a comments tab for currentItem. currentItem must be set before the view is built; without it
 * the main activity is restarted instead. Installing goes through a storage permission helper and
 * the install routine, comments through the item service, and purchases through the billing
 * service. EventBus ties these together: a "Buy Success" string reruns the tab setup, and a sent
 * comment posts an "Update Comment" string keyed by the item id.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail;

import ZenleNix.Listener.NetworkAsyncListener;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;
import ZenleNix.View.ViewPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import brarevo.minecraft.modsforminecraft.DependencyInjection.Constant;
import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabCommentFragment;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabInfoFragment;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Helper.PermissionHelper;
import brarevo.minecraft.modsforminecraft.Helper.PermissionType;
import brarevo.minecraft.modsforminecraft.ImportItem.Install;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Network.Models.Response;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class FragmentItemDetail extends FragmentPattern {

    /**
     * Built in onCreateView before prepareUI, which reads its widgets, so it must exist before any
     * handler is wired.
     */
    ItemDetailView itemDetailView;

    /**
     * Filled by the application's component at the start of onCreateView, before any comment or
     * download call can use it.
     */
    @Inject
    IItemService itemService;
    @Inject
    IInAppBillingService inAppBillingService;

    /**
     * The item shown, set by the caller before the view is created; both tabs and the installer
     * read it.
     */
    public Item currentItem;
    public ViewPagerAdapter viewPagerAdapter;
    String []TabTitle;

    SharedPreference sharedPreference = new SharedPreference();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);

        ((MineCraftApp)getActivity().getApplication()).getGeneralComponent().Inject(this);

            // Widgets are wrapped first because prepareUI hides panels and sets click handlers on
            // them.
            itemDetailView = new ItemDetailView(view);

        // Both the install row and the premium frame start hidden; processPremium then reveals one
        // of them.
        prepareUI();
        // With no item there is nothing to show, so the activity is restarted and the tabs are
        // never built.
        if (currentItem==null)
            MainActivity.restartActivity(getActivity());
        else
            processPremium();

        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));

        // The stored count is tested before it is incremented, so with a rate of 3 the views with
        // stored counts 0, 3, 6 and so on may show an interstitial, and only when it is loaded and
        // the user is not premium.
        int count = sharedPreference.getViewCount(getContext());
        if (count%Integer.valueOf(FragmentHome.AD_RATE)==0) {

            if (MainActivity.mInterstitialAd.isLoaded() && !MainActivity.isPremium)
                MainActivity.mInterstitialAd.show();
        }
        // The new count is saved on every view, whether or not an ad was shown.
        count++;
        sharedPreference.saveViewCount(getContext(), count);

        // The view can be recreated while the fragment stays attached
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


        return view;
    }
    /**
     * This repeats the action-bar setup from onCreateView, so the back arrow returns whenever the
     * fragment resumes without its view being recreated; the back look holds however it was opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getContext()).setBackIcon();

        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));

    }
    /**
     * Each handler only forwards to a method of this fragment; the premium frame and btnRemoveAds
     * both start the same purchase.
     */
    void prepareUI()
    {
        itemDetailView.lnInstall.setVisibility(View.GONE);
        itemDetailView.fr_Premium.setVisibility(View.GONE);

        itemDetailView.btnSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });
        itemDetailView.fr_Premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnlockPremium();
            }
        });
        itemDetailView.btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallItemAction();
            }
        });
        itemDetailView.btnRemoveAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnlockPremium();
            }
        });

    }
    /**
     * isUnlock picks the panel: true shows the install row, false the premium frame. Each call
     * builds fresh tab fragments and a new adapter, so a later call, such as after a purchase,
     * replaces the pages.
     */
    public void setUpTab(boolean isUnlock)
    {

        if (isUnlock)
        {
            itemDetailView.lnInstall.setVisibility(View.VISIBLE);
            itemDetailView.fr_Premium.setVisibility(View.GONE);
        }else
        {
            itemDetailView.fr_Premium.setVisibility(View.VISIBLE);
            itemDetailView.lnInstall.setVisibility(View.GONE);
        }

        // Create String
        String[] tabTitle = new String[]{getResources().getString(R.string.tab_detail),"youtube","facebook","review"};

        //Create Fragment
        FragmentPattern tabInfo = new TabInfoFragment();
        ((TabInfoFragment)tabInfo).currentItem=currentItem;

        // Both tabs get currentItem through their fields before the adapter hosts them.
        TabCommentFragment tabComment = new TabCommentFragment();
        tabComment.currentItem = currentItem;
        FragmentPattern[] TabFragment = new FragmentPattern[]{tabInfo, tabComment};

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),tabTitle,TabFragment);
        itemDetailView.viewPager.setAdapter( viewPagerAdapter );


        itemDetailView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

    }
    /**
     * For a premium user the pager gets a bottom margin of 50dp in pixels; the added 0.5 makes the
     * int cast round to nearest, so density 2.0 gives 50 * 2.0 + 0.5 = 100.5, cast to 100 px. Both
     * branches then build the tabs unlocked.
     */
    public void processPremium()
    {
        if (MainActivity.isPremium) {
            itemDetailView.btnRemoveAds.setVisibility(View.GONE);
            final float scale = mContext.getResources().getDisplayMetrics().density;
            int pixels = (int) (50 * scale + 0.5f);
            ((ViewGroup.MarginLayoutParams) itemDetailView.viewPager.getLayoutParams()).setMargins(0, 0, 0, pixels);
        } else {
            itemDetailView.btnRemoveAds.setVisibility(View.GONE);
        }
        setUpTab(true);
    }
    void InstallItemAction()
    {
        // The install work is handed as a lambda to a helper for the storage permission, and the
        // helper is kept in MainActivity.mPermissionHelpers.
        PermissionHelper permissionHelper = PermissionHelper.permissionHelper(PermissionType.STORAGE, getActivity(), ()->
            {

                // mkdir creates only the last path element, so each directory is made only when
                // its parent already exists; the games directory is handled first.
                File gamesDir = new File(Constant.GAMES_DIR);
                if (gamesDir.isDirectory() == false) {
                    gamesDir.mkdir();
                }
                File pamobHorizonDir = new File(Constant.PAMOBILE_MINECRAFT_DIR);
                if (pamobHorizonDir.isDirectory() == false) {
                    pamobHorizonDir.mkdir();

                }

                // When the game check passes, old data in the target folder is deleted before the
                // item is installed, and the download count is reported with both outcomes
                // ignored; otherwise Utils.dialogInstallMC handles the case.
                if (Utils.checkInstallMC(mActivity)) {
                    File paMobFolder = new File(Constant.PAMOBILE_MINECRAFT_DIR);
                    Utils.deleteOldData(paMobFolder);

                    Install installItem = new Install(mActivity, currentItem);
                    installItem.beginInstallation();

                    itemService.SetDownloadCount(getActivity(), currentItem, new NetworkAsyncListener() {
                        @Override
                        public void OnSuccess(String note) {

                        }

                        @Override
                        public void OnError(String note) {

                        }
                    });

                } else {
                    Utils.dialogInstallMC(getActivity());

                }
            });
        MainActivity.mPermissionHelpers.add(permissionHelper);
    }
    /**
     * Signed out, the sign-in opens and nothing is sent. A comment that is blank after trimming is
     * dropped; on the server's 200 the comments tab reloads through "Update Comment" + the item id.
     */
    void sendComment()
    {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // The box is emptied before the blank check, so blank input is cleared too, while a
        // signed-out user has already returned with the text kept. The final local lets OnError
        // put the text back.
        final String comment = itemDetailView.edtComment.getText().toString();
        itemDetailView.edtComment.setText("");
        if (!comment.trim().equals("")) {
            itemService.Comment(getActivity(), currentItem, user.getUid(), comment, new NetworkAsyncListener() {
                @Override
                public void OnSuccess(String data) {
                    // Only the first parsed entry is read; a code other than 200 leaves the
                    // comments tab alone and shows nothing.
                    Response[] responses = JsonConvert.getArray(data, Response[].class);
                    if (responses[0].getResponseCode() == 200)
                        EventBus.getDefault().post("Update Comment" + currentItem.getItemId());
                }

                @Override
                public void OnError(String note) {
                    // The comment was not sent: it goes back into the box.
                    itemDetailView.edtComment.setText(comment);
                    Toast.makeText(itemDetailView.edtComment.getContext(), R.string.failed_to_connect, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Starts a purchase of the product id "premium"; the result is not handled here, but a "Buy
     * Success" string arriving on EventBus reruns setUpTab(true).
     */
    void UnlockPremium()
    {
        inAppBillingService.getBillingProcessor(getActivity()).purchase(getActivity(),"premium");

    }
   @Subscribe
    public void onMessageEvent(HashMap<String,Integer> result){


   }
    /**
     * EventBus delivers every posted String here, including this fragment's own "Update Comment"
     * posts; only an exact "Buy Success" acts.
     */
    @Subscribe
    public void onMessageEvent(String message){
             if (message.equals("Buy Success"))
            setUpTab(true);

    }


    /**
     * Pairs with the guarded register in onCreateView, so no events reach the fragment once it is
     * detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
