package brarevo.minecraft.modsforminecraft;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Features.Navigation.NavDrawerListAdapter;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void signOut() throws Exception {
        AppHost.signOut();
    }

    /**
     * Builds the row's view afresh from the adapter, so it reads the adapter's current title
     * rather than a view already on screen.
     */
    static String row(ListView drawer, int position) {
        return ((TextView) drawer.getAdapter().getView(position, null, drawer).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Clicks a freshly built row view, then builds and sets up the activity that the tap started,
     * using its Intent. With screen null it returns null, for taps such as log out that start
     * nothing to follow.
     */
    static <T extends Activity> ActivityController<T> tapRow(MainActivity main, int position, Class<T> screen) {
        ListView drawer = main.findViewById(R.id.list_slidermenu);
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        return screen == null ? null : Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void signInLogsInOnTheServerSpinsTheWheelAndLogOutClearsIt() throws Exception {
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.list_slidermenu);
        assertEquals("Sign in", row(drawer, NavDrawerListAdapter.SIGN_IN_POSITION));
        // The ad object before sign-in; a different one appearing later marks that the sign-in
        // work has run.
        Object ad = MainActivity.mInterstitialAd;
        ActivityController<LoginActivity> screen = tapRow(main, NavDrawerListAdapter.SIGN_IN_POSITION, LoginActivity.class);
        LoginActivity login = screen.get();
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // KickoffActivity runs on a copy of LoginActivity's sign-in Intent, and its result code
        // and data go back to LoginActivity as the answer.
        Activity kickoff = Robolectric.buildActivity(KickoffActivity.class, new Intent(signIn.intent)).setup().get();
        shadowOf(login).receiveResult(signIn.intent, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        AppHost.waitFor(() -> MainActivity.mInterstitialAd != ad);
        assertEquals("Log out", row(drawer, NavDrawerListAdapter.SIGN_IN_POSITION));
        // The server state must hold this user, with the id and name fields in this order.
        assertTrue(StubServer.state().contains("\"user_id\":\"local-user-1\",\"user_name\":\"Local Player\""));
        assertFalse(MainActivity.isPremium);

        login.findViewById(R.id.btnRotate).performClick();
        // Advances the main looper by 15 seconds so that the spin finishes before its angle is
        // read.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(15));
        float angle = login.findViewById(R.id.img_rotate).getRotation();
        // The wheel must stop on a 45-degree step from -45 to -315. For example, -135 passes,
        // while 0, -360 or -100 fail; the failure message is the angle.
        assertTrue(angle + "", angle <= -45 && angle >= -315 && angle % 45 == 0);

        screen.pause().stop().destroy();
        // Cleared so that the last check sees only what log out starts.
        shadowOf(main).clearNextStartedActivities();
        tapRow(main, NavDrawerListAdapter.SIGN_IN_POSITION, null);
        AppHost.waitFor(() -> row(drawer, NavDrawerListAdapter.SIGN_IN_POSITION).equals("Sign in"));
        shadowOf(main.getMainLooper()).idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Log out must not start any activity, such as a new sign-in.
        assertNull("signed in again", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutAPhotoSignsInAndIsLoggedInOnTheServer() throws Exception {
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<LoginActivity> screen = tapRow(main, NavDrawerListAdapter.SIGN_IN_POSITION, LoginActivity.class);
        LoginActivity login = screen.get();
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Skips KickoffActivity: the Firebase user is set directly with a null photo, then
        // LoginActivity gets RESULT_OK with an empty Intent.
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("u_no_photo", "No Photo", null));
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        // A null photo must reach the server as an empty user_avatar.
        AppHost.waitFor(() -> StubServer.state().contains("\"user_id\":\"u_no_photo\",\"user_name\":\"No Photo\",\"user_avatar\":\"\""));
        assertEquals("Log out", row(main.findViewById(R.id.list_slidermenu), NavDrawerListAdapter.SIGN_IN_POSITION));
        screen.pause().stop().destroy();
    }

    @Test
    public void premiumComesFromTheServerAtSignInAndEndsAtLogOut() throws Exception {
        StubServer.start();
        // u_alex is signed in before MainActivity starts, so the premium flag awaited below comes
        // from that user's server record.
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("u_alex", "Alex", Uri.EMPTY));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<RotateActivity> wheel = tapRow(main, 3, RotateActivity.class);
        AppHost.waitFor(() -> MainActivity.isPremium);
        wheel.pause().stop().destroy();
        tapRow(main, NavDrawerListAdapter.SIGN_IN_POSITION, null);
        AppHost.waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() == null);
        assertFalse(MainActivity.isPremium);

        // Started again signed out, then a user whose premium is 0 signs in: not premium either time.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(MainActivity.isPremium);
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("u_steve", "Steve", Uri.EMPTY));
        Object ad = MainActivity.mInterstitialAd;
        wheel = tapRow(restarted, 3, RotateActivity.class);
        // A new ad object marks that the sign-in work for u_steve has run, so isPremium is checked
        // only after it.
        AppHost.waitFor(() -> MainActivity.mInterstitialAd != ad);
        assertFalse(MainActivity.isPremium);
        wheel.pause().stop().destroy();
    }
}
