/*
 * Forwards a Single's success or error to a blocking observer created with this delegate. It keeps
 * the upstream Disposable in an atomic reference.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;

public final class SingleDelegate<T> implements SingleObserver<T> {
    /**
     * Declared as Object, so each callback must cast it to SingleObserver before forwarding.
     */
    public final Object downstream = new io.reactivex.internal.observers.BlockingMultiObserver<>();
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    @Override
    public final void onError(Throwable e) {
        ((SingleObserver) downstream).onError(e);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // `replace` stores the new Disposable without disposing the previous one; if the reference
        // already holds the disposed marker, the new one is disposed instead.
        DisposableHelper.replace(subscription, d);
    }

    @Override
    public final void onSuccess(T value) {
        ((SingleObserver) downstream).onSuccess(value);
    }
}
