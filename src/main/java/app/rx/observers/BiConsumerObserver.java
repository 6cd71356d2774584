/*
 * Single observer that reports either the success value or the error to one two-argument callback,
 * passing null in the unused slot. It stores its upstream Disposable as its own AtomicReference
 * value. When a terminal signal arrives, it marks itself disposed before it calls the callback. A
 * failure inside the callback goes to the global RxJava error handler.
 */
package app.rx.observers;

import androidx.biometric.w0;

import app.rx.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class BiConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final BiConsumer<? super T, ? super Throwable> disposable;

    public BiConsumerObserver(BiConsumer<? super T, ? super Throwable> disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first subscription; a later one is disposed by DisposableHelper.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        try {
            // Marked disposed first, so a dispose call after the terminal signal becomes a no-op
            // instead of touching the finished upstream.
            lazySet(DisposableHelper.DISPOSED);
            this.disposable.accept(value, null);
        } catch (Throwable ex) {
            w0.a(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            this.disposable.accept(null, e);
        } catch (Throwable ex) {
            w0.a(ex);
            // The original error and the callback's own failure are reported together in a
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }
}
