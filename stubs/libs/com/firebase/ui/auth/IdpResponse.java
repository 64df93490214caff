// Stand-in for FirebaseUI Auth (com.firebase.ui.auth), not served: the subset this app calls.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private static final String EXTRA_PROVIDER_TYPE = "extra_idp_provider_type";
    private static final String EXTRA_EMAIL = "extra_idp_email";
    private static final String EXTRA_ERROR_CODE = "extra_idp_error_code";

    private final String mProviderType;
    private final String mEmail;
    private final int mErrorCode;

    IdpResponse(String providerType, String email, int errorCode) {
        mProviderType = providerType;
        mEmail = email;
        mErrorCode = errorCode;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
            return null;
        }
        return new IdpResponse(resultIntent.getStringExtra(EXTRA_PROVIDER_TYPE),
                resultIntent.getStringExtra(EXTRA_EMAIL),
                resultIntent.getIntExtra(EXTRA_ERROR_CODE, 0));
    }

    public Intent toIntent() {
        return new Intent()
                .putExtra(EXTRA_PROVIDER_TYPE, mProviderType)
                .putExtra(EXTRA_EMAIL, mEmail)
                .putExtra(EXTRA_ERROR_CODE, mErrorCode);
    }

    public String getProviderType() {
        return mProviderType;
    }

    public String getEmail() {
        return mEmail;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
