/*
 * Holds a five-slot head array, a tail reference that starts on that same array, and tailOffset
 * starting at zero. The nested predicate overrides Predicate.test without its throws clause, so
 * callers need not catch checked exceptions.
 */
package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.functions.Predicate;

public final class AppendOnlyLinkedArray<T> {
    
    public final Object[] headArray = new Object[5];
    
    public Object[] tailArray;
    
    public int tailOffset;
    {
        // tailArray starts as the same array instance as headArray, not a copy.
        tailArray = headArray;
    }

    public interface NonThrowingPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }
}
