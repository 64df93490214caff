/*
 * Shows a list of items fetched from the server, filtered by a category spinner and sorted by a
 * second spinner, and feeds it to the adapter in pages of 25. Three lists share the state:
 * totalItems holds the full fetch, listAfterFilter the filtered and sorted items still waiting,
 * and listCurrentItems the items already handed to the adapter. A fetch or spinner change runs
 * filterItemsByCategory, then sortGroupByTime, then SplitListAfterFilter, which shows the first
 * page; the adapter's load-more callback moves later pages across after a delay. setItemType, and
 * optionally setTotalItems or setLoad_type, must be called before the view is created.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem;

import ZenleNix.Listener.AdapterOnItemClick;
import ZenleNix.Process.NetworkAsyncTask;
import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.volley.Request;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Detail.GoDetailAction.GoDetailAction;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.ListItem.DataList.OnLoadMoreListener;
import brarevo.minecraft.modsforminecraft.Features.ListItem.DataList.SingleListItemAdapter;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Model.LOAD_TYPE;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import brarevo.minecraft.modsforminecraft.Utils.TimeParse;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class FragmentListItem extends FragmentPattern {
    /**
     * Items handed to the adapter; it grows by one page per load-more and is emptied on every
     * refilter.
     */
    public ArrayList<Item> listCurrentItems = new ArrayList<>();
    /**
     * Filtered, sorted items not yet shown; pages are always taken from its head, so its order is
     * the display order.
     */
    public ArrayList<Item> listAfterFilter = new ArrayList<>();
    /**
     * Full unfiltered result; null means nothing has loaded yet, which the spinner callbacks check
     * before filtering.
     */
    public ArrayList<Item> totalItems;
    SingleListItemAdapter listItemAdapter;
    ListItemView listItemView;
    AlertDialog alertDialog;
    ArrayList<String> arrCategory = null;
    String[] arrFilter = null;
    /**
     * Spinner positions reused after each fetch, so a swipe refresh keeps the current category and
     * sort.
     */
    int currentCategory = 0;
    int currentFilter = 0;
    static final String TAG = "Fragment ListItem";
    private LinearLayoutManager mLayoutManager;

    /**
     * ALL fetches every item of the type through LoadListItems; any other value uses LoadHotItems,
     * both at view creation and on swipe refresh.
     */
    private LOAD_TYPE load_type = LOAD_TYPE.ALL;
    public void setLoad_type(LOAD_TYPE load_type) {this.load_type = load_type;}

    /**
     * Sent as a request parameter and also chooses the category ids in setupSpinner and the id
     * offset in filterItemsByCategory.
     */
    int item_type;

    @Inject public IVolleyService volleyService;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Kept so onDestroyView removes the same instance that onCreateView registered.
     */
    FragmentManager.OnBackStackChangedListener listener;

    @Override
    public void onDestroyView() {
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(listener);
        super.onDestroyView();
    }

    /**
     * Restores the back arrow and up indicator; getListener calls this again when the back stack
     * brings a list fragment to the front.
     */
    @Override
    public void onResume() {
        ((MainActivity) getContext()).setBackIcon();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_item, container, false);
        // The progress dialog stays up until sortGroupByTime dismisses it after the first filter.
        alertDialog = Utils.simpleProgressDialog(getContext());
        alertDialog.show();

        loadAnalytics();
        listItemView = new ListItemView(view);

        MineCraftApp application = (MineCraftApp) getActivity().getApplication();
        // Fills volleyService through the generated members injector.
        application.getGeneralComponent().Inject(this);

        // The order here is the sort code ItemComparator reads: position 0 newest, 1 hottest, 2
        // favorites.
        arrFilter = new String[]{getString(R.string.newest),getString(R.string.hottest),getString(R.string.favorites)};
        SetupAdapter();
        setupSpinner();

        // A list preset by setTotalItems, or kept from an earlier view of this same fragment
        // instance, is filtered locally with no network call.
        if (totalItems != null) filterItemsByCategory(currentCategory,currentFilter);
        else if (load_type.equals(LOAD_TYPE.ALL)){
            LoadListItems();
            Log.e("EEE" , "LoadListItems");
        }
        else LoadHotItems();
        ((MainActivity) getContext()).setBackIcon();

        // A listener is added on every view creation and removed with the view. It re-runs
        // onResume on whichever FragmentListItem ends up current, restoring its back arrow.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(listener = getListener());
        return view;
    }

    /**
     * Fetches all items of item_type with a GET; the response replaces totalItems, stops the
     * refresh indicator and reapplies the current spinner choices.
     */
    private void LoadListItems(){
        NetworkAsyncTask async = new NetworkAsyncTask(getActivity())
        {
            @Override
            public void Response(String result)
            {
                listCurrentItems.clear();
                // Parses the JSON array into Item objects and wraps them in a new ArrayList.
                totalItems = ArrayConvert.toArrayList(JsonConvert.getArray(result,Item[].class));
                listItemView.swipeRefreshLayout.setRefreshing(false);
                filterItemsByCategory(currentCategory,currentFilter);
            }

            @Override
            public Map<String, String> getListParams()
            {
                Map<String, String> params = new HashMap<>();
                params.put("type_id", String.valueOf(item_type));
                params.put("limit_amount","0"); //load all items
                return params;
            }

            @Override
            public String getAPI_URL()
            {
                return "https://api.example/mine-craft-sv/index.php/general/get_item_by_type_v3";
            }
        };
        async.setHttpMethod(Request.Method.GET);
        async.execute();
    }

    /**
     * Same flow as LoadListItems, but with the hot-items endpoint and its own parameter names.
     */
    private void LoadHotItems(){
        NetworkAsyncTask async = new NetworkAsyncTask(getActivity())
        {
            @Override
            public void Response(String result)
            {
                listCurrentItems.clear();
                totalItems = ArrayConvert.toArrayList(JsonConvert.getArray(result,Item[].class));
                listItemView.swipeRefreshLayout.setRefreshing(false);
                filterItemsByCategory(currentCategory,currentFilter);
            }

            @Override
            public Map<String, String> getListParams()
            {
                Map<String, String> params = new HashMap<>();
                params.put("item_type", String.valueOf(item_type));
                params.put("limit_count", "0"); //load all items
                return params;
            }

            @Override
            public String getAPI_URL()
            {
                return "https://api.example/mine-craft-sv/index.php/MainHome/get_hot_item_v3";
            }
        };
        async.setHttpMethod(Request.Method.GET);
        async.execute();
    }

    /**
     * Sends one screen-view hit; any exception is printed so a tracker failure does not stop view
     * creation.
     */
    private void loadAnalytics(){
        try {
            // Get tracker.
            Tracker t = ((MineCraftApp) getActivity().getApplication()).getTracker(
                    MineCraftApp.TrackerName.APP_TRACKER, "UA-XXXXXXXX-X");

// Enable Advertising Features.
            t.enableAdvertisingIdCollection(true);
// Set screen name.
            t.setScreenName("Mods List Screen");

// Send a screen view.
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On each back-stack change it looks up the fragment in R.id.content and, only if that
     * fragment is a FragmentListItem, calls its onResume; the null checks cover a listener firing
     * while detached.
     */
    public FragmentManager.OnBackStackChangedListener getListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                if (getActivity() != null) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    if (manager != null) {
                        Fragment currFrag = manager.findFragmentById(R.id.content);
                        if (currFrag instanceof FragmentListItem)
                            currFrag.onResume();
                    }
                }
            }
        };
    }

    /**
     * Wires swipe-to-refresh, a vertical layout, an initially empty adapter, paging and item
     * clicks; it must run after ListItemView exists and before any filtering calls setDataSource.
     */
    public void SetupAdapter()
    {
        listItemView.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (load_type.equals(LOAD_TYPE.ALL)) LoadListItems();
                else LoadHotItems();
            }
        });
        listItemView.recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        listItemView.recyclerView.setLayoutManager(mLayoutManager);
        listItemAdapter = new SingleListItemAdapter(getContext(), new ArrayList<Item>(), listItemView.recyclerView);
        listItemView.recyclerView.setAdapter(listItemAdapter);
        listItemAdapter.setAdapterLoadListener(new AdapterLoadListener() {
            @Override
            public void onLoadFinish() {

            }
        });
        listItemAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits 1000 ms and then moves the next page from listAfterFilter to
                // listCurrentItems on the handler's thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listAfterFilter.size() == 0) return;
                        else {
                            // The branch is chosen by the size of totalItems; the loop stops early
                            // once listAfterFilter is empty, so with 60 filtered items the pages
                            // come out as 25, 25 and 10.
                            if (totalItems.size() >= 25 ) {
                                for (int i = 0; i < 25; i++) {
                                    if ((listAfterFilter.size() > 0) && listAfterFilter.get(0) != null) {
                                        listCurrentItems.add(listAfterFilter.get(0));
                                        listAfterFilter.remove(0);
                                        // Marks the adapter as loaded again so its scroll logic
                                        // can ask for the next page.
                                        listItemAdapter.setLoaded();
                                    }
                                    else break;
                                }

                                listItemAdapter.notifyDataSetChanged();
                            }
                            else {

                                        // With fewer than 25 items in total, everything still
                                        // pending is shown in one step.
                                        listCurrentItems.addAll(listAfterFilter);
                                        listAfterFilter.clear();
                                        listItemAdapter.notifyItemInserted(listCurrentItems.size());
                                        listItemAdapter.setLoaded();


                            }
                            // Hands the grown list back so the adapter shows the appended page.
                            listItemAdapter.setDataSource(listCurrentItems);
                        }
                    }
                }, 1000);
            }
        });


        listItemAdapter.setOnItemClickListener(new AdapterOnItemClick()
        {
            @Override
            public void OnClick(int pos, Object item)
            {
                // A tap opens the detail screen for that Item.
                GoDetailAction goDetailAction = new GoDetailAction();
                goDetailAction.goDetail(getActivity(),(Item) item);
            }
        });
    }

    /**
     * Created when the fragment is constructed, so the delayed page appends run on that thread's
     * looper.
     */
    protected Handler handler = new Handler();

    public void setItemType(int item_type) {
        this.item_type = item_type;
    }
    /**
     * A null array becomes an empty list, which still counts as loaded, so onCreateView skips the
     * fetch and shows nothing.
     */
    public void setTotalItems(Item[] list)
    {
        if(list == null) { totalItems = new ArrayList<>(); return; }
        totalItems = ArrayConvert.toArrayList(list);
    }

    /**
     * Position 0 is the all-types label; for type 3 it adds the labels of ids 1 to 13, for type 4
     * those of 14 to 19, and any other type gets only the first entry. Ids run from 1 up to the
     * size of the map, which is keyed by the id as a string.
     */
    private void setupSpinner()
    {
        arrCategory = new ArrayList<>();
        arrCategory.add(getString(R.string.all_type));

        if(Const.all_categories !=null)
        {
            for(int i = 1; i<= Const.all_categories.size();i++){
                // item type 3 uses categories 1 to 13, item type 4 uses categories 14 to 19
                if (item_type == 3 && i<= 13) arrCategory.add(Const.all_categories.get(String.valueOf(i)));
                else if (item_type == 4 && (i >= 14 && i<= 19)) arrCategory.add(Const.all_categories.get(String.valueOf(i)));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),  R.layout.spinner_dropdown_layout, arrCategory);
        // The spinner may report its initial selection once laid out; the null check below ignores
        // it while the fetch is running.
        listItemView.spCategory.setAdapter(adapter);

        listItemView.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                currentCategory = position;
                if (totalItems == null) return;//load is proceeding

                filterItemsByCategory(currentCategory,currentFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        List list = Arrays.asList(arrFilter);
        ArrayAdapter<String> filterAdapter= new ArrayAdapter<String>(getContext(),R.layout.spinner_dropdown_layout,list);

        listItemView.spFilter.setAdapter(filterAdapter);
        // Starts on newest, matching the default currentFilter of 0.
        listItemView.spFilter.setSelection(0);
        listItemView.spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                currentFilter = position;

                if (totalItems == null) return;//load is proceeding

                filterItemsByCategory(currentCategory, currentFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Resets the adapter's loading flag and shows the first page: with 30 pending items 25 move
     * and 5 stay for load-more, and with 10 all of them move.
     */
    public void SplitListAfterFilter() {

        listItemAdapter.loading = false;
        if (listAfterFilter.size() >= 25 ) {
            for (int i = 0; i < 25; i++) {
                // The size check above guarantees index 0 exists on every one of the 25 passes.
                if (listAfterFilter.get(0) != null) {
                    listCurrentItems.add(listAfterFilter.get(0));
                    listAfterFilter.remove(0);
                }
                else break;
            }
        }
        else {
            listCurrentItems.addAll(listAfterFilter);
            listAfterFilter.clear();
        }

        listItemAdapter.setDataSource(listCurrentItems);
    }

    /**
     * Rebuilds both lists from totalItems, which must be non-null. Items with a null category id
     * are dropped even under "all" (position 0). Any other position is turned into the category id
     * it lists (skins start at 14) and compared with the item's category id; a non-numeric id throws.
     */
    public void filterItemsByCategory(int filterCategory, int filter) {
        // Both lists are cleared so each new filter starts again from the first page.
        listAfterFilter.clear();
        listCurrentItems.clear();
        ArrayList<Item> listAfterCategoryFilter = new ArrayList<>();

        for (Item item : totalItems)
        {
            if (item.getCategoryId() == null) continue;
            if (filterCategory == 0) listAfterCategoryFilter.add(item);
            else {
                // Spinner position 2 with type 3 matches category id 2; with type 4 it matches 2 +
                // 13 = 15.
                if (Integer.valueOf(item.getCategoryId())== filterCategory + (item_type == 4 ? 13 : 0)) {
                    listAfterCategoryFilter.add(item);
                }
            }
        }
        // The sort spinner position becomes the comparator's sort type.
        sortGroupByTime(new ItemComparator(filter) , listAfterCategoryFilter);
    }

    /**
     * Linear search by item id; a null list is treated as empty, so the result is false.
     */
    public boolean checkExist(Item tmpItem , ArrayList<Item> listItem)
    {
        if (listItem == null) listItem = new ArrayList<>();
        for (int i = 0; i < listItem.size(); i++){
            if (listItem.get(i).getItemId().equals(tmpItem.getItemId())) return true;
        }
        return false;
    }

    /**
     * For favorites, only items whose id is among the stored favorites are kept, in their incoming
     * order, and the comparator is not applied; the other modes copy every item and sort the copy.
     * Both paths end by dismissing the progress dialog and showing the first page.
     */
    public void sortGroupByTime(ItemComparator comparator , ArrayList<Item> originalTimeList)
    {
        /*
            Sort GroupByTime:
                ---Check select favorites: then show favorite groups,
                This is data Favorites from Local Database , if tmp total list items contains favorite items , then show it
                ---else : sort all with the selected comparator
        */


        listAfterFilter.clear();

        SharedPreference sharedPreference = new SharedPreference();
        if (comparator.sortType == 2)
        {
            // getContext needs the fragment to be attached; when it is not, favorites mode leaves
            // the list empty.
            if (isAdded())
            {
                ArrayList<Item> favorites = sharedPreference.getFavorites(getContext());

                for (int i = 0 ; i < originalTimeList.size() ; i++)
                {
                    if (checkExist(originalTimeList.get(i), favorites)) listAfterFilter.add(originalTimeList.get(i));
                }

            }
        }
        else 
        {
            for (Item item : originalTimeList)
            {
                listAfterFilter.add(item);
            }
            Collections.sort(listAfterFilter, comparator);
        }

        // Dismissed only while showing, and any error is printed, so the page split below always
        // runs.
        try {
            if (alertDialog != null && alertDialog.isShowing())
                alertDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

        SplitListAfterFilter();
    }

    /**
     * Orders items for the sort spinner: 0 puts the newest creation time first, 1 the highest
     * download count first, and 2 the oldest creation time first.
     */
    class ItemComparator implements Comparator<Item> {
        int sortType;
        ItemComparator(int sortType){
            this.sortType = sortType;
        }
        @Override
        public int compare(Item lhs, Item rhs) {
            // 0: newest, 1: hottest, 2: favorites
            if (sortType == 0) {
                return TimeParse.format(rhs.getCreateTime(),"yyyy-MM-dd HH:mm:ss").compareTo(TimeParse.format(lhs.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            }
            else if (sortType == 1) {
                // Numeric comparison with operands swapped, so counts 12 and 5 sort as 12 then 5.
                return Integer.valueOf(rhs.getDownloadCount()).compareTo(Integer.valueOf(lhs.getDownloadCount()));
            }
            else if (sortType == 2) {
                return TimeParse.format(lhs.getCreateTime(),"yyyy-MM-dd HH:mm:ss").compareTo(TimeParse.format(rhs.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            }
            else return 0;
        }
    }
}
