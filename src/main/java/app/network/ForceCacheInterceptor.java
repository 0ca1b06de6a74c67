/*
 * Replaces the Cache-Control header of every response it passes back up the chain with
 * max-stale=1, whatever the server sent.
 */
package app.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ForceCacheInterceptor implements Interceptor
{
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder responseBuilder = response.newBuilder();

        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        // Converting 1 second to seconds gives 1, so the header built below reads max-stale=1.
        long maxStale = TimeUnit.SECONDS.toSeconds(1);
        // Clamped to the int range
        cacheBuilder.maxStale(maxStale > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxStale, TimeUnit.SECONDS);
        CacheControl cacheControl = cacheBuilder.build();
        responseBuilder.header("Cache-Control", cacheControl.toString());
        return responseBuilder.build();
    }
}
