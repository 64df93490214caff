/*
 * Robolectric tests of an item's detail screen against StubServer. The first test opens item 1
 * from the home AddOn row and checks the shown info, media pages, outbound links, view counter,
 * "More" list and suggestions, then walks back with the toolbar arrow. The second posts comments
 * while signed out, blank, signed in and offline, checking the list shown and what the stub server
 * saved. tap is shared with InstallTest for reaching list rows.
 */
package brarevo.minecraft.modsforminecraft;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ZenleNix.View.GroupRecycler.GroupItem;
import ZenleNix.View.RecycleViewAdapterPattern;
import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Detail.GoDetailAction.GoDetailAction;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.FragmentItemDetail;
import brarevo.minecraft.modsforminecraft.Features.ListItem.FragmentListItem;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailTest {

    /** Taps the row at position of a list, after scrolling it into view. */
    static void tap(RecyclerView list, int position) throws Exception {
        // The row's view holder exists only once the row is laid out, hence the scroll and the
        // wait.
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click's effects, such as a fragment change, are given time to happen before the
        // caller checks them.
        AppHost.waitFor(() -> true);
    }

    @Test
    public void homeItemOpensDetailWithInfoCommentsSuggestionsAndMore() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6);
        ArrayList<Object> addOns = ((GroupItem) FragmentHome.groupAdapter.getDataSource().get(0)).getListSingleItem();
        // k ends at the position of item id "1" in the AddOn row, which need not be the first.
        int k = 0;
        while (!((Item) addOns.get(k)).getItemId().equals("1")) k++;
        tap(rows, 0);
        tap((RecyclerView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.groupRecyclerView), k);

        View root = ItemListTest.top(activity).getView();
        // The search view is hidden while a detail screen is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.search_view).getVisibility());
        // The stub server holds two comments for this item, and waiting for them also means the
        // detail data has loaded.
        AppHost.waitFor(() -> ((RecyclerView) root.findViewById(R.id.rcComment)).getAdapter().getItemCount() == 2);
        String text = AppHost.shownText(root);
        for (String s : new String[]{"More Pets", "BlockSmith", "1.2", "Version 1.2: new mobs", "A behavior pack", "AddOns Maker",
                "My dog follows me everywhere now!", "Works great on my phone."}) {
            assertTrue(s, text.contains(s));
        }
        // the video's thumbnail and two screenshots
        assertEquals(3, ((ViewPager) root.findViewById(R.id.presentViewpager)).getAdapter().getCount());
        // One indicator dot per page, so three.
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.presentIndicator)).getChildCount());
        root.findViewById(R.id.ic_youtube).performClick();
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", shadowOf(activity).getNextStartedActivity().getDataString());
        AppHost.waitFor(() -> true); // ButterKnife takes one click per frame
        root.findViewById(R.id.ic_facebook).performClick();
        assertEquals("fb://page/100000000000001", shadowOf(activity).getNextStartedActivity().getDataString());
        // Opening the detail once adds exactly one to the stored view count.
        assertEquals(1, new SharedPreference().getViewCount(activity));

        // "More" lists the other add-ons; a suggestion opens its own detail.
        RecyclerView suggest = (RecyclerView) root.findViewById(R.id.rcSuggest);
        // Suggestions arrive after loading, so the adapter may be null at first.
        AppHost.waitFor(() -> suggest.getAdapter() != null);
        // The first suggestion is kept so the screen it opens later can be matched.
        Item first = (Item) ((RecycleViewAdapterPattern) suggest.getAdapter()).getDataSource().get(0);
        root.findViewById(R.id.btn_more).performClick();
        // The "More" list has to hold five items once loaded.
        AppHost.waitFor(() -> ItemListTest.top(activity) instanceof FragmentListItem && ((FragmentListItem) ItemListTest.top(activity)).listCurrentItems.size() == 5);
        activity.getSupportFragmentManager().popBackStackImmediate();
        AppHost.waitFor(() -> true);
        // rcSuggest is looked up again because going back can rebuild the detail view.
        tap((RecyclerView) ItemListTest.top(activity).getView().findViewById(R.id.rcSuggest), 0);
        assertEquals(first.getItemId(), ((FragmentItemDetail) ItemListTest.top(activity)).currentItem.getItemId());

        // The toolbar arrow goes back from each detail screen, and home gets its look back.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Each pass presses the toolbar's navigation button, the ImageButton child: first from the
        // suggested item's detail back to item 1's detail, then from there to home.
        for (String below : new String[]{"FragmentItemDetail", "FragmentHome home look"}) {
            assertEquals("FragmentItemDetail", NavigationTest.shown(activity));
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            AppHost.waitFor(() -> true);
            assertEquals(below, NavigationTest.shown(activity));
        }
    }

    @Test
    public void signedInUserCommentsFromTheDetailScreenAndTheCommentsTabReloads() throws Exception {
        MainActivity activity = NavigationTest.start();
        // Goes straight to item 1's detail through GoDetailAction, without tapping the home rows.
        for (Object item : ((GroupItem) FragmentHome.groupAdapter.getDataSource().get(0)).getListSingleItem()) {
            if (((Item) item).getItemId().equals("1")) new GoDetailAction().goDetail(activity, (Item) item);
        }
        AppHost.waitFor(() -> ItemListTest.top(activity) instanceof FragmentItemDetail);
        View root = ItemListTest.top(activity).getView();
        ((ViewPager) root.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView comments = (RecyclerView) root.findViewById(R.id.rcComment);
        // The comments tab starts with the stub's two comments.
        AppHost.waitFor(() -> comments.getChildCount() == 2);
        EditText box = (EditText) root.findViewById(R.id.edtComment);
        View send = root.findViewById(R.id.btnSendComment);

        box.setText("Signed out");
        // Signed out, Send opens LoginActivity and posts nothing, which the count of three below
        // confirms.
        send.performClick(); // signed out: the sign-in opens, nothing is sent
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("u_steve", "Steve", Uri.EMPTY));
        // The finally signs out again, so later tests do not start with this user.
        try {
            box.setText("   ");
            // A blank comment is dropped, so the next wait for exactly three proves only "Nice
            // pets" was added.
            send.performClick(); // blank: dropped
            box.setText("Nice pets");
            send.performClick();
            AppHost.waitFor(() -> comments.getChildCount() == 3);
            box.setText("Works on 1.21 too");
            send.performClick();
            AppHost.waitFor(() -> comments.getChildCount() == 4);
            // Each new comment shows its text, the user's name and a time within the last minute.
            assertTrue(AppHost.shownText(comments).endsWith("Nice pets\nSteve\n0 minutes ago\nWorks on 1.21 too\n"));
            List<String> saved = new ArrayList<>();
            // The stub server's saved comments for item 1: the two seeded ones first, then the two
            // posted here at indexes 2 and 3.
            for (JsonObject comment : NewsTest.comments("item", "1")) {
                saved.add(comment.get("user_id").getAsString() + ": " + comment.get("comment_message").getAsString());
            }
            assertEquals(Arrays.asList("u_steve: Nice pets", "u_steve: Works on 1.21 too"), saved.subList(2, 4));
            assertEquals(4, saved.size());
            NewsTest.sendOffline(box, send);
            // An offline send saves nothing on the server, so the count stays at four.
            assertEquals(4, NewsTest.comments("item", "1").size());
        } finally {
            AppHost.signOut();
        }
    }
}
