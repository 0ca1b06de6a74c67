package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Objects;

import extraconverter.FallbackConverterFactory;
import gsonconverter.GsonConverterFactory;
import httpclient.HttpClient;
import inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitProvider implements Provider
{
    public final AppModule module;
    public final Provider<HttpClient> clientProvider;
    public final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

    public RetrofitProvider(AppModule module, Provider<HttpClient> clientProvider, Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        HttpClient client = this.clientProvider.get();
        RxJavaCallAdapterFactory factory = this.callAdapterFactoryProvider.get();
        // getClass throws on a null module.
        module.getClass();

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires the base URL to end in a slash for relative paths.
        builder.baseUrl("https://soccer.sportmonks.com/api/v2.0/");

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.AUF = true;
        Gson gson = gsonBuilder.create();
        // Retrofit uses the first converter that accepts a type, so the fallback only sees types
        // the Gson factory declines.
        builder.converterFactories.add(new GsonConverterFactory(gson));

        ArrayList callAdapterFactories = builder.auX;
        // Null checks fail here with a clear message instead of inside build.
        Objects.requireNonNull(factory, "factory == null");
        callAdapterFactories.add(factory);

        builder.converterFactories.add(new FallbackConverterFactory());

        Objects.requireNonNull(client, "client == null");
        builder.callFactory = client;
        return builder.build();
    }
}
