/*
 * Requests the list of item types from the general API with a Volley POST, queued from inside a
 * ProgressAsyncTask. getAllType stores the activity in mActivity and then calls testNetwork, which
 * reads that field for both the task and the request queue, so the field must be set first. The
 * IVolleyService used for queueing comes from field injection by TypeService_MembersInjector, not
 * from the constructor.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import ZenleNix.Process.ProgressAsyncTask;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.Models.Type;
import brarevo.minecraft.modsforminecraft.Service.Interface.ITypeService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public class TypeService implements ITypeService {

    /**
     * The constructor leaves this null, so the members injector must run before onDoing
     * dereferences it.
     */
    @Inject IVolleyService volleyService;

    Activity mActivity;
    List<Type> listAllType = new ArrayList<Type>();

    public TypeService() {

    }

    @Override
    public List<Type> getAllType(Activity activity) {
            mActivity = activity;
            return testNetwork();

    }

    public List<Type> testNetwork() {
        ProgressAsyncTask service = new ProgressAsyncTask(mActivity) {
            @Override
            public void onDoing() {
                // Volley delivers the reply to these listeners asynchronously, after add has
                // returned, so no response data can feed testNetwork's return value.
                volleyService.getRequestQueue(mActivity).add(new MyStringRequest(Request.Method.POST, "https://mods-api.example/mine-craft-sv/index.php/general/get_all_item_type",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String jsonObject) {

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A failed request only prints Error to standard output.
                        System.out.println("Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // The map is empty, so the POST carries no form fields.
                        Map<String, String> hash_map = new HashMap<>();
                        return hash_map;
                    }


                });
            }
            @Override
            public void onTaskComplete(Void result) {

            }
        };
        service.execute();
        return null;
    }
    @Override
    public void getTypeName(String name) {

    }
}
