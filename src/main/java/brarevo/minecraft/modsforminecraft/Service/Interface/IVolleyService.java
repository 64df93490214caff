/*
 * Supplies the Volley RequestQueue for a context; TypeService queues its requests here.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.content.Context;

import com.android.volley.RequestQueue;

public interface IVolleyService {
    public RequestQueue getRequestQueue(Context context);
}
