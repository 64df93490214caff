/*
 * Contract for an authentication service that tracks sign-in state through Firebase, takes
 * activity results, and reports the current FirebaseUser, login and premium status.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseUser;

public interface IAuthenticationService {
    void CheckAuthState(Activity activity);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void LogOut();
    FirebaseUser getFireBaseUser();
    boolean isLogin();
    boolean isPremium();
    void removeListener();
}
