/*
 * Chooses the factory once, in the static initializer, when this class is first initialized. The
 * implementation is loaded by name and built reflectively. If the class is missing, not
 * accessible, not instantiable or of the wrong type, the plain ReflectionFactory is kept instead.
 * Both fields are final and never change afterwards.
 */
package kotlin.jvm.internal;

/**
 * Holds the reflection factory: the ReflectionFactoryImpl implementation when it
 * can be loaded, else the default one.
 */
public final class ReflectionFactoryHolder {

    public static final ReflectionFactory REFLECTION_FACTORY;

    static {
        ReflectionFactory instance = null;
        try {
            Class<?> impl = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            // A loaded class that is not a ReflectionFactory fails the cast and falls back. Errors thrown
            // while loading or constructing still propagate.
            instance = (ReflectionFactory) impl.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignore) {
            /* fall back to the default factory */
        }
        REFLECTION_FACTORY = (instance != null) ? instance : new ReflectionFactory();
    }

    /**
     * One shared zero-length array, so callers need not allocate an empty one.
     */
    public static final kotlin.reflect.KClass[] EMPTY_K_CLASS_ARRAY = new kotlin.reflect.KClass[0];
}
