/*
 * Each check method returns at once on a non-null value. On null it builds its exception and trims
 * it with sanitizeStackTrace under this class's name before throwing. CastChecks reuses
 * sanitizeStackTrace with its own class name. createParameterIsNullExceptionMessage reads the
 * current thread's stack at a fixed depth, so it names the right method only when called directly
 * from a check method that the checked method itself called. areEqual and stringPlus accept null
 * arguments, and nothing here keeps state.
 */
package kotlin.jvm.internal;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

/**
 * Runtime null-safety helpers.
 * The check methods have the same general behaviour:
 *  - If the argument is <code>null</code>, throw a specific exception.
 *  - Otherwise do nothing.
 *  - Before throwing, strip this utility's frames off the stack trace so the
 *    caller's line is shown as the one that crashed.
 */
public final class NullChecks {

    /**
     * Empty nested class with no members.
     */
    public static final class KotlinMarker {}

    /** Throws IllegalArgumentException when {@code value} is null. */
    public static void checkParameterIsNotNull(Object value, String name) {
        // Null passes silently. createParameterIsNullExceptionMessage is reached through this method, which its fixed stack depth
        // relies on.
        if (value != null) return;
        IllegalArgumentException e = new IllegalArgumentException(createParameterIsNullExceptionMessage(name));
        // The trace starts at this method, so removing NullChecks frames turns
        // [checkParameterIsNotNull, caller, ...] into [caller, ...].
        sanitizeStackTrace(NullChecks.class.getName(), e);
        throw e;
    }

    /** Throws NullPointerException when {@code value} is null. */
    public static void checkNotNullValue(Object value) {
        if (value != null) return;
        // Carries no message, only the trimmed trace.
        NullPointerException e = new NullPointerException();
        sanitizeStackTrace(NullChecks.class.getName(), e);
        throw e;
    }

    /** Reified-only: can be inlined but not called directly. */
    public static void throwUndefinedForReified() {
        // Always throws, whatever the caller.
        throw new UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at " +
                "compilation time, not called directly.");
    }

    /** Throws NullPointerException only when {@code value} is null. */
    public static void checkNotNullWithMessage(Object value, String message) {
        if (value != null) return;
        // The message is used as given, unlike checkNotNullExpressionValue, which appends a
        // suffix.
        NullPointerException e = new NullPointerException(message);
        sanitizeStackTrace(NullChecks.class.getName(), e);
        throw e;
    }

    /** Throws NullPointerException with the message "{@code message} must not be null" when {@code value} is null. */
    public static void checkNotNullExpressionValue(Object value, String message) {
        if (value != null) return;
        // A message of "getName(...)" becomes "getName(...) must not be null".
        NullPointerException e = new NullPointerException(message + " must not be null");
        sanitizeStackTrace(NullChecks.class.getName(), e);
        throw e;
    }

    /** Strips the frames of {@code className} and all frames above them from the supplied exception's stack trace. */
    public static void sanitizeStackTrace(String className, RuntimeException e) {
        // Only frames whose class name equals className exactly match. Nested classes such as
        // NullChecks$KotlinMarker have different names and are kept.
        StackTraceElement[] stack = e.getStackTrace();
        int skip = -1;
        for (int i = 0; i < stack.length; i++) {
            // Keeps the deepest matching frame, so nested calls within the class are all removed.
            if (className.equals(stack[i].getClassName())) skip = i;
        }
        // With no match, skip stays -1 and the whole stack is kept. A match at index 3 keeps
        // frames 4 onward.
        e.setStackTrace(Arrays.copyOfRange(stack, skip + 1, stack.length));
    }

    /** Parameter version that also prints the caller's class and method name. */
    public static void checkNotNullParameter(Object value, String name) {
        // Builds the same message as checkParameterIsNotNull but throws NullPointerException
        // rather than IllegalArgumentException. The message helper must stay called directly from
        // here for its frame index to hold.
        if (value != null) return;
        NullPointerException e = new NullPointerException(createParameterIsNullExceptionMessage(name));
        sanitizeStackTrace(NullChecks.class.getName(), e);
        throw e;
    }

    /** Throws IllegalStateException when {@code value} is null. */
    public static void checkExpressionValueIsNotNull(Object value, String name) {
        if (value != null) return;
        // Unlike checkNotNullExpressionValue, this throws IllegalStateException. A name of "it"
        // gives "it must not be null".
        IllegalStateException e = new IllegalStateException(name + " must not be null");
        sanitizeStackTrace(NullChecks.class.getName(), e);
        throw e;
    }

    /**
     * Builds a message of the form
     * <pre>Parameter specified as non-null is null: method MyClass.foo, parameter bar</pre>
     * naming the method that passed null to checkNotNullParameter or checkParameterIsNotNull (index 3 of the current thread's stack).
     */
    public static String createParameterIsNullExceptionMessage(String paramName) {
        // Index 3 assumes a fixed call depth: getStackTrace, this method, checkNotNullParameter or checkParameterIsNotNull, then the
        // method whose parameter is null. Adding or removing a wrapper shifts which frame is named.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        return "Parameter specified as non-null is null: " +
                "method " + caller.getClassName() + '.' + caller.getMethodName() +
                ", parameter " + paramName;
    }

    /** Throws UninitializedPropertyAccessException for the named lateinit property. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // A property named adapter gives "lateinit property adapter has not been initialized".
        String msg = "lateinit property " + propertyName + " has not been initialized";
        UninitializedPropertyAccessException e   = new UninitializedPropertyAccessException(msg);
        sanitizeStackTrace(NullChecks.class.getName(), e);
        throw e;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean areEqual(Object a, Object b) {
        // areEqual(null, null) is true. With a non-null a, the result is whatever a.equals(b)
        // returns, so ("a", null) gives false for a String.
        return (a == null) ? b == null : a.equals(b);
    }

    /**
     * The value comes first in the argument list but last in the result, so stringPlus(5, "n=")
     * gives "n=5".
     */
    public static String stringPlus(Object o, String prefix) {
        // A null o is appended as the text "null" by string concatenation.
        return prefix + o;
    }
}
