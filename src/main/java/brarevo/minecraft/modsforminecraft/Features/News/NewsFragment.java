/*
 * Lists news items grouped by the day they were created. onCreateView injects the services and
 * builds the view. loadNewsList then creates the group adapter, sends item clicks to the detail
 * navigation service, and starts GetAllNewsItem; its response fills items and calls
 * sortGroupByTime. Choosing newest or oldest in the filter spinner regroups the stored items in
 * that order. A back stack listener, added in onCreateView and removed in onDestroyView, calls
 * onResume whenever this fragment is again on top of the content container, so the back icon is
 * set again.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import ZenleNix.Process.ProgressAsyncTask;
import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;
import ZenleNix.View.GroupRecycler.GroupAdapter;
import ZenleNix.View.GroupRecycler.GroupItem;
import ZenleNix.View.GroupRecycler.GroupOnItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.News.NewsDataList.GroupNewsAdapter;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;
import brarevo.minecraft.modsforminecraft.Utils.TimeParse;

public class NewsFragment extends FragmentPattern {
    /**
     * The last parsed server response; it is null until that response arrives, and spinner
     * selections do nothing while it is null.
     */
    public NewsItem[] items;
    String TAG = "NewsFragment";

    @Inject
    public IVolleyService volleyService;

    @Inject
    IGoNewsDetailService goNewsDetailService;
    GroupAdapter groupAdapter;

    NewsView newsView;
    Object item;

    /**
     * The groups built by sortGroupByTime; it is cleared and refilled on each regrouping, and the
     * adapter receives it through ArrayConvert.toObjectArray.
     */
    ArrayList<GroupItem> groupItemArrayList;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Kept so that onDestroyView removes the same listener instance that onCreateView added.
     */
    FragmentManager.OnBackStackChangedListener listener;

    @Override
    public void onDestroyView() {
        // Removing the listener before super stops the activity's manager from calling back into a
        // fragment whose view is being torn down.
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(listener);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        MineCraftApp app = (MineCraftApp) getActivity().getApplication();
        app.getGeneralComponent().Inject(this);
        newsView = new NewsView(view);

        // This order fixes the spinner positions: 0 is newest and 1 is oldest, matching
        // GroupComparator's sortType values.
        arrFilter = new String[]{getString(R.string.newest), getString(R.string.oldest)};
        // Runs before setupSpinner because it creates groupAdapter and groupItemArrayList, which
        // sortGroupByTime needs when a selection fires.
        loadNewsList();
        setupSpinner();
        ((MainActivity) getContext()).setBackIcon();
        // The assignment inside the call stores the listener so it can be removed later.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(listener = getListener());
        return view;
    }

    @Override
    public void onResume() {
        ((MainActivity) getContext()).setBackIcon();
        super.onResume();

    }

    public FragmentManager.OnBackStackChangedListener getListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {

                // The callback can arrive after the fragment has left its activity, so both
                // lookups are guarded.
                if (getActivity() != null) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();

                    if (manager != null) {

                        Fragment currFrag = manager.findFragmentById(R.id.content);

                        // Calling onResume directly reruns setBackIcon on the fragment now showing
                        // in the container.
                        if (currFrag instanceof NewsFragment) {
                            currFrag.onResume();
                        }
                    }
                }
            }
        };
    }

    private void setupSpinner() {
        List<String> filterList = Arrays.asList(arrFilter);
        ArrayAdapter adapter_filter =
                new ArrayAdapter<String>(getContext(),
                        R.layout.spinner_dropdown_layout, filterList);

        newsView.spFilter.setAdapter(adapter_filter);
        newsView.spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                // Copies items into a fresh list and passes the spinner position as the sort type.
                if (items != null) {
                    ArrayList<NewsItem> arrNewsItem = ArrayConvert.toArrayList(Arrays.asList(items));
                    sortGroupByTime(arrNewsItem, position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    ArrayList<String> arrCategory = null;
    String[] arrFilter = null;

    public void loadNewsList() {

        //binding data to group adapter
        groupItemArrayList = new ArrayList<>();
        Map<String, String> MyData = new HashMap<String, String>();
        // The request body carries limit_amount "10".
        MyData.put("limit_amount", "10");//Add the data you'd like to send to the server.
        // execute returns before the response arrives, so the adapter below starts with an empty
        // list; the response fills it later through sortGroupByTime.
        new GetAllNewsItem(getContext(), MyData).execute();

        groupAdapter = new GroupNewsAdapter(getContext(), ArrayConvert.toObjectArray(groupItemArrayList));

        groupAdapter.setGroupOnItemClickListener(new GroupOnItemClickListener() {
            @Override
            public void OnGroupItemClick(int groupPosition, int itemPosition) {
                Log.e(TAG, String.valueOf(groupPosition) + ":" + String.valueOf(itemPosition));
                // groupPosition indexes the adapter's data source, and itemPosition indexes that
                // group's item list.
                GroupItem group = (GroupItem) groupAdapter.getDataSource().get(groupPosition);
                goNewsDetailService.goNewsDetailItem(getContext(), group.getListSingleItem().get(itemPosition));
            }
        });

        newsView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        newsView.recyclerView.setAdapter(groupAdapter);
        newsView.recyclerView.setHasFixedSize(false);
        newsView.recyclerView.setNestedScrollingEnabled(false);

    }


    /**
     * Groups items by the calendar day of their creation time and orders the groups with
     * GroupComparator(sortType). Items inside a group keep their input order.
     */
    public void sortGroupByTime(ArrayList<NewsItem> newsItems, int sortType) {

        // Distinct day labels in first-seen order; the contains check skips repeats.
        ArrayList<String> arrayListDate = new ArrayList<>();
        // Labels have a full month name, a two-digit day and a four-digit year, formatted in the
        // default locale.
        SimpleDateFormat sdfDate = new SimpleDateFormat("MMMM dd, yyyy");

        //Add date to List
        for (NewsItem item : newsItems) {
            // TimeParse.format reads the server's "yyyy-MM-dd HH:mm:ss" string into a value this
            // formatter accepts, so items from different hours of one day share a label.
            String dateStr = sdfDate.format(TimeParse.format(item.getNewsCreateAt(), "yyyy-MM-dd HH:mm:ss"));

            if (!arrayListDate.contains(dateStr)) {
                arrayListDate.add(dateStr);
            }

        }

        // Clear Group list data after call
        groupItemArrayList.clear();
        groupAdapter.clearDataSource();

        //Sort
        Collections.sort(arrayListDate, new GroupComparator(sortType));
        for (String dateLabel : arrayListDate) {

            ArrayList<NewsItem> itemArrayList = new ArrayList<>();

            // Each label scans every item again, so items inside a group keep their input order.
            for (NewsItem item : newsItems) {
                String dateStr = sdfDate.format(TimeParse.format(item.getNewsCreateAt(), "yyyy-MM-dd HH:mm:ss"));

                if (dateLabel.equals(dateStr)) {
                    itemArrayList.add(item);
                }
            }

            GroupItem groupItem = new GroupItem(dateLabel, ArrayConvert.toObjectArray(itemArrayList));
            groupItemArrayList.add(groupItem);
            // The adapter's source is reset after each group and holds every group once the loop
            // ends; with no items the loop never runs and the adapter stays empty.
            groupAdapter.setDataSource(ArrayConvert.toObjectArray(groupItemArrayList));
        }

        groupAdapter.notifyDataSetChanged();
    }

    public void setData(Object object) {
        this.item = object;
    }

    /**
     * sortType 0 reverses the comparison so the newest day comes first, 1 puts the oldest first,
     * and any other value returns 0, so the stable Collections.sort keeps first-seen order.
     */
    private class GroupComparator implements Comparator<String> {
        int sortType;

        GroupComparator(int input) {
            sortType = input;
        }

        @Override
        public int compare(String dateStr1, String dateStr2) {

            if (sortType == 0) {
                return TimeParse.format(dateStr2, "MMMM dd, yyyy").compareTo(TimeParse.format(dateStr1, "MMMM dd, yyyy"));
            } else if (sortType == 1) {
                return TimeParse.format(dateStr1, "MMMM dd, yyyy").compareTo(TimeParse.format(dateStr2, "MMMM dd, yyyy"));
            }
            return 0;
        }
    }

    /**
     * Posts the given params to the news endpoint and regroups the parsed result; like the other
     * tasks, onDoing only queues the request.
     */
    public class GetAllNewsItem extends ProgressAsyncTask {
        Map<String, String> params;

        public GetAllNewsItem(Context context, Map<String, String> params) {
            super(context);
            this.params = params;
        }

        @Override
        public void onDoing() {
            String urlText = "https://mods-server.example/mine-craft-sv/index.php/general/get_all_newest_news";

            MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, urlText,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response must be a JSON array of news items. It is grouped in
                            // the order the spinner shows.
                            items = JsonConvert.getArray(response, NewsItem[].class);

                            if (items != null) {
                                ArrayList<NewsItem> arrNewsItem = ArrayConvert.toArrayList(Arrays.asList(items));
                                sortGroupByTime(arrNewsItem, newsView.spFilter.getSelectedItemPosition());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //This code is executed if there is an error.
                    System.out.println("Error");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {

                    // Returns the map given to the constructor, read when Volley builds the body.
                    return GetAllNewsItem.this.params;
                }
            };
            volleyService.getRequestQueue(NewsFragment.this.getContext()).add(stringRequest);
        }

        @Override
        public void onTaskComplete(Void aVoid) {
        }
    }
}
