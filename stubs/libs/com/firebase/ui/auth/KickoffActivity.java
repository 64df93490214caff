// Stand-in for FirebaseUI Auth's sign-in screen (com.firebase.ui.auth), not served: signs in a fixed local user.
package com.firebase.ui.auth;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class KickoffActivity extends Activity {
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";
    public static final String UID = "local-user-1";
    public static final String DISPLAY_NAME = "Local Player";
    public static final String PHOTO_URL = "https://api.example/mine-craft-sv/files/img/avatar_" + UID + ".png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(UID, DISPLAY_NAME, Uri.parse(PHOTO_URL)));
        setResult(RESULT_OK, new IdpResponse(RESULT_OK).toIntent());
        finish();
    }
}
