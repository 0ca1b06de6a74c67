package app.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import chain.InterceptorChain;
import httpclient.CacheControl;
import httpclient.Interceptor;
import httpclient.Response;

/**
 * Replaces Cache-Control on every response so the cache may keep serving it.
 */
public final class ForceCacheInterceptor implements Interceptor
{
    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        Response response = chain.proceed(chain.request);
        Response.Builder responseBuilder = new Response.Builder(response);

        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        // Converting 1 second to seconds gives 1, so responses allow 1 second of staleness.
        long maxStale = TimeUnit.SECONDS.toSeconds(1);
        // Clamped to the int range
        cacheBuilder.maxStaleSeconds = maxStale > 2147483647L ? Integer.MAX_VALUE : (int) maxStale;
        CacheControl cacheControl = new CacheControl(cacheBuilder);
        // set overwrites any Cache-Control the server sent.
        responseBuilder.headers.set("Cache-Control", cacheControl.toString());
        return responseBuilder.build();
    }
}
