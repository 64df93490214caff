package brarevo.minecraft.modsforminecraft;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog.GetCoinDialog;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog.PremiumDialog;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import stubserver.StubServer;

import static brarevo.minecraft.modsforminecraft.LuckyWheelTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Runs after each test so that the next test starts signed out.
     */
    @After
    public void signOut() throws Exception {
        AppHost.signOut();
    }

    static Item item(int id) {
        // Reads the id-th entry of the items array in the server state, so id 5 reads index 4;
        // this relies on the array holding the items in id order starting from 1.
        return new Gson().fromJson(JsonParser.parseString(StubServer.state()).getAsJsonObject().getAsJsonArray("items").get(id - 1), Item.class);
    }

    @Test
    public void coinPacksGoToBillingWhichAnswersUnpaid() throws Exception {
        StubServer.start();
        // KickoffActivity is set up before the drawer tap, and its UID names the user whose server
        // record is compared below.
        Robolectric.buildActivity(KickoffActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<RotateActivity> screen = SignInTest.tapRow(main, 3, RotateActivity.class);
        // A non-empty coin text shows that the user's coins have arrived from the server.
        AppHost.waitFor(() -> LuckyWheelTest.text(screen.get(), R.id.txt_coin).length() > 0);
        String before = user(KickoffActivity.UID).toString();

        screen.get().findViewById(R.id.more_coin).performClick();
        Dialog packs = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.shownText(packs.getWindow().getDecorView()).contains("Coin pack 3 ($2.99)"));
        for (int pack : new int[]{R.id.buy_099, R.id.buy_199, R.id.buy_299}) {
            packs.findViewById(pack).performClick();
        }
        // Even with a condition that already holds, waitFor still idles the main looper once,
        // which runs whatever the three taps queued.
        AppHost.waitFor(() -> true);
        // Unpaid billing must leave the coins and every other field of the record as they were.
        assertEquals(before, user(KickoffActivity.UID).toString());
        screen.pause().stop().destroy();
    }

    /**
     * Keeps the latest String posted on EventBus.
     */
    public static class Events {
        String last;

        @Subscribe
        public void on(String event) {
            last = event;
        }
    }

    /**
     * Signs userId in and checks that the dialog shows the server's coin count and the item's
     * price. It then taps unlock and returns the dialog for the caller's own checks.
     */
    static PremiumDialog unlock(MainActivity main, String userId, Item item) throws Exception {
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(userId, userId, Uri.EMPTY));
        PremiumDialog dialog = new PremiumDialog(main, item);
        ((MineCraftApp) main.getApplication()).getGeneralComponent().Inject(dialog);
        dialog.show();
        TextView coins = dialog.findViewById(R.id.txtMyCoin);
        AppHost.waitFor(() -> coins.length() > 0);
        assertEquals(user(userId).get("user_coin").getAsString(), coins.getText().toString());
        assertEquals(String.valueOf(item.getPrice()), ((TextView) dialog.findViewById(R.id.txtPrice)).getText().toString());
        dialog.findViewById(R.id.btnUnlock).performClick();
        return dialog;
    }

    @Test
    public void premiumDialogUnlocksForCoinsOrOffersMoreCoins() throws Exception {
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Item item = item(5);
        // u_ender ends with 0 coins, so unlocking item 5 must open GetCoinDialog and spend
        // nothing.
        unlock(main, "u_ender", item);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GetCoinDialog);
        assertEquals(0, user("u_ender").get("user_coin").getAsInt());

        // Registered before the unlock so that the success event cannot be missed.
        Events events = new Events();
        EventBus.getDefault().register(events);
        int coins = user("u_herobrine").get("user_coin").getAsInt();
        PremiumDialog dialog = unlock(main, "u_herobrine", item);
        AppHost.waitFor(() -> "Buy Success".equals(events.last));
        EventBus.getDefault().unregister(events);
        assertFalse(dialog.isShowing());
        assertTrue(AppHost.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Thank you!"));
        // For example, a user with 100 coins buying an item priced 30 must be left with 70.
        assertEquals(coins - item.getPrice(), user("u_herobrine").get("user_coin").getAsInt());
        assertTrue(StubServer.state().contains("\"item_id\":\"5\",\"user_id\":\"u_herobrine\""));
    }
}
