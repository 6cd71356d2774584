/*
 * Observable that creates a DeferredEmitter for each subscription, passes it to the observer in
 * onSubscribe, then runs the emitting call with it. If that call throws and the emitter is not yet
 * disposed, the observer gets onError and the emitter is disposed. Otherwise the error goes to
 * RxJavaPlugins.onError. The emitter is an AtomicReference holding the current disposable, and its
 * disposed state is read through DisposableHelper.
 */
package reactive;

import androidx.biometric.w0;

import app.rx.Observable;
import app.rx.ObservableEmitter;
import app.rx.Observer;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.rx.plugins.RxJavaPlugins;

import com.ei.mp.sdkv2.internal.ec_2;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSubscribe<T> extends Observable<T> {
    public final a0.h_2 source;

    public DeferredSubscribe(a0.h_2 source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DeferredEmitter<T> emitter = new DeferredEmitter<>(observer);
        // onSubscribe comes before the emitting call, so the observer can dispose before any event
        // is produced.
        observer.onSubscribe(emitter);
        try {
            // getClass throws NullPointerException when source is null, so a null source takes the
            // error path below.
            source.getClass();
            ec_2.a(emitter);
        } catch (Throwable error) {
            w0.a(error);
            boolean delivered;
            if (!emitter.isDisposed()) {
                try {
                    emitter.downstream.onError(error);
                } finally {
                    // finally disposes the emitter even if onError throws. In that case the
                    // exception leaves subscribeActual before delivered is set.
                    DisposableHelper.dispose(emitter);
                }
                delivered = true;
            } else {
                delivered = false;
            }
            // An error that cannot be delivered, because the emitter is already disposed, goes to
            // the global handler and is not silently lost.
            if (!delivered) {
                RxJavaPlugins.onError(error);
            }
        }
    }

    /**
     * Emitter handed to the subscribe callback; holds the current disposable.
     */
    public static final class DeferredEmitter<T> extends AtomicReference<Disposable> implements ObservableEmitter<T>, Disposable {
        public final Observer<? super T> downstream;

        public DeferredEmitter(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final String toString() {
            // Shows the class name and the AtomicReference's own text, for example
            // DeferredEmitter{null} before any disposable is set.
            return String.format("%s{%s}", DeferredEmitter.class.getSimpleName(), super.toString());
        }

        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
