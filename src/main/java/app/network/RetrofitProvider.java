/*
 * Builds the Retrofit instance for the sportmonks football API from an injected OkHttp client and
 * an RxJava call adapter factory. The relative paths in FootballApi resolve against its base URL.
 * Both dependencies are fetched from their providers on every get, and each call builds a new
 * Retrofit.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitProvider implements Provider
{
    public final AppModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

    public RetrofitProvider(AppModule module, Provider<OkHttpClient> clientProvider, Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        OkHttpClient client = this.clientProvider.get();
        RxJavaCallAdapterFactory factory = this.callAdapterFactoryProvider.get();
        module.getClass();

        Retrofit.Builder builder = new Retrofit.Builder();
        // The trailing slash makes relative paths such as fixtures/{id} append after v2.0 instead
        // of replacing that last segment.
        builder.baseUrl("https://soccer.sportmonks.com/api/v2.0/");

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient Gson accepts slightly malformed JSON instead of failing on it.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        Objects.requireNonNull(factory, "factory == null");
        builder.addCallAdapterFactory(factory);

        // Retrofit tries converter factories in the order they were added, so Gson is asked first
        // for every type and the scalars factory only after it.
        builder.addConverterFactory(ScalarsConverterFactory.create());

        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        return builder.build();
    }
}
