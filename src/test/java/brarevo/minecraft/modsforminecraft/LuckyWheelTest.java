/*
 * Exercises the lucky wheel screen, RotateActivity, against StubServer. A signed-out user is sent
 * to LoginActivity. A signed-in user sees a profile, coins and recent winners, spins, and gets a
 * prize that appears both on screen and in the server's user record. user reads a player back from
 * the server state, and text reads a TextView on the wheel. Sign-in goes through KickoffActivity,
 * and @After signs out so later tests start signed out. A second player under a Latin American
 * Spanish locale checks the country text and the flags.
 */
package brarevo.minecraft.modsforminecraft;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class LuckyWheelTest {

    @After
    public void signOut() throws Exception {
        AppHost.signOut();
    }

    /**
     * Searches the serialized JSON for the exact quoted user_id pair, so id "1" does not match
     * "10". Returns null when no user matches.
     */
    static JsonObject user(String id) {
        for (JsonElement u : JsonParser.parseString(StubServer.state()).getAsJsonObject().getAsJsonArray("users")) {
            if (u.toString().contains("\"user_id\":\"" + id + "\"")) return u.getAsJsonObject();
        }
        return null;
    }

    static String text(RotateActivity wheel, int id) {
        return ((TextView) wheel.findViewById(id)).getText().toString();
    }

    @Test
    public void wheelSpinsThroughTheServerAndAddsTheReward() throws Exception {
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 3 opens the wheel. When signed out, the wheel finishes at once and starts
        // LoginActivity instead.
        RotateActivity signedOut = SignInTest.tapRow(main, 3, RotateActivity.class).get();
        assertTrue(signedOut.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        // Building KickoffActivity signs in the user whose id is KickoffActivity.UID, shown below
        // as Local Player.
        Robolectric.buildActivity(KickoffActivity.class).setup();
        ActivityController<RotateActivity> screen = SignInTest.tapRow(main, 3, RotateActivity.class);
        RotateActivity wheel = screen.get();
        RecyclerView winners = wheel.findViewById(R.id.rvWinners);
        // Waits until the message, coins and winners are all filled before reading any of them.
        AppHost.waitFor(() -> text(wheel, R.id.txt_message).equals("Tap the wheel to spin!")
                && text(wheel, R.id.txt_coin).length() > 0 && winners.getAdapter().getItemCount() > 0);
        assertEquals("Local Player", text(wheel, R.id.txt_username));
        assertEquals("United States", text(wheel, R.id.txt_country));
        int coins = Integer.parseInt(text(wheel, R.id.txt_coin));
        // The coins on screen must equal this user's user_coin on the server.
        assertEquals(coins, user(KickoffActivity.UID).get("user_coin").getAsInt());

        wheel.findViewById(R.id.img_rotate).performClick();
        // The coin text changes once the server answers the spin. The six seconds of idling
        // afterwards let the wheel animation finish and the prize dialog appear.
        AppHost.waitFor(() -> !text(wheel, R.id.txt_coin).equals(String.valueOf(coins)));
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(6));
        String won = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(won, won.matches("You won \\d+ Coins!"));
        int prize = Integer.parseInt(won.replaceAll("\\D", ""));
        // The eight prizes sit 45 degrees apart, and the wheel must stop at the won one. For
        // example, prize 15 is index 2, so the rotation is (360 - 90) % 360 = 270. The rotation is
        // taken mod 360 because full turns may add to it.
        int segment = Arrays.asList(5, 10, 15, 20, 25, 30, 50, 100).indexOf(prize);
        assertEquals((360 - 45 * segment) % 360, wheel.findViewById(R.id.img_rotate).getRotation() % 360, 0.01);
        // After the reward, the text shows the new total and a cooldown message.
        AppHost.waitFor(() -> text(wheel, R.id.txt_coin).equals(String.valueOf(coins + prize))
                && text(wheel, R.id.txt_message).startsWith("Next spin in 2"));
        assertEquals(coins + prize, user(KickoffActivity.UID).get("user_coin").getAsInt());
        // The new win heads the winners list, above the existing winner Herobrine.
        AppHost.waitFor(() -> AppHost.shownText(winners).startsWith("Local Player\n" + prize + " Coins\nHerobrine"));
        assertNotNull(((ImageView) winners.getChildAt(0).findViewById(R.id.imgCountry)).getDrawable());
        screen.pause().stop().destroy();

        // A player whose device region is no country the picker knows wins: the row gets the default flag.
        Locale locale = Locale.getDefault();
        // Region 419 is a numeric area code, not a country. The previous default locale was saved
        // above and is restored in finally, so other tests keep it.
        Locale.setDefault(Locale.forLanguageTag("es-419"));
        try {
            // Switching to a new user gives a player who has not spun yet, so the wheel is ready
            // to spin again.
            FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("u_latam", "Latam Player", Uri.EMPTY));
            screen = SignInTest.tapRow(main, 3, RotateActivity.class);
            RotateActivity latam = screen.get();
            RecyclerView latamWinners = latam.findViewById(R.id.rvWinners);
            AppHost.waitFor(() -> text(latam, R.id.txt_message).equals("Tap the wheel to spin!") && text(latam, R.id.txt_username).equals("Latam Player"));
            assertEquals("Latin America", text(latam, R.id.txt_country));
            latam.findViewById(R.id.img_rotate).performClick();
            AppHost.waitFor(() -> AppHost.shownText(latamWinners).contains("Latam Player\n"));
            // Every visible winner row, old or new, must have a flag drawable.
            for (int i = 0; i < latamWinners.getChildCount(); i++) {
                assertNotNull(((ImageView) latamWinners.getChildAt(i).findViewById(R.id.imgCountry)).getDrawable());
            }
        } finally {
            Locale.setDefault(locale);
        }
        screen.pause().stop().destroy();
    }
}
