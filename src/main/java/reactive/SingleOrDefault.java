/*
 * Single that expects an observable to emit exactly one item. SingleOrDefaultObserver keeps the
 * first item. On a second item it disposes the source and fails with IllegalArgumentException. On
 * completion it succeeds with the kept item, or with the default. This constructor sets the
 * default to null, so an empty source fails with NoSuchElementException. The done flag blocks
 * events after the first terminal signal, and a late error goes to RxJavaPlugins.
 */
package reactive;

import app.rx.Observable;
import app.rx.ObservableSource;
import app.rx.Observer;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.rx.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

public final class SingleOrDefault<T> extends Single<T> {
    public final ObservableSource<? extends T> source;
    public final T defaultValue;

    public SingleOrDefault(Observable source) {
        this.source = source;
        defaultValue = null;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        SingleOrDefaultObserver<T> inner = new SingleOrDefaultObserver<>(observer, defaultValue);
        source.subscribe(inner);
    }

    public static final class SingleOrDefaultObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public T value;
        public boolean done;
        public final SingleObserver<? super T> downstream;
        public final T defaultValue;

        public SingleOrDefaultObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            Object result = this.value;
            // The field is cleared before delivery, so the observer no longer holds the item
            // afterwards.
            this.value = null;
            if (result == null) {
                result = defaultValue;
            }
            SingleObserver<? super T> observer = downstream;
            // Cases: x then completion gives onSuccess(x). Completion with no item falls back to
            // the default, which is null here, so the result is NoSuchElementException.
            if (result != null) {
                observer.onSuccess((T) result);
            } else {
                observer.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                // An error after the terminal signal cannot reach the downstream, so it is
                // reported globally.
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            // A second item, as in x then y, fails the sequence. done is set first, so any later
            // events from the disposed source are ignored.
            if (this.value != null) {
                this.done = true;
                upstream.dispose();
                IllegalArgumentException error = new IllegalArgumentException("Sequence contains more than one element!");
                downstream.onError(error);
                return;
            }
            // The first item is only stored. Success waits for onComplete, which confirms that no
            // second item follows.
            this.value = value;
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }
    }
}
