// Stand-in for VolleyPlus (com.android.volley), not served: the subset this app calls.
package com.android.volley.error;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
