package kotlin.jvm.internal;

/**
 * Holds the reflection factory: the ReflectionFactoryImpl implementation when it
 * can be loaded, else the default one.
 */
public final class nuF_2 {

    public static final NuE_2 aux;

    static {
        NuE_2 instance = null;
        try {
            Class<?> impl = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            // A loaded class that is not a NuE_2 fails the cast and falls back. Errors thrown
            // while loading or constructing still propagate.
            instance = (NuE_2) impl.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignore) {
            /* fall back to the default factory */
        }
        aux = (instance != null) ? instance : new NuE_2();
    }

    /**
     * One shared zero-length array, so callers need not allocate an empty one.
     */
    public static final kotlin.reflect.AuN_2[] Aux = new kotlin.reflect.AuN_2[0];
}
