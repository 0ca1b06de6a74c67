/*
 * Wraps one context; every Provider returned here yields that same instance and creates nothing
 * per call.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

/**
 * Hands the application context to the network providers (the cache lives in its cache directory).
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Provider<Context> contextProvider() {
        return () -> context;
    }
}
