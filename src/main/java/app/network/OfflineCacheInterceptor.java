/*
 * When the device reports no connected network, lets a request be answered from cached responses
 * up to seven days stale; otherwise the request passes through unchanged.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.privilio.fastfootballscoreandtv.ADSS.AppClass;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor
{
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Connectivity is read from the application singleton on each request, and a null active
        // network counts as offline.
        NetworkInfo activeNetwork = ((ConnectivityManager) AppClass.instance.getSystemService("connectivity")).getActiveNetworkInfo();

        // Without a connection, the request may be served from the cache
        if (!(activeNetwork != null && activeNetwork.isConnected())) {
            request.getClass();
            Request.Builder requestBuilder = request.newBuilder();

            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            // Seven days is 604800 seconds, so the header becomes max-stale=604800 and replaces
            // any Cache-Control the request already had.
            cacheBuilder.maxStale(7, TimeUnit.DAYS);
            String cacheControl = cacheBuilder.build().toString();
            if (cacheControl.isEmpty()) {
                requestBuilder.removeHeader("Cache-Control");
            } else {
                requestBuilder.header("Cache-Control", cacheControl);
            }

            request = requestBuilder.build();
        }

        return chain.proceed(request);
    }
}
