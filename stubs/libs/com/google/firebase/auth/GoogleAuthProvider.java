// Stand-in for Firebase Auth (com.google.firebase.auth), not served: the subset this app calls.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";
}
