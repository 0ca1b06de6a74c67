package app.network;

import java.io.IOException;

import chain.InterceptorChain;
import httpclient.Interceptor;
import httpclient.Request;
import httpclient.Response;

public final class HeaderInterceptor implements Interceptor {

    // Rebuilds the request with its own method and body
    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        Request request = chain.request;

        // getClass throws on a null request before the builder copies it.
        request.getClass();
        Request.Builder builder = new Request.Builder(request);
        // The method and body are set again from the original request.
        builder.method(request.method, request.body);
        return chain.proceed(builder.build());
    }
}
