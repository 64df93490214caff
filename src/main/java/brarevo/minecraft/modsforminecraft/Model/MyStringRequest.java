/*
 * Volley StringRequest whose only constructor hands method, URL and both listeners unchanged to
 * the parent; BuyCoinService subclasses it inline to post a map.
 */
package brarevo.minecraft.modsforminecraft.Model;

import com.android.volley.Response;
import com.android.volley.request.StringRequest;

/**
 * String request the code subclasses to send its form fields through getParams.
 */
public class MyStringRequest extends StringRequest {

    public MyStringRequest(int method, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
