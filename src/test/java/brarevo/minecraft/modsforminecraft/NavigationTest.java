/*
 * Checks that every drawer row reaches its screen and that returning leaves the home fragment with
 * the home toolbar. start brings up the stub server and MainActivity and waits for the six home
 * rows. drawer opens the drawer and taps a row. shown names the fragment in R.id.content and says
 * whether the toolbar has the home look. Other test classes reuse start and drawer.
 */
package brarevo.minecraft.modsforminecraft;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.About.AboutFragment;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.Language.LanguageFragment;
import brarevo.minecraft.modsforminecraft.Features.Loading.Activity.MoreAppsActivity;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Features.ManageItem.ManageFragment;
import brarevo.minecraft.modsforminecraft.Features.News.NewsFragment;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import brarevo.minecraft.modsforminecraft.Features.Submit.SubmitFragment;
import stubserver.StubServer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Starts StubServer before building the activity, so the first home load reaches it. Returns
     * only after the home list has its six rows.
     */
    static MainActivity start() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6);
        return activity;
    }

    /** Opens the drawer, scrolls to the row and taps it. */
    static void drawer(MainActivity activity, int position) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.list_slidermenu);
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(list);
        // setSelection scrolls the row into view. The wait makes sure the row is laid out before
        // its child is looked up.
        list.setSelection(position);
        AppHost.waitFor(() -> list.getFirstVisiblePosition() <= position && position <= list.getLastVisiblePosition());
        // ListView children are only the visible rows, so the child index is the position minus
        // the first visible position: position 8 with first visible 3 is child 5.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        AppHost.waitFor(() -> true);
    }

    /** The screen in R.id.content and whether the toolbar has the home look. */
    static String shown(MainActivity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // All three must hold: the title equals app_name, the navigation icon is the drawer arrow,
        // and the search view is visible.
        boolean home = toolbar.getTitle().equals(activity.getString(R.string.app_name))
                && toolbar.getNavigationIcon() instanceof DrawerArrowDrawable
                && activity.findViewById(R.id.search_view).getVisibility() == View.VISIBLE;
        return activity.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName() + (home ? " home look" : "");
    }

    @Test
    public void drawerReachesEveryScreenAndBackRestoresTheHomeLook() throws Exception {
        MainActivity activity = start();
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE); // Manage asks for it otherwise
        // The index in this array is the drawer position.
        Class<?>[] screens = {FragmentHome.class, NewsFragment.class, LoginActivity.class, RotateActivity.class,
                ManageFragment.class, LanguageFragment.class, AboutFragment.class, SubmitFragment.class,
                MoreAppsActivity.class};
        for (int position = 0; position < screens.length; position++) {
            drawer(activity, position);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Activities show up as recorded intents and are never displayed, so only their class
            // is checked. Fragments replace R.id.content and need a back press.
            if (started != null) {
                assertEquals(screens[position].getName(), started.getComponent().getClassName());
            } else if (position > 0) {
                assertEquals(screens[position].getSimpleName(), shown(activity));
                activity.onBackPressed();
                AppHost.waitFor(() -> true);
            }
            assertEquals("FragmentHome home look", shown(activity));
        }
    }
}
