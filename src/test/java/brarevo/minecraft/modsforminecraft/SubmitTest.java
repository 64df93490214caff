/*
 * Opens drawer row 7 and taps the submit button, then checks with AboutTest.assertEmail the email
 * it sends: the submit address and the submit_email dialog, subject and content strings.
 */
package brarevo.minecraft.modsforminecraft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SubmitTest {

    @Test
    public void submitSendsTheSubmitEmail() throws Exception {
        MainActivity activity = NavigationTest.start();
        NavigationTest.drawer(activity, 7);
        AboutTest.assertEmail(activity, AboutTest.tap(activity, R.id.btnSubmit), "admin@mail.example",
                R.string.submit_email_dialog, R.string.submit_email_subject, R.string.submit_email_content);
    }
}
