/*
 * Observer that passes each item to one Consumer. Its only constructor pairs that Consumer with
 * the library's missing-error handler, an empty completion action and an empty subscribe hook. Its
 * AtomicReference value is the upstream Disposable, and the DISPOSED marker stored there also
 * serves as the terminated flag checked before each signal. A failure in any callback turns into
 * an error signal or a global RxJava error.
 */
package app.rx.observers;

import androidx.biometric.w0;

import app.rx.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerChainObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final Action disposable2;
    public final Consumer<? super T> disposable;
    public final Consumer<? super Disposable> onSubscribeConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;

    public ConsumerChainObserver(Consumer<? super T> onNext) {
        super();
        this.disposable = onNext;
        // Functions.ON_ERROR_MISSING reports errors to RxJavaPlugins wrapped in
        // OnErrorNotImplementedException.
        this.onErrorConsumer = Functions.ON_ERROR_MISSING;
        this.disposable2 = Functions.EMPTY_ACTION;
        this.onSubscribeConsumer = Functions.emptyConsumer();
    }

    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            try {
                // The hook receives this observer, not the raw upstream, so disposing through it
                // also marks this observer disposed.
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                w0.a(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        // Items that arrive after dispose or a terminal signal are dropped.
        if (!isDisposed()) {
            try {
                disposable.accept(t);
            } catch (Throwable e) {
                w0.a(e);
                get().dispose();
                // The upstream is disposed before the error path runs, so no further items arrive
                // after the consumer throws.
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // The terminal state is set before the callback runs, so a signal that re-enters from
            // it sees the observer as finished.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                w0.a(ex);
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            // An error after termination has no receiver and goes to the global handler.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                disposable2.run();
            } catch (Throwable ex) {
                w0.a(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
