/*
 * Lazily builds and starts one shared Volley queue, backed by a disk cache in the app's cache
 * directory and by HttpURLConnection networking. Every later call returns that same instance.
 */
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One Volley request queue for the whole process, on HttpURLConnection (what Volley.newRequestQueue
 * builds, without its legacy Apache HttpClient branch).
 */
public final class VolleyQueueHolder {
    private static RequestQueue requestQueue;

    /**
     * Being synchronized keeps two first callers from each building and starting a queue.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Only the cache directory comes from the context, read through the application
            // context, so the queue keeps no caller's context.
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
