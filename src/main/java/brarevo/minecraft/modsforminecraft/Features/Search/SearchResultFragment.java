/*
 * Shows the results of a keyword search: onCreateView builds the views, fills the category and
 * sort spinners, and starts a GET request whose JSON reply is parsed into the items array. The
 * spinner handlers derive the displayed list from items each time: a category other than the first
 * keeps only items with that category id, and the sort choice picks an ItemComparator order or a
 * favorites-only list. Clicking a row stores the item under CURRENT_ITEM and opens its detail
 * screen. A back-stack listener reapplies the back icon whenever this fragment is again the one in
 * the content container.
 */
package brarevo.minecraft.modsforminecraft.Features.Search;

import ZenleNix.Process.NetworkAsyncTask;
import ZenleNix.Process.ProgressAsyncTask;
import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;
import ZenleNix.View.RecyclerItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;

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
import brarevo.minecraft.modsforminecraft.Features.Storage.Storage;
import brarevo.minecraft.modsforminecraft.Features.Storage.StorageConstant;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import brarevo.minecraft.modsforminecraft.Utils.TimeParse;

public class SearchResultFragment extends FragmentPattern {
    /**
     * Full server reply; null until the request returns, and every spinner handler does nothing
     * while it is null. Filters always start again from this array, so choices never stack.
     */
    public Item[] items;
    String TAG = "SearchResultFragment";
    /**
     * Empty list the adapter starts with before the reply arrives.
     */
    ArrayList<Object> singleItemArrayList;
    SearchResultView searchResultView;
    SearchResultAdapter searchResultAdapter;
    ArrayList<String> arrCategory = null;
    /**
     * Sort choices in spinner order: index 0 newest, 1 hottest, 2 favorites; ItemComparator takes
     * the same index as its sortType.
     */
    String[] arrFilter = null;

    /**
     * Must be set through setSearchKeyword before onCreateView, because loadSearchResults sends it with
     * the request.
     */
    String search_keyword;
    SharedPreference sharedPreference = new SharedPreference();
    public SearchResultFragment() {
        // Required empty public constructor
    }

    @Inject
    public IVolleyService volleyService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        searchResultView = new SearchResultView(view);
        // Stays visible until the reply handler hides it.
        searchResultView.progress_bar.setVisibility(View.VISIBLE);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        // arrFilter must exist before setupSpinner, which hands it to the sort spinner.
        arrFilter = new String[]{getString(R.string.newest), getString(R.string.hottest),getString(R.string.favorites)};
        setupSpinner();
        loadSearchResults();
        ((MainActivity)getContext()).setBackIcon();
        // Kept in a field so onDestroyView removes the same listener instance; otherwise each new
        // view would register one more listener.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(listener = getListener());
        return view;
    }

    @Override
    public void onResume() {
        ((MainActivity)getContext()).setBackIcon();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    FragmentManager.OnBackStackChangedListener listener;

    @Override
    public void onDestroyView() {
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(listener);
        super.onDestroyView();
    }

    public FragmentManager.OnBackStackChangedListener getListener()
    {
        return new FragmentManager.OnBackStackChangedListener()
        {
            public void onBackStackChanged()
            {
                // The callback can arrive when the fragment no longer has an activity, so
                // getActivity is checked first.
                if (getActivity() != null) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    if (manager != null) {
                        Fragment currentFragment = manager.findFragmentById(R.id.content);
                        // onResume is called only when the content container currently shows a
                        // SearchResultFragment, which resets the back icon.
                        if (currentFragment instanceof SearchResultFragment) {
                            currentFragment.onResume();

                        }
                    }
                }
            }
        };
    }
    /**
     * set data for spinner and filter
     * after that set event for them.
     * when category selected, it will filter item from array by category
     * and with filter: Hottest or Newest or Favorites
     */
    private void setupSpinner(){
        // Spinner position i maps to category key String.valueOf(i), with position 0 reserved for
        // the all-types entry; for example position 3 shows the name stored under "3" and later
        // filters items whose category id is 3. Keys are read from "1" up to the category count.
        arrCategory = new ArrayList<>();
        arrCategory.add(getString(R.string.all_type));
        for (int i=1;i<= Const.all_categories.size(); i++){
            arrCategory.add(Const.all_categories.get(String.valueOf(i)));
        }
        ArrayAdapter adapter = new ArrayAdapter(getContext(),R.layout.spinner_dropdown_layout,arrCategory);
        searchResultView.spCategory.setAdapter(adapter);

        List<String> wordlist = Arrays.asList(arrFilter);
        ArrayAdapter adapterFilter = new ArrayAdapter(getContext(),R.layout.spinner_dropdown_layout,wordlist);
        searchResultView.spFilter.setAdapter(adapterFilter);

        searchResultView.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(items != null){
                    // Position 0 shows every item sorted by the current sort choice; any other
                    // position keeps only that category.
                    if(i != 0){
                        filterItemsByCategory(items,i,new ItemComparator(searchResultView.spFilter.getSelectedItemPosition()));
                    }else{
                        ArrayList<Item> arrayList = ArrayConvert.toArrayList(Arrays.asList(items));
                        loadAllType(arrayList,new ItemComparator(searchResultView.spFilter.getSelectedItemPosition()));
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        searchResultView.spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(items != null){
                    // The current category choice is kept when only the sort order changes.
                    if(searchResultView.spCategory.getSelectedItemPosition() != 0){
                        filterItemsByCategory(items,searchResultView.spCategory.getSelectedItemPosition(),new ItemComparator(i));
                    }else{
                        ArrayList<Item> arrayList = ArrayConvert.toArrayList(Arrays.asList(items));
                        loadAllType(arrayList,new ItemComparator(i));
                    }
                    // For favorites, the list just shown is replaced: results whose name equals a
                    // stored favorite's name are collected from the full reply, ignoring the
                    // category, and sorted with sortType 2. A result is added once per matching
                    // favorite, and two results sharing a name are both kept.
                    if(arrFilter[i].equals(getString(R.string.favorites))){
                        ArrayList<Item> arrayListFav = sharedPreference.getFavorites(getContext());
                        ArrayList<Item> itemArrayList = ArrayConvert.toArrayList(Arrays.asList(items));
                        ArrayList<Item> itemFilterList = new ArrayList<>();
                        // A null favorites list leaves the favorites view empty.
                        if(arrayListFav != null){
                            for(Item itemFav: arrayListFav ){
                                for(Item itemDef : itemArrayList){
                                    if(itemFav.getItemName().equals(itemDef.getItemName())){
                                        itemFilterList.add(itemDef);
                                    }
                                }
                            }
                        }

                        loadAllType(itemFilterList,new ItemComparator(i));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public void loadSearchResults(){
        singleItemArrayList = new ArrayList<>();
        searchResultAdapter = new SearchResultAdapter(getContext(), ArrayConvert.toObjectArray(singleItemArrayList));
        searchResultAdapter.setItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // Position i refers to the adapter's current data source, the filtered and sorted
                // list on screen, not to the items array.
                Item item = (Item) searchResultAdapter.getDataSource().get(i);
                Storage.getInstance().addValue(StorageConstant.CURRENT_ITEM,item);
                new GoDetailAction().goDetail(getActivity(),item);
            }
        });

        Map<String, String> params = new HashMap<>();
        params.put("search_keyword", search_keyword);
        params.put("limit_amount", "0");
        NetworkAsyncTask networkAsyncTask = new NetworkAsyncTask(getActivity()) {
            @Override
            public void Response(String res) {
                // The reply can arrive after the fragment is detached, when its views and
                // resources are no longer usable, so nothing is updated then.
                if(getActivity() != null  &&  isAdded() ){
                    items = JsonConvert.getArray(res,Item[].class);
                    // If parsing yields null the adapter keeps its empty list and the count text
                    // is unchanged, but the progress bar is still hidden.
                    if(items != null){
                        ArrayList<Item> arrayList = ArrayConvert.toArrayList(Arrays.asList(items));
                        // The count text is the result string with the number appended, for
                        // example 12 results append "12".
                        searchResultView.txtResultCount.setText(getString(R.string.result) + arrayList.size());
                        searchResultAdapter.setDataSource(ArrayConvert.toObjectArray(arrayList));
                    }
                    searchResultView.progress_bar.setVisibility(View.GONE);
                }
           }

            @Override
            public Map<String, String> getListParams() {
                return params;
            }

            @Override
            public String getAPI_URL() {
                return  "https://mods-server.example/mine-craft-sv/index.php/MainHome/search_items_v3";
            }
        };
        networkAsyncTask.setHttpMethod(com.android.volley.Request.Method.GET);
        networkAsyncTask.execute();
        // The RecyclerView is configured in the same call that starts the request; the adapter
        // already exists, so the reply only swaps its data source.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.decoration));
        searchResultView.rcSearchResult.addItemDecoration(itemDecoration);
        searchResultView.rcSearchResult.setLayoutManager((new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false)));
        searchResultView.rcSearchResult.setAdapter(searchResultAdapter);
        searchResultView.rcSearchResult.setHasFixedSize(false);
        searchResultView.rcSearchResult.setNestedScrollingEnabled(false);
    }

    /**
     * Items with a null category id are skipped; the others are parsed with Integer.valueOf, so a
     * non-numeric id throws NumberFormatException. The matches are sorted, counted and then handed
     * to the adapter.
     */
    public void filterItemsByCategory(Item[] items,int category,ItemComparator comparator ){
        ArrayList<Item> filterArrayList = new ArrayList<>();
        for(Item item : items){
            if(item.getCategoryId() != null){
                if(Integer.valueOf(item.getCategoryId()) == category){
                    filterArrayList.add(item);
                }
            }
        }
        Collections.sort(filterArrayList,comparator);
        searchResultView.txtResultCount.setText(getString(R.string.result) + filterArrayList.size());
        searchResultAdapter.setDataSource(ArrayConvert.toObjectArray(filterArrayList));
    }

    /**
     * Sorts the given list in place, then shows it and its size.
     */
    public void loadAllType(ArrayList<Item> itemArrayList,ItemComparator comparator){
        Collections.sort(itemArrayList,comparator);
        searchResultView.txtResultCount.setText(getString(R.string.result) + itemArrayList.size());
        searchResultAdapter.setDataSource(ArrayConvert.toObjectArray(itemArrayList));
    }

    public void setSearchKeyword(String searchKeyword){
        this.search_keyword = searchKeyword;
    }

    /**
     * Orders Items for the sort spinner. sortType 0 compares the two formatted create times with
     * t1 first and sortType 2 with item first, so they give opposite orders; any other value makes
     * all items equal, so the stable Collections.sort keeps the input order.
     */
    class ItemComparator implements Comparator<Item>{
        int sortType ;

        ItemComparator(int sortType){
            this.sortType = sortType;
        }

        @Override
        public int compare(Item item, Item t1) {
            if(sortType == 0){
                return TimeParse.format(t1.getCreateTime(),"yyyy-MM-dd HH:mm:ss").compareTo(TimeParse.format(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            }else if(sortType == 1){
                // Downloads sort highest first: for counts 5 and 9, compare(5, 9) compares 9 to 5,
                // a positive value, so the item with 9 comes first.
                return Integer.valueOf(t1.getDownloadCount()).compareTo(Integer.valueOf(item.getDownloadCount()));
            }else if(sortType == 2){
                return TimeParse.format(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss").compareTo(TimeParse.format(t1.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            }else{
                return 0;
            }
        }
    }

    /**
     * get data items from server
     */
    public class GetSearchItems extends ProgressAsyncTask {
        /**
         * Sent as the request's parameters through getParams.
         */
        Map<String, String> params;
        public GetSearchItems(Context context, Map<String, String> params) {
            super(context);
            this.params = params;
        }

        /**
         * Builds a POST request to the search endpoint carrying params and adds it to the queue
         * from volleyService, which is only set after injection in onCreateView; the response body
         * is discarded and an error only prints a line.
         */
        @Override
        public void onDoing() {
            //STEP 1: Initialize a new request.
            final String URL_SEARCH_ITEM_BY_NAME = "https://mods-server.example/mine-craft-sv/index.php/MainHome/search_items_v3";

            MyStringRequest stringRequest = new MyStringRequest(com.android.volley.Request.Method.POST, URL_SEARCH_ITEM_BY_NAME, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println("Error");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    //send parameters to the server
                    return GetSearchItems.this.params;
                }
            };

            //STEP 2: Add the request to RequestQueue.
            volleyService.getRequestQueue(SearchResultFragment.this.getContext()).add(stringRequest);
        }

        @Override
        public void onTaskComplete(Void aVoid) {
        }
    }
}
