/*
 * Hosts every screen of the app: a toolbar with a navigation drawer and a search box, above a
 * content frame where fragments replace each other. onCreate applies the saved language, injects
 * services, registers on the event bus, prepares the interstitial ad, and wires the drawer and
 * search; drawer taps and searches then go through displayView and openFragment. Fragments switch
 * the toolbar between the home look and the back-arrow look with settingUI and setBackIcon. Static
 * fields let other classes reach the search box, the ad and the permission helpers without holding
 * the activity.
 */
package brarevo.minecraft.modsforminecraft.Features.Home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.About.AboutFragment;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.Language.LanguageFragment;
import brarevo.minecraft.modsforminecraft.Features.Loading.Activity.MoreAppsActivity;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Features.ManageItem.ManageFragment;
import brarevo.minecraft.modsforminecraft.Features.Navigation.NavDrawerListAdapter;
import brarevo.minecraft.modsforminecraft.Features.News.NewsFragment;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultFragment;
import brarevo.minecraft.modsforminecraft.Features.Submit.SubmitFragment;
import brarevo.minecraft.modsforminecraft.Helper.PermissionHelper;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IBuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public class MainActivity extends AppCompatActivity {
    /**
     * Read by loadInterstitial; while it is true, no ad is requested.
     */
    public static boolean isPremium;
    /**
     * Public and static so code elsewhere can reach it; it is replaced on every onCreate and on
     * every removeAds event.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Every helper in this list receives every permission result this activity gets.
     */
    public static ArrayList<PermissionHelper> mPermissionHelpers = new ArrayList<>();
    /**
     * Static so SearchToogle can reach it without an instance; it holds the box of the activity
     * created most recently.
     */
    private static SearchView searchView;

    @Inject
    IInAppBillingService inAppBillingService;
    @Inject
    IVolleyService volleyService;
    @Inject
    IBuyCoinService buyCoinService;

    Toolbar toolbar;
    DrawerLayout drawerLayout;
    ListView drawerList;
    ActionBarDrawerToggle drawerToggle;
    NavDrawerListAdapter navDrawerListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout and the strings loaded
        // below use the chosen locale.
        applyLanguage();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MineCraftApp app = (MineCraftApp) getApplication();
        // Fills the @Inject fields; they are null until this line runs.
        app.getGeneralComponent().Inject(this);
        // Subscribes onBusEvent to the bus; the registration lasts until onDestroy.
        app.getBus().register(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        loadInterstitial();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Links the toolbar's navigation button to opening and closing the drawer; both
        // accessibility strings are app_name.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_action_back);
        // Used only while the drawer indicator is off, as after setBackIcon; the back arrow then
        // acts like the Back key.
        drawerToggle.setToolbarNavigationClickListener(view -> onBackPressed());
        drawerLayout.addDrawerListener(drawerToggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        drawerToggle.syncState();

        drawerList = (ListView) findViewById(R.id.list_slidermenu);
        navDrawerListAdapter = new NavDrawerListAdapter(this, getResources().getStringArray(R.array.nav_drawer_items));
        // The adapter is created with new, not by the component, so its own injected fields,
        // including the authenticationService that displayView uses, are filled here.
        app.getGeneralComponent().Inject(navDrawerListAdapter);
        drawerList.setAdapter(navDrawerListAdapter);
        drawerList.setOnItemClickListener((parent, view, position, id) -> displayView(position));

        searchView = (SearchView) findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                SearchResultFragment fragment = new SearchResultFragment();
                fragment.setSearchKeyword(query);
                // Clears focus so the box stops taking input before the results screen opens.
                searchView.clearFocus();
                openFragment(fragment);
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling; no search
                // runs until submit.
                return false;
            }
        });

        // Runs only on a first start: after recreation the fragment manager restores its own
        // fragments, and adding another home screen would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentHome fragmentHome = new FragmentHome();
            // commitNow adds fragmentHome before returning, so it is already attached when
            // fetchConfig runs. It is not put on the back stack, so it is the screen left when the
            // whole stack is popped.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragmentHome).commitNow();
            fragmentHome.fetchConfig();
        }
    }

    private void applyLanguage() {
        // An empty value, which is the default when nothing is saved, keeps the system locale.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("language", "");
        if (!language.isEmpty()) {
            Locale locale = new Locale(language);
            // Also changes the process-wide default locale, which affects formatting done anywhere
            // in the app.
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    private void loadInterstitial() {
        // Premium users never get an ad request, so their interstitial stays unloaded.
        if (!isPremium) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Subscribe
    public void onBusEvent(String event) {
        // Other String events posted on the bus are ignored.
        if ("removeAds".equals(event)) {
            // A premium user gets a fresh, never loaded interstitial; otherwise one is loaded again.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitial();
            // Redraws the drawer rows after the change.
            navDrawerListAdapter.notifyDataSetChanged();
        }
    }

    void displayView(int position) {
        // The drawer closes on every tap, even on a position no case handles.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (position) {
            case 0:
                // Pops every back stack entry, leaving the home fragment that onCreate added
                // without one.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case 1:
                openFragment(new NewsFragment());
                break;
            // The label comes from NavDrawerListAdapter; the compiler rejects it if it equals
            // another case label here.
            case NavDrawerListAdapter.SIGN_IN_POSITION:
                // The same row logs out when the user is signed in and opens the login screen
                // otherwise.
                if (navDrawerListAdapter.isLogin()) {
                    navDrawerListAdapter.authenticationService.LogOut();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case 3:
                // Activities are started instead of being placed in content, so these rows leave
                // the fragment back stack unchanged.
                startActivity(new Intent(this, RotateActivity.class));
                break;
            case 4:
                openFragment(new ManageFragment());
                break;
            case 5:
                openFragment(new LanguageFragment());
                break;
            case 6:
                openFragment(new AboutFragment());
                break;
            case 7:
                openFragment(new SubmitFragment());
                break;
            case 8:
                startActivity(new Intent(this, MoreAppsActivity.class));
                break;
        }
    }

    /**
     * Every screen opened here goes on the back stack, so Back returns to the previous one. commit
     * is scheduled, so the change does not happen immediately.
     */
    void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * 0 hides the toolbar search and collapses it; any other value shows it.
     */
    public static void SearchToogle(int visible) {
        // The box stays null until the first onCreate runs; calls made before then are ignored.
        if (searchView == null) {
            return;
        }
        if (visible == 0) {
            // Clears the text without submitting it, then collapses the box before hiding it, so
            // it reopens empty.
            searchView.setQuery("", false);
            searchView.setIconified(true);
            searchView.setVisibility(View.GONE);
        } else {
            searchView.setVisibility(View.VISIBLE);
        }
    }

    public static void restartActivity(Activity activity) {
        // Finishing this instance and starting a fresh one runs onCreate again, which reapplies
        // the saved language.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * The home look: app title, drawer icon and the search box.
     */
    public void settingUI() {
        getSupportActionBar().setTitle(R.string.app_name);
        drawerToggle.setDrawerIndicatorEnabled(true);
        // Unlocked so the drawer can be swiped open again after setBackIcon locked it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        SearchToogle(1);
    }

    /**
     * The look of the other screens: a back arrow instead of the drawer icon.
     */
    public void setBackIcon() {
        drawerToggle.setDrawerIndicatorEnabled(false);
        // Locked closed so a swipe cannot open the drawer while the back arrow is shown.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        SearchToogle(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (PermissionHelper permissionHelper : mPermissionHelpers) {
            // Each helper gets the result whatever the requestCode, so a helper that wants only
            // its own results has to compare the code itself.
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets the first chance at every result; super runs only for results
        // the processor reports as not its own.
        if (!inAppBillingService.getBillingProcessor(this).handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Unregisters from the bus before the framework tears the activity down, so events posted
     * later never reach a destroyed instance.
     */
    @Override
    protected void onDestroy() {
        ((MineCraftApp) getApplication()).getBus().unregister(this);
        super.onDestroy();
    }
}
