/*
 * Observable that calls a Callable once per subscription, emits its single result, then completes.
 * The observer gets a DeferredScalarDisposable before the call, so disposing inside onSubscribe
 * skips the call entirely. A thrown error, or a null result, goes to onError, or to
 * RxJavaPlugins.onError if the observer has already disposed. The class is also a Callable,
 * returning the same checked value synchronously.
 */
package reactive;

import androidx.biometric.w0;

import app.rx.Observable;
import app.rx.Observer;
import app.rx.internal.functions.ObjectHelper;
import app.rx.internal.observers.DeferredScalarDisposable;
import app.rx.plugins.RxJavaPlugins;

import com.ei.mp.sdkv2.internal.c0_2;

import java.util.concurrent.Callable;

public final class CallableSource<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSource(c0_2 callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable deferred = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(deferred);
        // Nothing is computed once the subscriber has disposed during onSubscribe.
        if (deferred.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = this.callable.call();
            // A null result is rejected here and takes the error path below.
            ObjectHelper.requireNonNull(value, "Callable returned null");
        } catch (Throwable error) {
            w0.a(error);
            if (!deferred.isDisposed()) {
                observer.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }
            return;
        }
        // Deliver the single value unless the disposable is already terminated, disposed or consumed
        int state = deferred.get();
        if ((state & 0x36) == 0) {
            Observer downstream = deferred.downstream;
            // State 8 takes a different branch: it stores the value in the disposable, sets state
            // 16 and signals onNext(null), so the value is left in the disposable. Any other
            // allowed state emits the value directly.
            if (state == 8) {
                deferred.value = value;
                deferred.lazySet(16);
                downstream.onNext(null);
            } else {
                deferred.lazySet(2);
                downstream.onNext(value);
            }
            // onComplete is skipped if the state has become 4 while onNext was running.
            if (deferred.get() != 4) {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final T call() throws Exception {
        // Same non-null rule as the subscription path, but failures are thrown to the caller of
        // call.
        T value = callable.call();
        ObjectHelper.requireNonNull(value, "The callable returned a null value");
        return value;
    }
}
