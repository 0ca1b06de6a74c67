/*
 * Checks at run time that an object can serve as a Kotlin function of a given arity, and throws a
 * ClassCastException when it cannot. checkFunctionArity works out the object's arity, asking
 * FunctionBase first and then testing Function0 to Function22 in order. It hands any failure to
 * throwCastException, which builds the message. Before throwing, the exception passes through
 * NullChecks.sanitizeStackTrace with this class's name, so the frames of these helpers are
 * dropped. No state is kept between calls.
 */
package kotlin.jvm.internal;

/**
 * Runtime helpers for generated cast checks. All methods are static and
 * side-effect-free unless they throw ClassCastException.
 */
public final class CastChecks {

    /**
     * Verifies that a non-null {@code value} is a function of the given {@code arity}.
     * If not, a {@link ClassCastException} is thrown naming
     * {@code kotlin.jvm.functions.Function{@code arity}}.
     *
     * @param arity expected arity (0..n)
     * @param value object to test
     */
    public static void checkFunctionArity(int arity, Object value) {
        // A null value skips every branch and passes without error.
        boolean isLambda = false;
        // Only objects implementing kotlin.Function can ever match an arity.
        if (value instanceof kotlin.Function) {
            // Interfaces are tested in ascending order, so an object implementing several
            // FunctionN types gets the lowest of them. One implementing both Function1 and
            // Function2 counts as arity 1 and fails a check for 2.
            int actualArity;
            // A FunctionBase reports its own arity, which takes precedence over any FunctionN interface it also
            // implements.
            if (value instanceof FunctionBase)          actualArity = ((FunctionBase) value).getArity();
            else if (value instanceof kotlin.jvm.functions.Function0) actualArity = 0;
            else if (value instanceof kotlin.jvm.functions.Function1) actualArity = 1;
            else if (value instanceof kotlin.jvm.functions.Function2) actualArity = 2;
            else if (value instanceof kotlin.jvm.functions.Function3) actualArity = 3;
            else if (value instanceof kotlin.jvm.functions.Function4) actualArity = 4;
            else if (value instanceof kotlin.jvm.functions.Function5) actualArity = 5;
            else if (value instanceof kotlin.jvm.functions.Function6) actualArity = 6;
            else if (value instanceof kotlin.jvm.functions.Function7) actualArity = 7;
            else if (value instanceof kotlin.jvm.functions.Function8) actualArity = 8;
            else if (value instanceof kotlin.jvm.functions.Function9) actualArity = 9;
            else if (value instanceof kotlin.jvm.functions.Function10) actualArity = 10;
            else if (value instanceof kotlin.jvm.functions.Function11) actualArity = 11;
            else if (value instanceof kotlin.jvm.functions.Function12) actualArity = 12;
            else if (value instanceof kotlin.jvm.functions.Function13) actualArity = 13;
            else if (value instanceof kotlin.jvm.functions.Function14) actualArity = 14;
            else if (value instanceof kotlin.jvm.functions.Function15) actualArity = 15;
            else if (value instanceof kotlin.jvm.functions.Function16) actualArity = 16;
            else if (value instanceof kotlin.jvm.functions.Function17) actualArity = 17;
            else if (value instanceof kotlin.jvm.functions.Function18) actualArity = 18;
            else if (value instanceof kotlin.jvm.functions.Function19) actualArity = 19;
            else if (value instanceof kotlin.jvm.functions.Function20) actualArity = 20;
            else if (value instanceof kotlin.jvm.functions.Function21) actualArity = 21;
            else if (value instanceof kotlin.jvm.functions.Function22) actualArity = 22;
            else                                        actualArity = -1;  // non-function
            // Example: arity 2 with a Function1 value gives 1 != 2, so the cast fails.
            isLambda = actualArity == arity;
        }
        // A non-null object that is not a kotlin.Function always fails here, because isLambda
        // stays false. A Function matching no listed type gets -1 and fails for any arity from 0
        // upward.
        if (value != null && !isLambda) {
            // The name is built from arity alone, so any requested arity yields a class name even
            // past the highest interface tested above.
            String expected = "kotlin.jvm.functions.Function" + arity;
            // Message reads "<class> cannot be cast to kotlin.jvm.functions.Function2" for arity
            // 2.
            throwCastException(value, expected);
        }
    }

    /** Builds and throws the ClassCastException with a trimmed stack. */
    public static void throwCastException(Object actual, String expected) {
        // Only called here with a non-null value, but a null is still rendered as "null".
        String actualName = (actual == null) ? "null" : actual.getClass().getName();
        String message = actualName + " cannot be cast to " + expected;
        ClassCastException ex = new ClassCastException(message);
        // Trims the frames of this class, not of NullChecks, so the caller's frame comes first.
        NullChecks.sanitizeStackTrace(CastChecks.class.getName(), ex);
        // Always throws, so control never returns to checkFunctionArity after a failed check.
        throw ex;
    }
}
