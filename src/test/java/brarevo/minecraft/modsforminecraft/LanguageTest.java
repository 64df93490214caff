/*
 * Checks language switching from the drawer: choosing Spanish must store "es" under the language
 * key of the default shared preferences and restart MainActivity, and the restarted activity must
 * show Spanish strings.
 */
package brarevo.minecraft.modsforminecraft;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void choosingSpanishSavesItAndRestartsInSpanish() throws Exception {
        MainActivity activity = NavigationTest.start();
        // Drawer position 5 opens the language list, whose rows read English then Español.
        NavigationTest.drawer(activity, 5);
        ListView list = (ListView) activity.findViewById(R.id.list_language);
        assertEquals("English\nEspañol\n", AppHost.shownText(list));
        // Position 1 is Español. The visible row's child is passed, as a real tap would pass it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppHost.waitFor(() -> true);
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(activity).getString("language", ""));

        // Robolectric records the restart intent instead of launching it, so the test builds the
        // activity from that intent. The rebuilt activity picks up the saved language.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Mods para Minecraft", restarted.getSupportActionBar().getTitle());
        ListView drawer = (ListView) restarted.findViewById(R.id.list_slidermenu);
        assertEquals("Noticias", drawer.getAdapter().getItem(1));
    }
}
