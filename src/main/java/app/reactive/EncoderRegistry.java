/*
 * Ordered list pairing a class with the Glide Encoder for that class; the wildcard lets entries of
 * different types share one list.
 */
package app.reactive;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class EncoderRegistry {
    /**
     * Bindings keep insertion order, and nothing stops two entries for the same type.
     */
    public final ArrayList<EncoderEntry<?>> entries = new ArrayList();

    /**
     * The shared T ties each encoder to the class it is stored with.
     */
    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final Encoder<T> encoder;

        public EncoderEntry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
