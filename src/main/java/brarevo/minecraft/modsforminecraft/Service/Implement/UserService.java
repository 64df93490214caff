/*
 * Fetches a user's profile from the login API's get_user_info endpoint, using one NetworkAsyncTask
 * per call and sending the given id as user_id. The raw response string goes straight to the
 * listener's OnSuccess. No Error override is given, so any failure is handled by
 * NetworkAsyncTask's own behaviour.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import ZenleNix.Listener.NetworkAsyncListener;
import ZenleNix.Process.NetworkAsyncTask;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import brarevo.minecraft.modsforminecraft.Service.Interface.IUserService;

public class UserService implements IUserService {

    @Override
    public void GetUserInfo(final Activity activity, final String UserId, final NetworkAsyncListener networkAsyncListener) {
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserId);
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/login/get_user_info";
            }
        };
        task.execute();
    }
}
