/*
 * Drives sign-in through Firebase Auth and FirebaseUI, then registers the signed-in user with the
 * app server and fetches their premium status. CheckAuthState must be called first: it stores the
 * activity, injects volleyService and attaches a listener that either opens the sign-in screen or
 * calls doLogin. The host activity must forward onActivityResult so that a successful sign-in also
 * reaches doLogin. doLogin POSTs to LOGIN and, on code 204, POSTs to GET_PREMIUM_STATUS, then
 * updates isPremium and MainActivity.isPremium and posts "removeAds" on the app bus. LogOut and
 * removeListener use the activity stored by CheckAuthState.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import ZenleNix.Process.ProgressAsyncTask;
import ZenleNix.Utilities.JsonConvert;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Model.User;
import brarevo.minecraft.modsforminecraft.Network.API.Api;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;
import brarevo.minecraft.modsforminecraft.Utils.SharedPreference;

public class AuthenticationService implements IAuthenticationService {
    /**
     * Filled by the Inject call in CheckAuthState; doLogin needs it set before it runs.
     */
    @Inject
    IVolleyService volleyService;
    /**
     * Sent with the FirebaseUI intent and matched in onActivityResult; RC_SIGN_OUT appears only in
     * removeListener.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_SIGN_OUT = 2;
    public static String TAG = AuthenticationService.class.getSimpleName();
    private FirebaseAuth mFirebaseAuth;
    private FirebaseAuth.AuthStateListener mAuthStateListener;
    private User user;
    /**
     * Set by CheckAuthState and used afterwards for the request queue, the app bus and the sign-in
     * intent.
     */
    private Activity activity;
    /**
     * Starts false and changes only when a premium-status reply is parsed.
     */
    private boolean isPremium;

    /**
     * Takes the FirebaseAuth singleton here so that isLogin and getFireBaseUser work before
     * CheckAuthState; volleyService is still unset at this point.
     */
    public AuthenticationService() {
        user = new User();
        mFirebaseAuth = FirebaseAuth.getInstance();
        isPremium = false;

    }


    @Override
    public void CheckAuthState(final Activity activity) {
        // Stored before the listener is built because the listener and doLogin both use this
        // activity for the intent and the network queue.
        this.activity = activity;
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);
        // Firebase calls this once on registration and again on every sign-in or sign-out; a null
        // user opens the provider picker, and a present user is sent to the server.
        mAuthStateListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth mAuth) {
                FirebaseUser mFUser = mAuth.getCurrentUser();
                if (mFUser == null) {
                    // Offers Google and Facebook with Smart Lock turned off; the outcome returns
                    // through onActivityResult with RC_SIGN_IN.
                    activity.startActivityForResult(
                            AuthUI.getInstance()
                                    .createSignInIntentBuilder()
                                    .setIsSmartLockEnabled(false)
                                    .setAvailableProviders(
                                            Arrays.asList(
                                                    new AuthUI.IdpConfig.Builder(
                                                            GoogleAuthProvider.PROVIDER_ID)
                                                            .build(),
                                                    new AuthUI.IdpConfig.Builder(
                                                            FacebookAuthProvider.PROVIDER_ID).build()
                                            )
                                    )
                                    .build(),
                            RC_SIGN_IN);
                } else {
                    // A missing photo URL is sent as an empty string so user_avatar is never null;
                    // the order id comes from Const.ORDER_ID.
                    doLogin(mFUser.getUid(), mFUser.getDisplayName(), mFUser.getPhotoUrl() == null ? "" : mFUser.getPhotoUrl().toString(), Const.ORDER_ID);
                }
            }
        };
        // Every call adds a new listener and overwrites mAuthStateListener, so removeListener
        // detaches only the most recent one.
        mFirebaseAuth.addAuthStateListener(mAuthStateListener);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Without a result intent there is no IdpResponse to read, so nothing is done.
        if (data == null) {
            return;
        }
        IdpResponse mIdpResponse = IdpResponse.fromResultIntent(data);
        // Only sign-in results are handled; any other request code falls through with no effect.
        if (requestCode == RC_SIGN_IN) {
            FirebaseUser mFUser = mFirebaseAuth.getCurrentUser();
            // On success Firebase already holds the user, so this follows the same doLogin path as
            // the listener.
            if (resultCode == Activity.RESULT_OK) {
                Log.e(TAG, mFUser.getDisplayName());
                doLogin(mFUser.getUid(), mFUser.getDisplayName(), mFUser.getPhotoUrl() == null ? "" : mFUser.getPhotoUrl().toString(), Const.ORDER_ID);
            } else {
                // The try catches failures while reading the error code, for example a null
                // IdpResponse, so a failed sign-in only writes to the log.
                try {
                    // error code 1 means no network
                    if ((mIdpResponse.getErrorCode() == 1)) {
                        Log.e(TAG, "No network");
                    } else {
                        Log.e(TAG, "UNKNOWN_ERROR");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public FirebaseUser getFireBaseUser() {
        return mFirebaseAuth.getCurrentUser();

    }

    @Override
    public void LogOut() {
        // Clears the cached unlocked items and the global premium flag, then posts removeAds so
        // bus subscribers refresh their ad state. signOut then fires the auth listener, if it is
        // still registered, which reopens the sign-in screen.
        Const.unlocked_items.clear();
        MainActivity.isPremium = false;
        ((MineCraftApp)activity.getApplication()).getBus().post("removeAds");
        mFirebaseAuth.signOut();
    }




    @Override
    public void removeListener() {
        // Detaches the listener saved by CheckAuthState so later auth changes no longer launch
        // sign-in or server logins.
        mFirebaseAuth.removeAuthStateListener(mAuthStateListener);
        mFirebaseAuth.removeAuthStateListener(mAuthStateListener);
        try {
            activity.startActivityForResult(null, RC_SIGN_OUT);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean isLogin() {
        // Reads Firebase's current user on every call rather than a cached flag, so it reflects
        // sign-out immediately.
        return (mFirebaseAuth.getCurrentUser()!=null);
    }

    @Override
    public boolean isPremium() {
        // Only as fresh as the last premium-status reply, and false until one arrives.
        return isPremium;
    }


    /**
     * Chains two POSTs: LOGIN registers the user, and only a success reply starts
     * GET_PREMIUM_STATUS. Each step's onDoing only enqueues a Volley request, so the replies
     * arrive later on the listeners, not inside the task.
     */
    private void doLogin(String user_id, String user_name, String user_avatar, String order_id){
        new ProgressAsyncTask(activity) {
            @Override
            public void onDoing() {
                volleyService.getRequestQueue(activity)
                        .add(new MyStringRequest(Request.Method.POST, Api.LOGIN,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String o) {
                                        // Only the first array element is checked; any code other
                                        // than 204 ends the flow and sends no premium request.
                                        brarevo.minecraft.modsforminecraft.Network.Models.Response[] response =
                                                JsonConvert.getArray(o,
                                                        brarevo.minecraft.modsforminecraft.Network.Models.Response[].class);
                                        if (response[0].getResponseCode() == 204) {
                                            Log.e("Login", "Login Success");
                                            //get premium status
                                            new ProgressAsyncTask(activity) {
                                                @Override
                                                public void onDoing() {
                                                    volleyService.getRequestQueue(activity)
                                                            .add(new MyStringRequest(Request.Method.POST, Api.GET_PREMIUM_STATUS,
                                                                    new Response.Listener<String>() {
                                                                        @Override
                                                                        public void onResponse(String o) {
                                                                            try {
                                                                                // Expects an array whose first object holds an
                                                                                // integer premium field. A value of 1 sets both
                                                                                // flags and saves the state, while any other value
                                                                                // clears only the local flag. Malformed JSON is
                                                                                // caught and printed, which leaves the flags
                                                                                // unchanged and skips removeAds.
                                                                                JSONArray jsonArray = new JSONArray(o);
                                                                                JSONObject itemObj = (JSONObject) jsonArray.get(0);
                                                                                if (itemObj.getInt("premium") == 1) {
                                                                                    isPremium = true;
                                                                                    MainActivity.isPremium = true;
                                                                                    new SharedPreference(activity).savePremiumState(activity);
                                                                                } else {
                                                                                    isPremium = false;
                                                                                }
                                                                                ((MineCraftApp)activity.getApplication()).getBus().post("removeAds");
                                                                                if (activity instanceof RotateActivity){
                                                                                    ((RotateActivity) activity).checkLogin();
                                                                                }
                                                                            } catch (JSONException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                    },
                                                                    new Response.ErrorListener() {

                                                                        @Override
                                                                        public void onErrorResponse(VolleyError error) {
                                                                            // Failures are only printed; nothing is retried and
                                                                            // the premium flags keep their previous values.
                                                                            System.out.println("Error");
                                                                        }
                                                                    }) {
                                                                @Override
                                                                protected Map<String, String> getParams() {
                                                                    Map<String, String> params = new HashMap<String, String>();
                                                                    // Reads Firebase's current uid when the request is
                                                                    // sent, not the user_id that was passed to doLogin.
                                                                    params.put("user_id", mFirebaseAuth.getCurrentUser().getUid());

                                                                    return params;
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onTaskComplete(Void aVoid) {

                                                }
                                            }.execute();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {

                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // A failed LOGIN request is only printed and the premium
                                        // request is never started.
                                        System.out.println("Error");
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {
                                // Form fields for the LOGIN POST, taken from doLogin's final
                                // arguments.
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("user_id", user_id);
                                params.put("user_name", user_name);
                                params.put("user_avatar", user_avatar);
                                params.put("order_id", order_id);

                                return params;
                            }
                        });
                }

            @Override
            public void onTaskComplete(Void aVoid) {

            }
        }.execute();
    }
}
