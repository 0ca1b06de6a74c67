package app.reactive;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class ProviderRegistry {
    /**
     * Bindings keep insertion order, and nothing stops two entries for the same type.
     */
    public final ArrayList<ProviderBinding<?>> entries = new ArrayList();

    public static final class ProviderBinding<T> {
        public final Class<T> type;
        public final Encoder<T> provider;

        public ProviderBinding(Class<T> type, Encoder<T> provider) {
            this.type = type;
            this.provider = provider;
        }
    }
}
