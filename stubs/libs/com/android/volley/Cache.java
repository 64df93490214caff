// Stand-in for VolleyPlus (com.android.volley), not served: the subset this app calls.
package com.android.volley;

public interface Cache {
    /**
     * Entries here are raw bytes, unlike Volley's Cache, which stores Cache.Entry objects carrying
     * headers and expiry times.
     */
    byte[] get(String key);

    void put(String key, byte[] data);

    void clear();
}
