/*
 * Passes each outgoing request on after copying it through its builder with the same method and
 * body; it adds no header.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    // Rebuilds the request with its own method and body
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // getClass() throws NullPointerException if the chain supplies no request.
        request.getClass();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
