// Stand-in for Firebase Auth (com.google.firebase.auth), not served: the subset this app calls.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";
}
