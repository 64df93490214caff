/*
 * Robolectric tests of the home screen against StubServer. The main test counts the stub's items
 * per type, then checks the six "Popular" rows, first as the app starts and again after returning
 * from three other screens, which proves the static FragmentHome.groupAdapter gets its data back
 * each time. The dialog tests build MainActivity several times and look for a shown dialog by its
 * message text.
 */
package brarevo.minecraft.modsforminecraft;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ZenleNix.View.GroupRecycler.GroupItem;
import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeShowsTilesAndOnePopularRowPerTypeFromTheServer() throws Exception {
        // The stub server has to be running before the activity starts, so the first load reaches
        // it.
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Six rows plus a stored data version above zero mean both the item load and the version
        // save have finished.
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6
                && new SharedPreference().getDataVersion(activity) > 0);

        // types[i] names the row at position i, whose items have type_id i + 1.
        String[] types = {"AddOn", "Mod", "Map", "Skin", "Texture", "Seed"};
        // Indexed by type_id 1 to 6; slot 0 stays unused.
        int[] perType = new int[7];
        // StubServer.state() is the server's JSON, so the expected counts follow whatever items it
        // holds.
        for (JsonElement item : JsonParser.parseString(StubServer.state()).getAsJsonObject().getAsJsonArray("items")) {
            perType[item.getAsJsonObject().get("type_id").getAsInt()]++;
        }
        // Home as started, then back from the Map tile, from "More" on the AddOn row and from News.
        for (int away = 0; away < 4; away++) {
            if (away > 0) {
                if (away == 1) activity.findViewById(R.id.lnMap).performClick();
                // Row 0 is the AddOn row, and its "More" button comes from the library's own R
                // class.
                if (away == 2) ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0)
                        .itemView.findViewById(co.pamobile.zenlenix.R.id.btnGroupMore).performClick();
                if (away == 3) NavigationTest.drawer(activity, 1);
                // The new screen is allowed to open before back is pressed.
                AppHost.waitFor(() -> true);
                activity.onBackPressed();
                // The list is looked up again because going back can rebuild the home view,
                // leaving the old reference detached.
                AppHost.waitFor(() -> {
                    RecyclerView shown = (RecyclerView) activity.findViewById(R.id.recyclerView);
                    return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 6;
                });
            }
            for (int i = 0; i < 6; i++) {
                // The adapter is static, so it is read afresh after each return rather than kept
                // from the first pass.
                GroupItem group = (GroupItem) FragmentHome.groupAdapter.getDataSource().get(i);
                assertEquals("Popular " + types[i], group.getHeaderTitle());
                // Each row holds at most ten items: with 14 maps the row shows 10, with 3 seeds it
                // shows 3.
                assertEquals(Math.min(10, perType[i + 1]), group.getListSingleItem().size());
                for (Object item : group.getListSingleItem()) {
                    assertEquals(String.valueOf(i + 1), ((Item) item).getTypeId());
                }
            }
        }
        String shown = AppHost.shownText(activity.getWindow().getDecorView());
        // The tiles are labelled "ModPE" rather than "Mod", so the tile texts differ from the row
        // names above.
        for (String tile : new String[]{"Map", "Skin", "Texture", "AddOn", "ModPE", "Seed"}) {
            assertTrue(tile, shown.contains(tile));
        }
        assertEquals(7, new SharedPreference().getDataVersion(RuntimeEnvironment.getApplication()));
    }

    private static boolean dialogShows(int message) {
        // ShadowDialog keeps every dialog shown since the last reset, so the dialog that is still
        // showing has to be chosen by its message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = (TextView) dialog.findViewById(android.R.id.message);
            // Dialogs without a standard message view, or already dismissed, are skipped.
            if (dialog.isShowing() && text != null
                    && text.getText().toString().equals(RuntimeEnvironment.getApplication().getString(message))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void rateDialogShowsOnTheFourthStartOnly() throws Exception {
        StubServer.start();
        for (int start = 1; start <= 5; start++) {
            // Clearing the shadow's dialog list makes each start judged only by its own dialogs,
            // while the app's stored start count carries over between builds.
            ShadowDialog.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            // Expects the dialog on the fourth start and on no other, including the fifth.
            assertEquals(start == 4, dialogShows(R.string.rate_app_message));
        }
    }

    @Test
    public void newVersionDialogShowsWhenTheConfiguredVersionIsAboveTheApps() throws Exception {
        StubServer.start();
        // The app's own version code is changed on the shadow package manager before the activity
        // starts, so the version check reads this value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 49;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(dialogShows(R.string.new_version_message));
    }
}
