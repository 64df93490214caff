// Stand-in for VolleyPlus (com.android.volley), not served: the subset this app calls.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on four network threads with HttpURLConnection and delivers on the main thread.
 * GET answers of requests that should be cached are kept in memory by URL, unless the server
 * marks them Cache-Control: no-cache.
 */
public class RequestQueue {
    private static final String[] METHOD_NAMES = {"GET", "POST"};

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "Volley");
        thread.setDaemon(true);
        return thread;
    });
    private final Cache mCache = new Cache() {
        private final Map<String, byte[]> entries = new ConcurrentHashMap<>();

        @Override
        public byte[] get(String key) {
            return entries.get(key);
        }

        @Override
        public void put(String key, byte[] data) {
            entries.put(key, data);
        }

        @Override
        public void clear() {
            entries.clear();
        }
    };

    public Cache getCache() {
        return mCache;
    }

    /**
     * Work starts at once, with no start() call and no retries. Volley's RequestQueue instead
     * dispatches only once start() has run, and it retries under the request's retry policy.
     */
    public <T> Request<T> add(final Request<T> request) {
        final boolean cacheable = request.getMethod() == Request.Method.GET && request.shouldCache();
        final byte[] cached = cacheable ? mCache.get(request.getUrl()) : null;
        if (cached != null) {
            final T response = request.parseResponse(cached);
            mHandler.post(() -> request.deliverResponse(response));
            return request;
        }
        mExecutor.execute(() -> {
            try {
                byte[] data = perform(request, cacheable);
                final T response = request.parseResponse(data);
                mHandler.post(() -> request.deliverResponse(response));
            } catch (VolleyError error) {
                mHandler.post(() -> request.deliverError(error));
            } catch (IOException e) {
                final VolleyError error = new VolleyError(e);
                mHandler.post(() -> request.deliverError(error));
            }
        });
        return request;
    }

    private byte[] perform(Request<?> request, boolean cacheable) throws IOException, VolleyError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setRequestMethod(METHOD_NAMES[request.getMethod()]);
            byte[] body = request.getMethod() == Request.Method.GET ? null : request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new VolleyError("HTTP " + status + " for " + request.getUrl());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }
                // Any GET answer is kept with no expiry unless the header is exactly no-cache,
                // unlike Volley, which works out freshness from the Cache-Control max-age and
                // Expires headers.
                if (cacheable && !"no-cache".equals(connection.getHeaderField("Cache-Control"))) {
                    mCache.put(request.getUrl(), bytes.toByteArray());
                }
                return bytes.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
