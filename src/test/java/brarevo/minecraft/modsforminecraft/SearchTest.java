/*
 * Drives the toolbar search end to end. An empty query keeps the home screen, and the query "an"
 * opens the result list. The list's count, its category and sort spinners and its row order are
 * checked against the server's items, and tapping a row opens that item's detail. Expected ids
 * come from ItemListTest helpers that filter the server state.
 */
package brarevo.minecraft.modsforminecraft;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.FragmentItemDetail;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultAdapter;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultFragment;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import stubserver.StubServer;

import static brarevo.minecraft.modsforminecraft.ItemListTest.ids;
import static brarevo.minecraft.modsforminecraft.ItemListTest.is;
import static brarevo.minecraft.modsforminecraft.ItemListTest.select;
import static brarevo.minecraft.modsforminecraft.ItemListTest.serverIds;
import static brarevo.minecraft.modsforminecraft.ItemListTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The toolbar search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void toolbarSearchCountsFiltersSortsAndOpensTheTappedItem() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.search_view);
        // Submitting an empty query must not leave FragmentHome.
        search.setQuery("", true);
        AppHost.waitFor(() -> true);
        assertTrue(top(activity) instanceof FragmentHome);

        search.setQuery("an", true);
        // Waits for the result fragment and for its loaded items, not just for the fragment.
        AppHost.waitFor(() -> top(activity) instanceof SearchResultFragment && ((SearchResultFragment) top(activity)).items != null);
        View screen = top(activity).getView();
        RecyclerView rows = screen.findViewById(R.id.rcSearchResult);
        // Only the server name is lowered, so names such as "ANVIL" and "banner" both count as
        // matches.
        List<String> matches = serverIds(o -> o.get("item_name").getAsString().toLowerCase().contains("an"));
        // The lines read category spinner, then sort spinner, then the result count.
        assertTrue(AppHost.shownText(screen).startsWith("All\nNewest\nResults: " + matches.size() + "\n"));

        select(top(activity), R.id.spCategory, 18);
        // Per the checks below, category position 18 is expected to show Mods and to match
        // category_id 18, and filter position 1 is expected to show Hottest.
        select(top(activity), R.id.spFilter, 1);
        List<Object> shown = ((SearchResultAdapter) rows.getAdapter()).getDataSource();
        List<String> mods = serverIds(is("category_id", "18").and(o -> matches.contains(o.get("item_id").getAsString())));
        // There must be more than one row, or the sort check below could never fail.
        assertTrue(mods.size() > 1);
        assertEquals(mods, ids(shown));
        // Counts are negated so that an ascending sort checks descending order: 900, 500, 120
        // become -900, -500, -120, which is already sorted.
        List<Integer> counts = shown.stream().map(i -> -Integer.parseInt(((Item) i).getDownloadCount())).collect(Collectors.toList());
        assertEquals(counts.stream().sorted().collect(Collectors.toList()), counts);
        assertTrue(AppHost.shownText(screen).startsWith("Mods\nHottest\nResults: " + mods.size() + "\n" + ((Item) shown.get(0)).getItemName()));

        // Taps the second row, and the detail screen must show that row's item rather than the
        // first one.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.waitFor(() -> top(activity) instanceof FragmentItemDetail);
        assertEquals(((Item) shown.get(1)).getItemId(), ((FragmentItemDetail) top(activity)).currentItem.getItemId());
    }
}
