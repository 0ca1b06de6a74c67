/*
 * Wires the app/network providers into one object graph for a Retrofit-based football API. Each
 * provider is wrapped in DoubleCheck, so its value is built on the first get and then reused by
 * every later caller. Asking for footballApi first builds the Retrofit, which builds the client,
 * which in turn builds the cache, logging and header pieces.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

import app.network.AppModule;
import app.network.CacheProvider;
import app.network.FootballApi;
import app.network.ForceCacheInterceptor;
import app.network.LoggingProvider;
import app.network.OfflineCacheInterceptor;
import app.network.RetrofitProvider;
import app.network.ValidatorProvider;
import dagger.internal.DoubleCheck;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The component over app/network's providers: each is made once, on first use, and shared.
 * The client caches in "et-cache", logs nothing, serves the cache for up to 7 days when offline and
 * lets cached answers go 1 second stale.
 */
public final class NetworkManager {
    public final Provider<Context> contextProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<HttpLoggingInterceptor> loggingProvider;
    public final Provider<Interceptor> headerInterceptorProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<FootballApi> footballApiProvider;

    @SuppressWarnings("unchecked")
    public NetworkManager(ContextModule contextModule, AppModule appModule) {
        contextProvider = contextModule.contextProvider();
        // CacheProvider receives contextProvider as a value, so that field must be assigned first,
        // just as clientProvider must be before RetrofitProvider below; the lambdas read their
        // fields only when get runs.
        cacheProvider = DoubleCheck.provider(new CacheProvider(appModule, contextProvider));
        loggingProvider = DoubleCheck.provider(new LoggingProvider(appModule, 0));
        headerInterceptorProvider = DoubleCheck.provider(new ValidatorProvider(appModule));
        // Application interceptors run in the order added: header, offline cache, then logging.
        // ForceCacheInterceptor is a network interceptor, so it sees only requests that reach the
        // network, not cache hits.
        clientProvider = DoubleCheck.provider(() -> new OkHttpClient.Builder()
                .cache(cacheProvider.get())
                .addInterceptor(headerInterceptorProvider.get())
                .addInterceptor(new OfflineCacheInterceptor())
                .addInterceptor(loggingProvider.get())
                .addNetworkInterceptor(new ForceCacheInterceptor())
                .build());
        callAdapterFactoryProvider = DoubleCheck.provider(RxJavaCallAdapterFactory::create);
        retrofitProvider = DoubleCheck.provider(new RetrofitProvider(appModule, clientProvider, callAdapterFactoryProvider));
        footballApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(FootballApi.class));
    }

    /**
     * Each accessor returns the shared instance, not a new one.
     */
    public OkHttpClient okHttpClient() {
        return clientProvider.get();
    }

    public Retrofit retrofit() {
        return retrofitProvider.get();
    }

    public FootballApi footballApi() {
        return footballApiProvider.get();
    }
}
