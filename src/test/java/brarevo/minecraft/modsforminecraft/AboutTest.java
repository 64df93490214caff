/*
 * Robolectric test of the about screen's link icons. tap clicks an icon and pulls the next intent
 * the activity started, and assertEmail unpacks a chooser to check the email intent inside it. The
 * test first checks each intent as built when any intent counts as handled, then turns on activity
 * checking so that the Twitter link, which has no handler, has to fall back to a browser that is
 * registered by hand.
 */
package brarevo.minecraft.modsforminecraft;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Takes the view id of an icon on the current screen and returns the intent its click started,
     * or null if none.
     */
    static Intent tap(MainActivity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // A condition that is already true lets pending main-thread work run once before the
        // started intent is read.
        AppHost.waitFor(() -> true);
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own
        // intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertEmail(MainActivity activity, Intent chooser, String to, int title, int subject, int text) {
        // The chooser carries the real email intent in EXTRA_INTENT, the shape Utils.sendEmail
        // builds.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Action and title are joined into one string so a failure shows both at once.
        assertEquals(Intent.ACTION_CHOOSER + " " + activity.getString(title),
                chooser.getAction() + " " + chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SENDTO + " mailto:", mail.getAction() + " " + mail.getDataString());
        // The recipients must be exactly one address, stored as a String array extra.
        assertArrayEquals(new String[]{to}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(text), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachIconFiresItsIntent() throws Exception {
        MainActivity activity = NavigationTest.start();
        NavigationTest.drawer(activity, 6);
        // Robolectric does not check handlers at this point, so the first app-scheme attempt never
        // throws and its address is what gets recorded.
        assertEquals("fb://page/100000000000001", tap(activity, R.id.ic_facebook).getDataString());
        assertEquals("https://www.youtube.com/channel/UCexamplechannel000000000",
                tap(activity, R.id.ic_youtube).getDataString());
        Intent twitter = tap(activity, R.id.ic_twitter);
        assertEquals("twitter://user?user_id=100000000000000000", twitter.getDataString());
        // Masking with the flag checks only that NEW_TASK is set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, twitter.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEmail(activity, tap(activity, R.id.ic_translate), "contact@appmaker.example",
                R.string.about_translate_dialog, R.string.about_translate_subject, R.string.about_translate_content);
        assertEmail(activity, tap(activity, R.id.ic_email), "contact@appmaker.example",
                R.string.about_email_dialog, R.string.about_email_subject, R.string.about_email_content);

        // No app handles twitter:// but a browser is there: the web profile opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        // The web intent must equal the one the app falls back to, action and data alike, or
        // addResolveInfoForIntent will not match it and the fallback will throw too.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_studio"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), tap(activity, R.id.ic_twitter).getDataString());
    }
}
