/*
 * Checks runtime helpers against the kotlin-stdlib exception types. It asserts each helper's exact
 * message text. It also checks that a thrown exception's stack trace starts at the calling test
 * method rather than inside the helper class. Function arity checks accept a matching FunctionN or
 * null and throw ClassCastException otherwise. The last checks confirm the shared reflection
 * factory and empty KClass array.
 */
package kotlin.jvm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** The copies of the Kotlin runtime checks, against the real kotlin-stdlib types. */
public class IntrinsicsTest {
    /**
     * Implements Function1, so it passes an arity-1 check and fails an arity-2 one.
     */
    private static final Function1<String, Integer> LENGTH = new Function1<String, Integer>() {
        @Override
        public Integer invoke(String s) {
            return s.length();
        }
    };

    @Test
    public void nullChecksThrowWithCallerOnTop() {
        NullChecks.checkNotNullParameter("x", "name");
        try {
            NullChecks.checkNotNullParameter(null, "name");
            fail();
        } catch (NullPointerException e) {
            // The message names the method that called the check, here this test, so the helper
            // must find its caller on the stack.
            assertEquals("Parameter specified as non-null is null: method " + IntrinsicsTest.class.getName()
                    + ".nullChecksThrowWithCallerOnTop, parameter name", e.getMessage());
            // The top stack frame is not in NullChecks, so a trace points at the caller.
            assertNotEquals(NullChecks.class.getName(), e.getStackTrace()[0].getClassName());
        }
        try {
            NullChecks.checkExpressionValueIsNotNull(null, "value");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("value must not be null", e.getMessage());
        }
        try {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            fail();
        } catch (UninitializedPropertyAccessException e) {
            assertEquals("lateinit property adapter has not been initialized", e.getMessage());
        }
        // Two nulls count as equal, and a value against null does not.
        assertTrue(NullChecks.areEqual(null, null));
        assertFalse(NullChecks.areEqual("a", null));
    }

    @Test
    public void functionArityChecks() {
        CastChecks.checkFunctionArity(1, LENGTH);
        // A null passes an arity check of any size without an exception.
        CastChecks.checkFunctionArity(3, null);
        try {
            CastChecks.checkFunctionArity(2, LENGTH);
            fail();
        } catch (ClassCastException e) {
            // The message ends with the expected interface name built from the arity: 2 gives
            // Function2.
            assertTrue(e.getMessage().endsWith(" cannot be cast to kotlin.jvm.functions.Function2"));
            assertEquals(IntrinsicsTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
        try {
            // An object that is not a function fails even for arity 0.
            CastChecks.checkFunctionArity(0, "not a function");
            fail();
        } catch (ClassCastException expected) {
        }
        // The holder gives the plain ReflectionFactory class, not a subclass, and its shared empty
        // KClass array has length 0.
        assertSame(ReflectionFactory.class, ReflectionFactoryHolder.REFLECTION_FACTORY.getClass());
        assertEquals(0, ReflectionFactoryHolder.EMPTY_K_CLASS_ARRAY.length);
    }
}
