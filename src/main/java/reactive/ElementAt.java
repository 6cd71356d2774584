/*
 * Single that takes the element at a fixed index from an observable source. This constructor
 * always sets index 0 and a null default, so it yields the first item. ElementAtObserver counts
 * items, succeeds on the matching one and disposes the source. If the source completes first, it
 * succeeds with the default, or fails with NoSuchElementException when the default is null. The
 * done flag makes the observer ignore events after its single terminal signal, and late errors go
 * to RxJavaPlugins.
 */
package reactive;

import app.rx.ObservableSource;
import app.rx.Observer;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.rx.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

public final class ElementAt<T> extends Single<T> {
    public final ObservableSource<T> source;
    public final long index;
    public final T defaultValue;

    public ElementAt(MapOperator source) {
        this.source = source;
        index = 0L;
        defaultValue = null;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        ElementAtObserver<T> inner = new ElementAtObserver<>(observer, index, defaultValue);
        source.subscribe(inner);
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public long count;
        public boolean done;
        public final SingleObserver<? super T> downstream;
        public final long index;
        public final T defaultValue;

        public ElementAtObserver(SingleObserver<? super T> downstream, long index, T defaultValue) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // validate accepts only the first disposable, so a second onSubscribe is rejected and
            // this observer keeps its first upstream.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;
                SingleObserver<? super T> observer = downstream;
                T value = defaultValue;
                // The default is null from this constructor, so a source that completes without
                // items always ends in NoSuchElementException.
                if (value != null) {
                    observer.onSuccess(value);
                } else {
                    observer.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            // An error that arrives after the terminal signal has nowhere to go downstream, so it
            // is reported globally.
            if (done) {
                RxJavaPlugins.onError(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }
            long current = count;
            // Example with index 2 and items a, b, c: count goes 0 then 1, and equals 2 on c,
            // which is emitted. Items before the index only increase count.
            if (current == index) {
                done = true;
                // The source is disposed before onSuccess, so it produces no more items for this
                // observer.
                upstream.dispose();
                downstream.onSuccess(value);
                return;
            }
            count = current + 1L;
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }
    }
}
