/*
 * Builds the home screen's list of popular items grouped by type, plus the open-count rating
 * prompt and the version checks. onCreateView injects services, fills the static type and category
 * tables, sets Remote Config defaults, creates a progress dialog, then requests hot items and the
 * server's data version. A hot-item response is parsed into items, and filterData splits them by
 * type id into six lists. loadHotList then makes one group per entry of the sorted type table,
 * backs each group with the matching list, and dismisses the dialog. Results pass between these
 * steps through instance fields and through static fields that other code can read.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage;

import ZenleNix.Process.NetworkAsyncTask;
import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;
import ZenleNix.View.GroupRecycler.GroupAdapter;
import ZenleNix.View.GroupRecycler.GroupItem;
import ZenleNix.View.GroupRecycler.GroupOnItemClickListener;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TreeMap;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Detail.GoDetailAction.GoDetailAction;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.DataList.GroupModAdapter;
import brarevo.minecraft.modsforminecraft.Features.HomePage.DataList.ModGroup;
import brarevo.minecraft.modsforminecraft.Features.Storage.Storage;
import brarevo.minecraft.modsforminecraft.Features.Storage.StorageConstant;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.Models.Category;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Network.Models.ItemType;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Implement.GoItemDetail;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class FragmentHome extends FragmentPattern {
    static final String TAG = "Fragment Test";
    /**
     * Static, and replaced on every loadHotList call; the click listener reads it back to find the
     * tapped group.
     */
    public static GroupAdapter groupAdapter;
    @Inject
    public IGoListItemService goListItemService;
    GoItemDetail goItemDetail;
    /**
     * Last successfully parsed hot-item array; filterData reads it, and a failed parse leaves the
     * previous array here.
     */
    Item[] items;
    /**
     * Set by loadProgressDialog and nulled by loadHotList after dismissal, so a later reload skips
     * the dismissal.
     */
    ProgressDialog mProgressDialog;
    HomeView homeView;
    private String PACKAGE_NAME;
    SharedPreference sharedPreference = new SharedPreference();
    /**
     * JSON list used until fetchConfig copies the "moreApps" Remote Config value over it.
     */
    public static String MORE_APPS = "[{\"icon\":\"https://lh3.googleusercontent.com/R8zznwV646YCey2VcnsPX07HhON4NWSs2Ku4wwhgBUITvgp1KKkJrT9W5SmMZ5KHYVE=s360-rw\",\"name\":\"Mods | AddOns\",\"packageName\":\"brarevo.minecraft.modsforminecraftpe\"},{\"icon\":\"https://lh3.googleusercontent.com/zVVy2A4mSvC43vH_mzz9Miv3INbCE5GNQmhfTZp8gvvFcb-YExE8UftZiWVR6NQO8HE=s360-rw\",\"name\":\"Maps Master\",\"packageName\":\"brarevo.minecraft.modsinstaller\"}]";
    /**
     * These static strings start with built-in values and are overwritten by fetchConfig on a
     * successful fetch; checkCodeVersion parses VERSION_CODE as an int.
     */
    public static String AD_ENABLEDBANNER = "1";
    public static String AD_ENABLEDNATIVE = "0";
    public static String AD_RATE = "1";
    public static String VERSION_CODE = "50";
    /**
     * setConfig applies settings and defaults to this instance before fetchConfig fetches with it.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    int i = 0;
    Timer timer = new Timer();
    ArrayList<NewsItem> listHotNews = new ArrayList<>();
    private ProgressDialog progressBarHotItems;
    Thread thread;
    int categoryCount = 6;
    /**
     * The six lists below hold the items for type ids 1 to 6. filterData fills them, and
     * loadHotList gives each one to the group with the same id.
     */
    ArrayList<Object> addons = new ArrayList<>();
    ArrayList<Object> modpe = new ArrayList<>();
    ArrayList<Object> maps = new ArrayList<>();
    ArrayList<Object> textures = new ArrayList<>();
    ArrayList<Object> skins = new ArrayList<>();
    ArrayList<Object> seeds = new ArrayList<>();
    /**
     * Holds one ModGroup per entry of Const.all_item_type; it is cleared and refilled by
     * loadHotList.
     */
    ArrayList<ModGroup> groupItemArrayList;
    /**
     * Kept in a field so onDestroyView removes the same instance that onCreateView added.
     */
    FragmentManager.OnBackStackChangedListener listener;

    @Inject
    public IVolleyService volleyService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        MineCraftApp app = (MineCraftApp) getActivity().getApplication();
        app.getGeneralComponent().Inject(this);
        ((MainActivity) getContext()).settingUI();
        homeView = new HomeView(view, getActivity(), goListItemService);
        listener = getListener();
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(listener);
        groupItemArrayList = new ArrayList<>();
        // Read here because both store-page dialogs build their link from it.
        PACKAGE_NAME = getActivity().getPackageName();
        initializeDefaultData();
        checkNumOpen();
        setConfig();
        loadProgressDialog();
        getHotData();
        checkVersion();
        return view;
    }

    /**
     * Stores the dialog from Utils.simpleProgressDialog so that loadHotList can dismiss it once
     * the list is shown.
     */
    private void loadProgressDialog() {
        mProgressDialog = Utils.simpleProgressDialog(getContext());
    }

    /**
     * Sends a GET with no parameters for the hot items. The callback parses the JSON into items
     * and runs filterData. If parsing fails, the trace is printed and the lists, the groups and
     * the progress dialog stay as they were.
     */
    void getHotData() {
        NetworkAsyncTask task = new NetworkAsyncTask(mActivity) {
            @Override
            public void Response(String result) {
                try {
                    items = JsonConvert.getArray(result, Item[].class);
                    filterData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://api.modhub.example/mine-craft-sv/index.php/MainHome/get_hot_items_home";
            }


        };
        task.setHttpMethod(Request.Method.GET);
        task.execute();
    }

    /**
     * Splits items into the six per-type lists. For example, items with type ids "1", "3", "1" and
     * "9" give addons two entries and maps one, and the "9" item is left out.
     */
    void filterData() {
        // The lists are emptied first, so they hold the latest answer once when the view is rebuilt.
        for (ArrayList<Object> list : Arrays.asList(addons, modpe, maps, skins, textures, seeds)) {
            list.clear();
        }
        for (Item item : items) {
            // Type ids are compared as strings and must match the type table in
            // initializeDefaultData ("4" is Skin, "5" is Texture). Items with any other id are
            // dropped. An exception here is caught by the caller's catch, and loadHotList is then
            // not reached.
            switch (item.getTypeId()) {
                case "1":
                    addons.add(item);
                    break;
                case "2":
                    modpe.add(item);
                    break;
                case "3":
                    maps.add(item);
                    break;
                case "4":
                    skins.add(item);
                    break;
                case "5":
                    textures.add(item);
                    break;
                case "6":
                    seeds.add(item);
                    break;
                default:
                    //nothing
                    break;
            }
        }
        // Rebuilds the groups so the view shows the lists just filled.
        loadHotList();
    }

    /**
     * Replaces both static maps with new ones on every call, keyed by id strings. A parse failure
     * is printed and leaves that map empty or partly filled, never null.
     */
    private void initializeDefaultData() {
        Const.all_categories = new HashMap<>();
        Const.all_item_type = new HashMap<>();

        //Below is categories.
        String jsonCategory = "[{\"category_id\":\"1\",\"category_name\":\"Adventure\"},{\"category_id\":\"2\",\"category_name\":\"Creation\"},{\"category_id\":\"3\",\"category_name\":\"CTM\"},{\"category_id\":\"4\",\"category_name\":\"Custom Terrain\"},{\"category_id\":\"5\",\"category_name\":\"Minigame\"},{\"category_id\":\"6\",\"category_name\":\"Parkour\"},{\"category_id\":\"7\",\"category_name\":\"Puzzle\"},{\"category_id\":\"8\",\"category_name\":\"PvP\"},{\"category_id\":\"9\",\"category_name\":\"Redstone\"},{\"category_id\":\"10\",\"category_name\":\"Roller Coaster\"},{\"category_id\":\"11\",\"category_name\":\"Survival\"},{\"category_id\":\"12\",\"category_name\":\"People\"},{\"category_id\":\"13\",\"category_name\":\"None\"},{\"category_id\":\"14\",\"category_name\":\"Movies\"},{\"category_id\":\"15\",\"category_name\":\"TV\"},{\"category_id\":\"16\",\"category_name\":\"Games\"},{\"category_id\":\"17\",\"category_name\":\"Fantasy\"},{\"category_id\":\"18\",\"category_name\":\"Mods\"},{\"category_id\":\"19\",\"category_name\":\"Other\"}]";

        // Each string is one JSON array. Every array is parsed and merged into the same map, so a
        // repeated type_id keeps the last name read.
        String[] itemTypes = new String[]{"[{\"type_id\":\"1\",\"type_name\":\"AddOn\"},{\"type_id\":\"2\",\"type_name\":\"Mod\"},{\"type_id\":\"3\",\"type_name\":\"Map\"},{\"type_id\":\"4\",\"type_name\":\"Skin\"},{\"type_id\":\"5\",\"type_name\":\"Texture\"},{\"type_id\":\"6\",\"type_name\":\"Seed\"}]"};

        try {
            Category[] categoryArray = JsonConvert.getArray(jsonCategory, Category[].class);
            for (Category category : categoryArray) {
                // A duplicate category_id overwrites the earlier name.
                Const.all_categories.put(category.getCategory_id(), category.getCategory_name());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This sits in its own try, so a category parse failure does not stop the type table from
        // loading.
        try {
            for (String type : itemTypes) {
                ItemType[] itemTypeArray = JsonConvert.getArray(type, ItemType[].class);
                for (ItemType itemType : itemTypeArray) {
                    Const.all_item_type.put(itemType.getType_id(), itemType.getType_name());
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Splits array into consecutive chunks of chunkSize items, keeping order, and the last chunk
     * may be shorter. For example, 7 items with chunkSize 3 give ceil(7/3) = 3 chunks of lengths
     * 3, 3 and 1. An empty array gives no chunks. chunkSize must be positive.
     */
    public static Item[][] chunkArray(Item[] array, int chunkSize) {
        // The cast to double keeps the division from truncating before ceil rounds up.
        int numOfChunks = (int) Math.ceil((double) array.length / chunkSize);
        Item[][] output = new Item[numOfChunks][];

        for (int i = 0; i < numOfChunks; ++i) {
            int start = i * chunkSize;
            // Only the final chunk can be shorter than chunkSize. Here min trims it to the items
            // left over.
            int length = Math.min(array.length - start, chunkSize);

            Item[] temp = new Item[length];
            System.arraycopy(array, start, temp, 0, length);
            output[i] = temp;
        }

        return output;
    }

    /**
     * Fetches Remote Config with a one-hour cache. On success it activates the values and copies
     * five keys into the static settings. checkCodeVersion runs whether or not the fetch
     * succeeded, so after a failure it compares against the previous VERSION_CODE. The listener is
     * tied to the activity's lifecycle.
     */
    public void fetchConfig() {
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If developer mode is enabled reduce cacheExpiration to 0 so that each fetch goes to the
        // server.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activateFetched();
                            // For a key with no remote value, getString falls back to the defaults
                            // that setConfig registered.
                            AD_RATE = mFirebaseRemoteConfig.getString("adRate");
                            VERSION_CODE = mFirebaseRemoteConfig.getString("versionCode");
                            AD_ENABLEDBANNER = mFirebaseRemoteConfig.getString("bannerEnabled");
                            AD_ENABLEDNATIVE = mFirebaseRemoteConfig.getString("nativeEnabled");
                            MORE_APPS = mFirebaseRemoteConfig.getString("moreApps");
                        }
                        // This sits outside the success check, so the version prompt can appear
                        // even when the fetch failed.
                        checkCodeVersion();
                    }
                });
    }

    /**
     * Registers the developer-mode-off settings and the in-app default map, which is also kept in
     * Const.defaultConfigMap. These defaults answer getString for keys the server has not set, so
     * they must be set before values are read.
     */
    private void setConfig() {
        Const.defaultConfigMap = new HashMap<>();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        Const.defaultConfigMap.put("adRate", "4");
        Const.defaultConfigMap.put("versionCode", "50");
        Const.defaultConfigMap.put("moreApps", "[{\"icon\":\"https://lh3.googleusercontent.com/9ldqrfQx3Y1lJZOCMGOrUz80dmmcIImFKjiAwGWK55bnMZ7hxcp6WY3Ow-vymZXXcA\",\"name\":\"AddOns Maker\",\"packageName\":\"co.pamobile.mcpe.addonsmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/XeyY_tHl9qlJBXeh30vDPrjm-Hx3FxCmvvjv6cbXcs_M2Fw1g02thhf4rKj0NRXEyDw\",\"name\":\"Auto Build House\",\"packageName\":\"co.pamobile.mcpe.autobuild\"},{\"icon\":\"https://lh3.googleusercontent.com/09f4nA8Pbzp7H-2SRdWR6fIAvqbWZdJMC1bxt32z8uLbvUEGr3uoOYaZWPF0_IRbOZQ\",\"name\":\"Clash Royale Card\",\"packageName\":\"co.pamobile.clashroyale.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/5hf0zUfMyWlIF_YdMGHvpKcakjuJr8JYV_z0FEEH4RcaJAhT8Ul-bDutr_GCu9vuCg\",\"name\":\"Hearthstone Card\",\"packageName\":\"co.pamobile.hearthstone.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/aDwIwoWWCE5KhvHhhMoeoDWhx83zR-XXsY3fxSpAW5-hAMTqZLBUrERv9O6lWCR9dPA\",\"name\":\"YugiOh Card\",\"packageName\":\"co.pamobile.yugioh.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/FSZnEBOWH3GVSpBTvRB2DkDWW4yLR_N6UzaJ7WBYrHXocju867DQ3l3CxFBqVQRUF9Q\",\"name\":\"Pokemon Card\",\"packageName\":\"co.pamobile.pokemon.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/TeerXybEQPeMIrTivfLrqC-Yv7VI7U-DYNxsCeCQ5rN0KVLROWnJC-yh-mnwfWJ2w9Q\",\"name\":\"Mod Maker\",\"packageName\":\"com.ultimategamestudio.mcpecenter.modmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/o7GZVP8FHC-P2vNIJXQ3UHNHUz0E2wNIfz7BwwtXtAszE7Sg6XBWGuySruZvhXNTaQk\",\"name\":\"Mods\",\"packageName\":\"brarevo.minecraft.modsforminecraft\"},{\"icon\":\"https://lh3.googleusercontent.com/jTmV2uf2WU7paqt-X1n8ZdJIfhK1poVjX9vcG_ZO9G1FrEIX5vsxHXYKRUCIqTDSmg\",\"name\":\"Maps\",\"packageName\":\"com.ultimategamestudio.mcpecenter.maps\"},{\"icon\":\"https://lh3.googleusercontent.com/ZFWsT0vPuJ4U8nQKwCbZ4yotERrMoqO1jbFrrdp8MDSISnS87i4l6abzGonvoL0gQ4A\",\"name\":\"Resources Pack\",\"packageName\":\"com.ultimategamestudio.mcpecenter.texture\"},{\"icon\":\"https://lh3.googleusercontent.com/hR7Els6kKH1UMthWLt9kOXRK9hIQS1haU4VH3A6I2ubzZw6GUZJ2rst8H0mJxrnRJBfq\",\"name\":\"Skins\",\"packageName\":\"com.ultimategamestudio.mcpecenter.skins\"},{\"icon\":\"https://lh3.googleusercontent.com/jiYSXyzoXUkiSDUG01D4lRwTfFfyBz_qRk_r2LVcqLZKf3WsRe9K_hr7t1X_HuFISw\",\"name\":\"Seeds\",\"packageName\":\"com.ultimategamestudio.mcpecenter.seeds\"},{\"icon\":\"https://lh3.googleusercontent.com/exJnVo6gxphwU8duYlfdZ6r0h-5iWr2BCY0q4f7rEWuBwqNniYMLxq_p6vmtg2Tu7aQ\",\"name\":\"Game Tuner\",\"packageName\":\"co.pamobile.gamelauncher\"},{\"icon\":\"https://lh3.googleusercontent.com/ir8fq2Xo087Je4flms2PJyiYzd0W2q0HA5OKgu8wOx2w8Vkv_oFSraxOnFgzT12ChddE\",\"name\":\"Pokemon Toolbox\",\"packageName\":\"co.pamobile.pokemon.toolbox\"}]");
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(Const.defaultConfigMap);
    }

    /**
     * Shows an update dialog when the installed versionCode is below VERSION_CODE. For example,
     * with version 48 installed and VERSION_CODE "50", the dialog appears, and "yes" opens the
     * store page for PACKAGE_NAME.
     */
    private void checkCodeVersion() {
        try {
            int versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            if (versionCode < Integer.parseInt(VERSION_CODE)) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.new_version_title)
                        .setMessage(R.string.new_version_message)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_VIEW on this URL lets the system choose a store app or a
                                // browser for the app's listing.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_NAME));
                                startActivity(browserIntent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts opens in shared preferences. A stored 0 becomes 1, and 1 and 2 are each incremented.
     * At 3 the rating prompt is shown and 4 is saved, and any value above 3 is left alone. So the
     * prompt first appears on the fourth open.
     */
    private void checkNumOpen() {
        int num = sharedPreference.getNum(getActivity());
        if (num == 0) {
            sharedPreference.saveNum(getActivity(), 1);
        } else if (num <= 3) {
            if (num == 3) {
                // The dialog is shown without blocking, so the save of num + 1 below happens
                // before the user answers.
                confirmApp();
            }
            sharedPreference.saveNum(getActivity(), num + 1);
        }
    }

    /**
     * Asks the user to rate the app; the positive button opens the app's store page.
     */
    public void confirmApp() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton("OPEN PLAY STORE", (dialog, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_NAME));
                    startActivity(browserIntent);
                })
                .setNegativeButton(R.string.rate_app_later, (dialog1, which) -> sharedPreference.saveNum(getActivity().getApplicationContext(), 1))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getContext()).settingUI();
    }

    public void loadHotList() {
        homeView.recyclerView.setNestedScrollingEnabled(false);
        // The groups are built anew on every call, so a reload does not add a second set.
        groupItemArrayList.clear();
        // The adapter starts with an empty source and receives the groups as the loop below adds
        // them.
        groupAdapter = new GroupModAdapter(getContext(), goListItemService, ArrayConvert.toObjectArray(groupItemArrayList));
        groupAdapter.setGroupOnItemClickListener(new GroupOnItemClickListener() {
            @Override
            public void OnGroupItemClick(int groupPosition, int itemPosition) {
                Log.e(TAG, String.valueOf(groupPosition) + ":" + String.valueOf(itemPosition));
                // groupPosition indexes the adapter's groups and itemPosition indexes that group's list.
                // The cast to Item holds because filterData only adds Item objects.
                GroupItem group = (GroupItem) groupAdapter.getDataSource().get(groupPosition);
                Storage storage = Storage.getInstance();
                storage.addValue(StorageConstant.CURRENT_ITEM, group.getListSingleItem().get(itemPosition));
                new GoDetailAction().goDetail(getActivity(), (Item) group.getListSingleItem().get(itemPosition));
            }
        });
        //sort data
        if (Const.all_item_type != null) {
            // The TreeMap orders groups by string key. For ids "1" to "6" this matches numeric
            // order, but an id "10" would sort between "1" and "2".
            Const.all_item_type = new TreeMap<String, String>(Const.all_item_type);
            for (Map.Entry<String, String> entry : Const.all_item_type.entrySet()) {
                String title = Const.all_item_type.get(entry.getKey());
                // Each title is the popular string followed by the type name. For key "3" the
                // title is that string plus " Map". Integer.valueOf throws for a key that is not
                // numeric.
                ModGroup group = new ModGroup(getString(R.string.popular) + " " + title, new ArrayList<>(), Integer.valueOf(entry.getKey()));
                groupItemArrayList.add(group);
                // Updated on each pass, so after the loop the adapter holds every group in sorted
                // order.
                groupAdapter.setDataSource(ArrayConvert.toObjectArray(groupItemArrayList));
                // A key outside 1 to 6 leaves its group without an item list.
                switch (entry.getKey()) {
                    case "1":
                        group.setListSingleItem(addons);
                        break;
                    case "2":
                        group.setListSingleItem(modpe);
                        break;
                    case "3":
                        group.setListSingleItem(maps);
                        break;
                    case "4":
                        group.setListSingleItem(skins);
                        break;
                    case "5":
                        group.setListSingleItem(textures);
                        break;
                    case "6":
                        group.setListSingleItem(seeds);
                        break;
                    default:
                        // nothing
                        break;
                }
            }
        }
        homeView.recyclerView.setHasFixedSize(false);
        // Lays the groups out in a single vertical list.
        homeView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        homeView.recyclerView.setAdapter(groupAdapter);
        // The dialog is dismissed only on the first call; later calls find the field null.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Sends the same request as getHotData and also logs the raw response. checkVersion calls it
     * when the server reports newer data.
     */
    public void loadHotData() {
        NetworkAsyncTask task = new NetworkAsyncTask(mActivity) {
            @Override
            public void Response(String result) {
                try {
                    items = JsonConvert.getArray(result, Item[].class);
                    Log.e("EEE", result);
                    filterData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://api.modhub.example/mine-craft-sv/index.php/MainHome/get_hot_items_home";
            }


        };
        task.setHttpMethod(Request.Method.GET);
        task.execute();
    }

    //Cancel the timer and wait for the worker thread
    public void stopAnimation() {
        // Setting timer to null makes repeated calls from onStop do nothing. join blocks the calling
        // thread until the worker ends.
        if (timer != null) {
            timer.cancel();
            timer = null;
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a listener that, on any back-stack change, finds the fragment in R.id.content. When
     * that fragment is a FragmentHome, the listener calls its onResume so the activity's UI
     * settings come back after navigating back. The null checks cover a fragment that is no longer
     * attached.
     */
    public FragmentManager.OnBackStackChangedListener getListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {

                if (getActivity() != null) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();

                    if (manager != null) {
                        Fragment currentFragment = manager.findFragmentById(R.id.content);
                        // Also false when the container holds no fragment.
                        if (currentFragment instanceof FragmentHome) {
                            currentFragment.onResume();
                        }
                    }
                }

            }
        };
    }

    @Override
    public void onStop() {
        stopAnimation();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // onCreateView adds the listener again when the view comes back.
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(listener);
        super.onDestroyView();
    }

    /**
     * Runs only while the fragment is added, because mActivity and the preferences are needed. The
     * GET for the server's data version goes through the injected Volley queue.
     */
    void checkVersion() {
        if (isAdded()) {
            RequestQueue requestQueue = volleyService.getRequestQueue(mActivity);
            //checkVersion
            MyStringRequest checkVersionRequest = new MyStringRequest(Request.Method.GET, "https://api.modhub.example/mine-craft-sv/index.php/General/get_data_version",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response body must be a bare integer; any other body is ignored.
                            // For example, with a stored version of 3 and a response of "4", the
                            // cache is cleared, hot data is reloaded and shown, and 4 is stored.
                            // The new version is saved whether or not it was higher.
                            int version;
                            try {
                                version = Integer.parseInt(response);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                return;
                            }
                            if (version > sharedPreference.getDataVersion(mActivity)) {
                                requestQueue.getCache().clear();
                                loadHotData();
                            }
                            sharedPreference.saveDataVersion(mActivity, version);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The stored data version is left unchanged on a request error.
                            System.out.println("Error");
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap();
                    return params;
                }
            };
            // The answer is never cached, so each check sees the server's current version rather
            // than a stored reply.
            checkVersionRequest.setShouldCache(false);
            requestQueue.add(checkVersionRequest);
        }
    }
}
