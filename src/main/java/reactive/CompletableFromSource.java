/*
 * Turns an observable source into a Completable that drops every item and reports only completion
 * or error. Each subscription wraps the CompletableObserver in an IgnoreElementsObserver and
 * subscribes that wrapper to the source. So no item ever reaches the downstream.
 */
package reactive;

import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable;
import app.rx.ObservableSource;
import app.rx.Observer;
import app.rx.disposables.Disposable;

public final class CompletableFromSource<T> extends Completable {
    public final ObservableSource<T> source;

    public CompletableFromSource(Observable source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        IgnoreElementsObserver<T> inner = new IgnoreElementsObserver<>(observer);
        source.subscribe(inner);
    }

    /**
     * Drops every item and forwards only the terminal events.
     */
    public static final class IgnoreElementsObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final CompletableObserver downstream;

        public IgnoreElementsObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            this.upstream = upstream;
            // The downstream gets this wrapper, not the upstream disposable, so its disposal goes
            // through dispose below.
            downstream.onSubscribe(this);
        }

        @Override
        public final void dispose() {
            // This needs onSubscribe to have run first; before that, upstream is null.
            upstream.dispose();
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            downstream.onError(error);
        }

        /**
         * Items are discarded, and the source keeps running until it terminates or is disposed.
         */
        @Override
        public final void onNext(T value) {}
    }
}
