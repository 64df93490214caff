// Stand-in for FirebaseUI Auth (com.firebase.ui.auth), not served: the subset this app calls.
package com.firebase.ui.auth;

import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * The sign-in intent starts KickoffActivity, which signs in the local test user whatever
 * providers are offered.
 */
public class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class IdpConfig {
        public static class Builder {
            public Builder(@NonNull String providerId) {
            }

            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    public class SignInIntentBuilder {
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(@NonNull List<IdpConfig> idpConfigs) {
            return this;
        }

        public Intent build() {
            return new Intent(KickoffActivity.ACTION_SIGN_IN);
        }
    }
}
