package io.reactivex.internal.util;

import io.reactivex.functions.Predicate;

public final class aux_2<T> {

    public final Object[] aux = new Object[5];

    public Object[] Aux;

    public int aUx;
    {
        // Aux starts as the same array instance as aux, not a copy.
        Aux = aux;
    }



    public interface aux_3<T> extends  Predicate<T> {
        @Override
        boolean test(T t);
    }
}
