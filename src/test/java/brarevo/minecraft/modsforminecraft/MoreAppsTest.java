/*
 * Checks the more apps grid. It lists the apps from FragmentHome.MORE_APPS except this one,
 * launches an app that is installed, and opens the store page for one that is not. It uses 4
 * columns normally and 6 on a sw600dp screen. grid builds MoreAppsActivity from the intent the
 * drawer fired and waits until its rows are laid out.
 */
package brarevo.minecraft.modsforminecraft;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.Loading.Activity.MoreAppsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    static RecyclerView grid(Intent intent) throws Exception {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvMoreApp);
        AppHost.waitFor(() -> grid.getChildCount() > 0);
        return grid;
    }

    @Test
    public void gridListsOtherAppsAndATapLaunchesOrOpensTheStore() throws Exception {
        MainActivity main = NavigationTest.start();
        // Drawer position 8 fires the intent for MoreAppsActivity. Robolectric records it instead
        // of starting it, so the test builds the activity itself.
        NavigationTest.drawer(main, 8);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ComponentName installed = new ComponentName("co.pamobile.mcpe.autobuild", "co.pamobile.mcpe.autobuild.Main");
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        // Registering the activity with a MAIN/LAUNCHER filter makes the package manager report
        // that app as installed and launchable.
        packages.addActivityIfNotPresent(installed);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(installed, launcher);

        RecyclerView grid = grid(intent);
        assertTrue(AppHost.shownText(grid.getRootView()).contains("More Apps From Us\n"));
        StringBuilder others = new StringBuilder();
        // The expected text is each other app's name on its own line, in list order. This app's
        // own package is left out.
        for (JsonElement app : JsonParser.parseString(FragmentHome.MORE_APPS).getAsJsonArray()) {
            if (!main.getPackageName().equals(app.getAsJsonObject().get("packageName").getAsString())) {
                others.append(app.getAsJsonObject().get("name").getAsString()).append('\n');
            }
        }
        assertEquals(others.toString(), AppHost.shownText(grid));
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ShadowApplication started = shadowOf(main.getApplication());
        // Child 0 is not installed, so its tap opens a market page. Child 1 is the app registered
        // above, so its tap launches it directly.
        grid.getChildAt(0).performClick();
        assertEquals("market://details?id=co.pamobile.mcpe.addonsmaker", started.getNextStartedActivity().getDataString());
        grid.getChildAt(1).performClick();
        assertEquals(installed, started.getNextStartedActivity().getComponent());

        // Changing qualifiers affects only activities built afterwards, so the grid is rebuilt
        // from the same intent.
        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals(6, ((GridLayoutManager) grid(intent).getLayoutManager()).getSpanCount());
    }
}
