/*
 * Contract for fetching a user's information by id, with the result delivered to a
 * NetworkAsyncListener.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import ZenleNix.Listener.NetworkAsyncListener;

import android.app.Activity;

public interface IUserService {
    public void GetUserInfo(Activity activity, final String UserId, NetworkAsyncListener networkAsyncListener);

}
