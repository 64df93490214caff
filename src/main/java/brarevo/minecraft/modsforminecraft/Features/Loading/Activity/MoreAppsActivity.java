/*
 * Shows a grid of other apps parsed from the JSON string in FragmentHome.MORE_APPS. onCreate
 * inflates the layout, finds the RecyclerView and then calls getMoreApp. getMoreApp parses the
 * JSON with Gson and drops the entry whose package name matches the running app. It then picks a
 * 6- or 4-column grid from the isTablet resource and attaches a MoreAppAdapter over the remaining
 * items.
 */
package brarevo.minecraft.modsforminecraft.Features.Loading.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.Loading.Adapter.MoreAppAdapter;
import brarevo.minecraft.modsforminecraft.Features.Loading.Model.MoreAppItem;
import brarevo.minecraft.modsforminecraft.R;

public class MoreAppsActivity extends AppCompatActivity {

    /**
     * getMoreApp replaces this list on each call, so the adapter holds whichever list was built
     * last.
     */
    List<MoreAppItem> lisAllApp = new ArrayList<>();
    RecyclerView rvMoreApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_apps);
        setTitle("More Apps From Us");

        rvMoreApp = (RecyclerView) findViewById(R.id.rvMoreApp);

        lisAllApp = new ArrayList<>();
        getMoreApp();

    }

    /**
     * Must run after rvMoreApp has been found, since it sets the layout manager and adapter on
     * that view.
     */
    public void getMoreApp() {
        lisAllApp = new ArrayList<>();
        Gson gson = new Gson();
        MoreAppItem[] result = gson.fromJson(FragmentHome.MORE_APPS, MoreAppItem[].class);
        if (result != null) {
            lisAllApp = Arrays.asList(result);
            // Arrays.asList returns a fixed-size list whose remove throws, so copying into an
            // ArrayList is what makes the removal below possible.
            lisAllApp = new ArrayList<MoreAppItem>(lisAllApp);
            // Hide this app itself from the list
            for (MoreAppItem item : lisAllApp) {
                if (getPackageName().equals(item.getPackageName())) {
                    lisAllApp.remove(item);
                    // Leaving the loop right after the removal keeps the for-each iterator from
                    // advancing over a changed list, which would throw
                    // ConcurrentModificationException. Only the first matching entry is removed.
                    break;
                }
            }
        } else {
            lisAllApp = new ArrayList<>();
        }
        RecyclerView.LayoutManager layoutManager;
        // The column count follows the boolean resource picked for the device: 6 columns when it
        // is true, 4 otherwise.
        boolean isTab = getResources().getBoolean(R.bool.isTablet);
        if (isTab) {
            layoutManager = new GridLayoutManager(this, 6);
        } else {
            layoutManager = new GridLayoutManager(this, 4);
        }
        MoreAppAdapter adapter = new MoreAppAdapter(this, lisAllApp);
        rvMoreApp.setLayoutManager(layoutManager);
        rvMoreApp.setAdapter(adapter);
    }
}
