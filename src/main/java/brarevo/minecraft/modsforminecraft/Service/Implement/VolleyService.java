/*
 * Later calls ignore their context and return the same queue, so requests from any screen share
 * one cache and thread pool.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

/**
 * One RequestQueue for the whole app, made on first use from the application context.
 */
public class VolleyService implements IVolleyService {

    private RequestQueue requestQueue;

    @Override
    public RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Using the application context keeps the queue from holding on to the Activity that
            // first asked.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
