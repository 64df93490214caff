/*
 * Tests the news screen against StubServer. It covers news grouped by day, a news detail with its
 * HTML and comment count, comment posting with its sign-in, blank and offline cases, and the
 * spinner's ordering of days. Helpers open the news fragment, summarize day groups as label:count,
 * and read stored comments from the server state. Another helper simulates a dropped network by
 * swapping the default TLS socket factory. The comment test signs in through KickoffActivity and
 * always signs out in finally.
 */
package brarevo.minecraft.modsforminecraft;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.firebase.ui.auth.KickoffActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import ZenleNix.View.GroupRecycler.GroupItem;
import ZenleNix.View.RecycleViewAdapterPattern;
import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.Navigation.NavDrawerListAdapter;
import brarevo.minecraft.modsforminecraft.Features.News.NewsFragment;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** Drawer row 1 "News", once the server's news are grouped on screen. */
    static MainActivity openNews() throws Exception {
        StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) activity.findViewById(R.id.list_slidermenu)).performItemClick(null, 1, 1);
        AppHost.waitFor(() -> activity.findViewById(R.id.spFilter) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return activity;
    }

    /** The day groups as "label:count " in list order. */
    static String days(MainActivity activity) {
        StringBuilder s = new StringBuilder();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Reads the adapter's data source rather than the views, so groups scrolled out of sight
        // are counted too.
        for (Object g : ((RecycleViewAdapterPattern) list.getAdapter()).getDataSource()) {
            s.append(((GroupItem) g).getHeaderTitle()).append(':').append(((GroupItem) g).getListSingleItem().size()).append(' ');
        }
        return s.toString();
    }

    /** The comments the server holds for news or an item ("news" or "item") with that id. */
    static List<JsonObject> comments(String kind, String id) {
        List<JsonObject> list = new ArrayList<>();
        // The server keeps news_comments and item_comments, each entry linked by news_id or
        // item_id, in stored order.
        for (JsonElement c : JsonParser.parseString(StubServer.state()).getAsJsonObject().getAsJsonArray(kind + "_comments")) {
            if (c.getAsJsonObject().get(kind + "_id").getAsString().equals(id)) list.add(c.getAsJsonObject());
        }
        return list;
    }

    /** A TLS layer that fails every connection, as a dropped network does. */
    static final SSLSocketFactory OFFLINE = new SSLSocketFactory() {
        // No socket is ever made: every createSocket throws IOException.
        public String[] getDefaultCipherSuites() { return new String[0]; }
        public String[] getSupportedCipherSuites() { return new String[0]; }
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException { throw new IOException("offline"); }
        public Socket createSocket(String host, int port) throws IOException { throw new IOException("offline"); }
        public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException { throw new IOException("offline"); }
        public Socket createSocket(InetAddress host, int port) throws IOException { throw new IOException("offline"); }
        public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException { throw new IOException("offline"); }
    };

    /** The network drops while a comment is sent: it comes back into the box, and the user is told. */
    static void sendOffline(EditText box, View send) throws Exception {
        // HttpsURLConnection's default factory applies process-wide to connections opened after
        // the swap. The original is therefore kept and restored in finally, even if the wait
        // fails.
        SSLSocketFactory online = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(OFFLINE);
        try {
            box.setText("Lost in transit");
            send.performClick();
            // The text coming back into the box marks the failed send as handled.
            AppHost.waitFor(() -> box.getText().toString().equals("Lost in transit"));
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(online);
        }
        assertEquals(box.getContext().getString(R.string.failed_to_connect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsByDayDetailAndComments() throws Exception {
        MainActivity activity = openNews();
        // Groups appear newest day first, each with its item count.
        assertEquals("June 20, 2024:2 June 18, 2024:1 June 17, 2024:2 June 15, 2024:1 June 14, 2024:1 June 12, 2024:1 ", days(activity));
        RecyclerView days = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertTrue(AppHost.shownText(days).startsWith("June 20, 2024\nTop 5 maps of the week\nTrails & Tales update is here\n"));

        ((RecyclerView) days.getChildAt(0).findViewById(R.id.groupRecyclerView)).getChildAt(1).performClick();
        AppHost.waitFor(() -> activity.findViewById(R.id.btnComment) != null
                && ((Button) activity.findViewById(R.id.btnComment)).getText().toString().equals("Comments (2)"));
        WebView web = (WebView) activity.findViewById(R.id.webView);
        AppHost.waitFor(() -> shadowOf(web).getLastLoadData() != null);
        // The HTML is loaded as data, and the ampersand in the title arrives escaped.
        assertTrue(shadowOf(web).getLastLoadData().data.startsWith("<h2>Trails &amp; Tales</h2><p>Archaeology"));

        Button count = (Button) activity.findViewById(R.id.btnComment);
        count.performClick();
        AppHost.waitFor(() -> activity.findViewById(R.id.rcComment) != null);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rcComment);
        // The two stored comments, each shown as name, time, then message.
        AppHost.waitFor(() -> rows.getChildCount() == 2);
        assertTrue(AppHost.shownText(rows).matches("Steve\n.*2024\nCamels are awesome.\nAlex\n.*2024\nFinally cherry trees!\n"));

        EditText box = (EditText) activity.findViewById(R.id.edtComment);
        View send = activity.findViewById(R.id.btnSendComment);
        try {
            box.setText("Nice update");
            send.performClick(); // signed out: the app asks for sign-in and posts nothing
            // Sign-in is started for a result. Building KickoffActivity with that intent completes
            // it, and the wait lasts until the server has saved the user.
            AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            Robolectric.buildActivity(KickoffActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup();
            AppHost.waitFor(() -> StubServer.state().contains("Local Player"));
            box.setText("   ");
            send.performClick(); // blank: dropped
            // A whitespace-only message is not posted, but the box is still cleared.
            AppHost.waitFor(() -> box.length() == 0);
            box.setText("Nice update");
            send.performClick();
            // Both the row count and the button label must show the new comment.
            AppHost.waitFor(() -> rows.getChildCount() == 3 && count.getText().toString().equals("Comments (3)"));
            assertTrue(AppHost.shownText(rows).endsWith("\nLocal Player\n0 minutes ago\nNice update\n"));
            // every row's avatar is the picture the server serves, not the placeholder
            int placeholder = activity.getResources().getDrawable(R.drawable.default_avatar).getIntrinsicWidth();
            AppHost.waitFor(() -> {
                for (int i = 0; i < 3; i++) {
                    ImageView avatar = (ImageView) rows.getChildAt(i).findViewById(R.id.img_avatar);
                    if (avatar.getDrawable().getIntrinsicWidth() == placeholder) return false;
                }
                return true;
            });
            box.setText("Love the sniffer");
            send.performClick();
            AppHost.waitFor(() -> rows.getChildCount() == 4 && count.getText().toString().equals("Comments (4)"));
            // The server keeps comments in posting order, so index 2 is the first one posted here,
            // carrying the signed-in user's id.
            List<JsonObject> saved = comments("news", "1");
            assertEquals(4, saved.size());
            assertEquals("local-user-1", saved.get(2).get("user_id").getAsString());
            assertEquals("Nice update", saved.get(2).get("comment_message").getAsString());

            sendOffline(box, send);
            // The offline attempt stored nothing.
            assertEquals(4, comments("news", "1").size());

            // Back home, log out only logs out: the closed comments screen left no sign-in behind.
            NavigationTest.drawer(activity, 0);
            // Clearing the recorded intents means any start seen next must come from the log-out
            // tap.
            shadowOf(activity).clearNextStartedActivities();
            // Tapping the sign-in row while signed in logs out, turning its label back to Sign in.
            SignInTest.tapRow(activity, NavDrawerListAdapter.SIGN_IN_POSITION, null);
            AppHost.waitFor(() -> SignInTest.row((ListView) activity.findViewById(R.id.list_slidermenu), NavDrawerListAdapter.SIGN_IN_POSITION).equals("Sign in"));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            AppHost.signOut();
        }
    }

    /**
     * Replaces the fragment's items with four bare entries holding only a create time, then reads
     * the groups the spinner builds from them. Two entries share a day at different hours and form
     * one group of 2. One lies in the previous year, so ordering must use the full date: it comes
     * first in ascending order and last in descending order.
     */
    @Test
    public void spinnerOrdersDaysByDateAcrossMonthsAndYears() throws Exception {
        MainActivity activity = openNews();
        NewsFragment news = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        String[] times = {"2024-04-02 10:00:00", "2023-12-31 23:00:00", "2024-04-02 08:00:00", "2024-06-01 00:00:00"};
        news.items = new NewsItem[times.length];
        for (int i = 0; i < times.length; i++) {
            news.items[i] = new NewsItem();
            news.items[i].setNewsCreateAt(times[i]);
        }
        Spinner order = (Spinner) activity.findViewById(R.id.spFilter);
        // Position 1 orders oldest first and position 0 newest first. Idling the main looper runs
        // the regrouping before days is read.
        order.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("December 31, 2023:1 April 02, 2024:2 June 01, 2024:1 ", days(activity));
        order.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("June 01, 2024:1 April 02, 2024:2 December 31, 2023:1 ", days(activity));
    }
}
