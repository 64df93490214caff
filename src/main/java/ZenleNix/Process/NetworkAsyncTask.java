/*
 * Base for one-shot Volley string requests. A subclass supplies the URL and parameters, execute
 * builds the request and adds it to the queue of the injected IVolleyService, and Response or
 * Error receive the outcome. The constructor runs injection, and execute depends on it, since
 * volleyService is set only there. The method defaults to POST; call setHttpMethod before execute
 * to change it.
 */
package ZenleNix.Process;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.request.StringRequest;

import java.util.Map;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

/**
 * Sends getListParams to getAPI_URL (query string for GET, form body for POST) and hands the body
 * to Response on the main thread. Failures are logged and handed to Error, also on the main thread.
 */
public abstract class NetworkAsyncTask {
    private static final String TAG = "NetworkAsyncTask";

    @Inject
    IVolleyService volleyService;

    private Activity mActivity;
    /**
     * Holds a Request.Method constant and is read once per execute, so changing it afterwards
     * affects only later calls.
     */
    private int httpMethod = Request.Method.POST;

    public NetworkAsyncTask(Activity activity) {
        mActivity = activity;
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);
    }

    public abstract void Response(String data);

    public abstract Map<String, String> getListParams();

    public abstract String getAPI_URL();

    /** Does nothing unless a task overrides it. */
    public void Error(String note) {
    }

    public void setHttpMethod(int httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void execute() {
        final Map<String, String> params = getListParams();
        String url = getAPI_URL();
        // Only GET moves the parameters into the query; for POST they travel in the body through
        // getParams. Example: url x with {a=1} becomes x?a=1, with keys and values encoded.
        if (httpMethod == Request.Method.GET && params != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        StringRequest request = new StringRequest(httpMethod, url,
                response -> Response(response),
                error -> {
                    Log.e(TAG, "Request failed: " + getAPI_URL(), error);
                    // String.valueOf turns a null error message into the text "null" rather than
                    // passing null on.
                    Error(String.valueOf(error.getMessage()));
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the map captured in execute, so getListParams is called once per request
                // even though Volley may read the body later.
                return params;
            }
        };
        volleyService.getRequestQueue(mActivity).add(request);
    }
}
