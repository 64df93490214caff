// Stand-in for FirebaseUI Auth (com.firebase.ui.auth), not served: the subset this app calls.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private static final String EXTRA_ERROR_CODE = "extra_idp_error_code";

    private final int mErrorCode;

    IdpResponse(int errorCode) {
        mErrorCode = errorCode;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
            return null;
        }
        return new IdpResponse(resultIntent.getIntExtra(EXTRA_ERROR_CODE, 0));
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_ERROR_CODE, mErrorCode);
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
