package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.privilio.fastfootballscoreandtv.ADSS.AppClass;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import chain.InterceptorChain;
import httpclient.CacheControl;
import httpclient.Interceptor;
import httpclient.Request;
import httpclient.Response;

public final class OfflineCacheInterceptor implements Interceptor
{
    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        Request request = chain.request;

        // Checked on every request; getActiveNetworkInfo returns null when there is no network.
        NetworkInfo activeNetwork = ((ConnectivityManager) AppClass.instance.getSystemService("connectivity")).getActiveNetworkInfo();

        // Without a connection, the request may be served from the cache
        if (!(activeNetwork != null && activeNetwork.isConnected())) {
            request.getClass();
            Request.Builder requestBuilder = new Request.Builder(request);

            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            // 7 days = 604,800 seconds of allowed staleness.
            cacheBuilder.maxStale(7, TimeUnit.DAYS);
            String cacheControl = new CacheControl(cacheBuilder).toString();
            // An empty directive removes the header instead of sending an empty value.
            if (cacheControl.isEmpty()) {
                requestBuilder.headers.removeAll("Cache-Control");
            } else {
                requestBuilder.headers.set("Cache-Control", cacheControl);
            }

            request = requestBuilder.build();
        }

        // When connected, the request passes through unchanged.
        return chain.proceed(request);
    }
}
