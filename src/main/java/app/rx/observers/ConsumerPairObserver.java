/*
 * Single observer that splits the outcome between a success Consumer and an error Consumer. The
 * upstream Disposable is kept as its AtomicReference value. It is set once at subscription and
 * replaced by the DISPOSED marker when either terminal signal arrives, before the matching
 * consumer runs.
 */
package app.rx.observers;

import androidx.biometric.w0;

import app.rx.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerPairObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    /**
     * As the constructor assigns them, disposable1 holds the error consumer and disposable2 holds
     * the success consumer.
     */
    public final Consumer<? super Throwable> disposable1;
    public final Consumer<? super T> disposable2;

    public ConsumerPairObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.disposable2 = onSuccess;
        this.disposable1 = onError;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.disposable2.accept(value);
        } catch (Throwable ex) {
            w0.a(ex);
            // A throwing success consumer is reported globally, because the source has already
            // terminated.
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.disposable1.accept(e);
        } catch (Throwable ex) {
            w0.a(ex);
            // A failure of the error consumer is reported together with the original error in a
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }
}
