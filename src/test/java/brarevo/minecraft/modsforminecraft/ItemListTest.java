/*
 * Drives MainActivity's item list screens against StubServer in Robolectric and checks what they
 * show against the server's own JSON state. Helpers find the fragment in R.id.content, read and
 * filter the server's items, and turn app Item lists and server objects into sorted id lists so
 * they can be compared without regard to order. Other helpers wait for list loads, spinner
 * selections and bound rows. Each test starts the stub server before building an activity, opens a
 * home tile or row, changes spinners, and compares ids, download counts, star drawables or saved
 * favorites. The favorites test destroys and rebuilds the activity to show that saved stars
 * outlive it.
 */
package brarevo.minecraft.modsforminecraft;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.ListItem.FragmentListItem;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultAdapter;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultFragment;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A type's items, a home row's hot items, favorites. */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

    /**
     * Whatever fragment currently sits in R.id.content. It is null before any fragment is added,
     * so callers check it with instanceof.
     */
    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Parses StubServer.state() on every call, so the result reflects any change a test made, such
     * as a counted download. Keeps the elements of the items array that pass the test, in server
     * order.
     */
    static List<JsonObject> serverItems(Predicate<JsonObject> test) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StubServer.state()).getAsJsonObject().getAsJsonArray("items")) {
            if (test.test(e.getAsJsonObject())) items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** Ids of the server's items that pass the test, sorted as ids() sorts them. */
    static List<String> serverIds(Predicate<JsonObject> test) {
        // An item without item_id makes get return null, and getAsString then throws
        // NullPointerException.
        return serverItems(test).stream().map(o -> o.get("item_id").getAsString()).sorted().collect(Collectors.toList());
    }

    /**
     * Casts each element to Item, so a list holding anything else throws ClassCastException.
     * Sorting drops the display order, so a test that cares about order must compare it
     * separately.
     */
    static List<String> ids(List<?> items) {
        return items.stream().map(i -> ((Item) i).getItemId()).sorted().collect(Collectors.toList());
    }

    /**
     * Compares as strings, so numeric fields match by their text: is("type_id", "3") accepts "3"
     * but not "03". A missing key gives null and throws NullPointerException.
     */
    static Predicate<JsonObject> is(String key, String value) {
        return o -> o.get(key).getAsString().equals(value);
    }

    /**
     * Waits until a FragmentListItem is on top and its totalItems is set. The tests take this as
     * the first load having finished before they read listCurrentItems.
     */
    static FragmentListItem shownList(MainActivity activity) throws InterruptedException {
        AppHost.waitFor(() -> top(activity) instanceof FragmentListItem && ((FragmentListItem) top(activity)).totalItems != null);
        return (FragmentListItem) top(activity);
    }

    static FragmentListItem openTile(MainActivity activity, int tile) throws InterruptedException {
        activity.findViewById(tile).performClick();
        return shownList(activity);
    }

    /**
     * Position is an adapter index in the spinner, not a category id.
     */
    static void select(Fragment screen, int spinner, int position) throws InterruptedException {
        ((Spinner) screen.getView().findViewById(spinner)).setSelection(position);
        // The condition is already true, so this call only adds whatever stepping AppHost.waitFor
        // does before it returns. Callers read the list after that.
        AppHost.waitFor(() -> true);
    }

    /**
     * A row scrolled into view is bound in a later layout pass, so this waits for its view holder
     * before looking up the favorite icon.
     */
    static ImageView star(RecyclerView rows, int position) throws InterruptedException {
        AppHost.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_favorite);
    }

    /**
     * Returns the drawable resource the icon was created from, so tests can compare it with
     * R.drawable.ic_star or ic_star_checked.
     */
    static int shownStar(RecyclerView rows, int position) throws InterruptedException {
        return shadowOf(star(rows, position).getDrawable()).getCreatedFromResId();
    }

    /**
     * The server holds 30 maps, but the first page shows 25 rows. Scrolling to the last row,
     * position 24, and letting the looper run for two seconds must load the other 5, so all 30 ids
     * end up in listCurrentItems.
     */
    @Test
    public void mapTileShowsTheServersMapsPagedSortedAndRefreshed() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentListItem list = openTile(activity, R.id.lnMap);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        List<String> maps = serverIds(is("type_id", "3"));
        assertEquals(30, maps.size());
        assertEquals(25, rows.getAdapter().getItemCount());
        rows.scrollToPosition(24);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(maps, ids(list.listCurrentItems));

        // Category 5 (Minigame: 3 maps), hottest first; another client's download shows after a swipe refresh.
        select(list, R.id.spCategory, 5);
        // Filter position 1 is the hottest order, as the spinner text checked at the end confirms.
        select(list, R.id.spFilter, 1);
        // Copied so the ids and download counts from before the refresh stay fixed while the
        // fragment replaces its list.
        List<Item> shown = new ArrayList<>(list.listCurrentItems);
        assertEquals(serverIds(is("type_id", "3").and(is("category_id", "5"))), ids(shown));
        // Index 2 is the last of the three category 5 maps.
        Item last = shown.get(2);
        // Opening and closing the stream is enough for the stub server to count one download of
        // that item outside the app.
        new URL("https://server.example/mine-craft-sv/index.php/detail/download_item?item_id=" + last.getItemId()).openStream().close();
        // The pull gesture ends in an animation Robolectric does not run, so its listener is called.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(list.getView().findViewById(R.id.swipeLayout), "mListener")).onRefresh();
        // Waits for all three rows and for a changed count, since the refresh must first replace
        // the list before the third row reads differently.
        AppHost.waitFor(() -> list.listCurrentItems.size() == 3 && !list.listCurrentItems.get(2).getDownloadCount().equals(last.getDownloadCount()));
        // Download counts are strings. Once parsed, the refreshed value must be exactly one more,
        // for example 41 before and 42 after.
        assertEquals(Integer.parseInt(last.getDownloadCount()) + 1, Integer.parseInt(list.listCurrentItems.get(2).getDownloadCount()));
        assertEquals(ids(shown), ids(list.listCurrentItems));
        // The shown text starts with the category spinner, then the filter spinner, then the first
        // row's name, one per line.
        assertTrue(AppHost.shownText(list.getView()).startsWith("Minigame\nHottest\n" + shown.get(0).getItemName()));
    }

    /**
     * Each tiles row holds a home tile id, its type_id, and the first and last category ids it
     * offers. The spinner position is the category minus the first one plus one, so skin category
     * 14 is position 1 and map category 13 is position 13. Every category must have at least one
     * server item and show exactly those items.
     */
    @Test
    public void eachCategoryShowsExactlyItsItemsForMapsAndSkins() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[][] tiles = {{R.id.lnMap, 3, 1, 13}, {R.id.lnSkin, 4, 14, 19}};
        for (int[] tile : tiles) {
            FragmentListItem list = openTile(activity, tile[0]);
            for (int category = tile[2]; category <= tile[3]; category++) {
                select(list, R.id.spCategory, category - tile[2] + 1);
                List<String> expected = serverIds(is("type_id", String.valueOf(tile[1])).and(is("category_id", String.valueOf(category))));
                assertTrue(expected.size() > 0);
                assertEquals("category " + category, expected, ids(list.listCurrentItems));
            }
            // Goes back home and waits for the list to leave R.id.content, so the next openTile
            // does not pick up the old fragment.
            activity.onBackPressed();
            AppHost.waitFor(() -> !(top(activity) instanceof FragmentListItem));
        }
    }

    /**
     * Row 2 of the six home rows is the map row. Its more button opens the full list, which under
     * the hottest filter must show the server's 25 most downloaded maps in order.
     */
    @Test
    public void moreOnTheMapRowOpensTheHotMaps() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() == 6);
        home.scrollToPosition(2);
        AppHost.waitFor(() -> home.findViewHolderForAdapterPosition(2) != null);
        // btnGroupMore comes from another module's R class, hence the fully qualified name.
        home.findViewHolderForAdapterPosition(2).itemView.findViewById(co.pamobile.zenlenix.R.id.btnGroupMore).performClick();
        FragmentListItem list = shownList(activity);
        select(list, R.id.spFilter, 1);
        // Negating download_count sorts highest first. The stream sort is stable, so ties keep
        // server order, and the limit of 25 matches one page.
        List<String> hot = serverItems(is("type_id", "3")).stream()
                .sorted(Comparator.comparing((JsonObject o) -> -o.get("download_count").getAsInt()))
                .map(o -> o.get("item_id").getAsString()).limit(25).collect(Collectors.toList());
        // Compared without sorting, so the order on screen counts too.
        assertEquals(hot, list.listCurrentItems.stream().map(Item::getItemId).collect(Collectors.toList()));
    }

    /**
     * Starring row 0 keeps it, while starring row 1 twice turns it back off and leaves ic_star.
     * The first activity is fully destroyed before a second is built, so the stars seen afterwards
     * come from saved state.
     */
    @Test
    public void starSavesAndRemovesSurvivesARestartAndFavoritesShowOnlySavedItems() throws Exception {
        StubServer.start();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentListItem list = openTile(first.get(), R.id.lnSkin);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        Item kept = list.listCurrentItems.get(0);
        star(rows, 0).performClick();
        star(rows, 1).performClick();
        star(rows, 1).performClick();
        assertEquals(R.drawable.ic_star, shownStar(rows, 1));
        first.pause().stop().destroy();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = openTile(activity, R.id.lnSkin);
        rows = list.getView().findViewById(R.id.recyclerView);
        assertEquals(R.drawable.ic_star_checked, shownStar(rows, 0));
        assertEquals(R.drawable.ic_star, shownStar(rows, 1));
        // Filter position 2 lists favorites only, which here is just the kept item.
        select(list, R.id.spFilter, 2);
        assertEquals(Collections.singletonList(kept.getItemId()), ids(list.listCurrentItems));

        activity.onBackPressed();
        AppHost.waitFor(() -> !(top(activity) instanceof FragmentListItem));
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("e", true);
        AppHost.waitFor(() -> top(activity) instanceof SearchResultFragment && ((SearchResultFragment) top(activity)).items != null);
        RecyclerView results = top(activity).getView().findViewById(R.id.rcSearchResult);
        // The same favorites filter position applies on the search screen.
        select(top(activity), R.id.spFilter, 2);
        assertEquals(Collections.singletonList(kept.getItemId()), ids(((SearchResultAdapter) results.getAdapter()).getDataSource()));
        // Unstarring from the search results must remove the item from SharedPreference, leaving
        // no favorites saved.
        star(results, 0).performClick();
        assertEquals(R.drawable.ic_star, shownStar(results, 0));
        assertEquals(0, new SharedPreference().getFavorites(activity).size());
    }
}
