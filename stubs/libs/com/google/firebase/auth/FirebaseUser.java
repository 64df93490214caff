// Stand-in for Firebase Auth (com.google.firebase.auth), not served: the subset this app calls.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String mUid;
    private final String mDisplayName;
    private final String mEmail;
    private final Uri mPhotoUrl;

    public FirebaseUser(String uid, String displayName, String email, Uri photoUrl) {
        mUid = uid;
        mDisplayName = displayName;
        mEmail = email;
        mPhotoUrl = photoUrl;
    }

    public String getUid() {
        return mUid;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getEmail() {
        return mEmail;
    }

    public Uri getPhotoUrl() {
        return mPhotoUrl;
    }
}
