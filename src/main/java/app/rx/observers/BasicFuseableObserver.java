package app.rx.observers;

import app.rx.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base class for observers that relay terminal signals to a downstream observer
 * and expose the upstream's queue when the upstream supports fusion.
 *
 * Offering values directly throws an {@link UnsupportedOperationException}.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {
    public final Observer<? super R> downstream;

    public QueueDisposable<T> queue;
    public Disposable subscription;
    public boolean done;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        // validate rejects a second subscription, so the queue and downstream are set only once.
        if (DisposableHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            // queue stays null unless upstream supports fusion; clear and isEmpty depend on it
            // being set.
            if (subscription instanceof QueueDisposable) {
                queue = (QueueDisposable<T>) subscription;
            }
            // Downstream receives this wrapper, not the upstream, so disposal and queue calls
            // route through here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        // done makes terminal signals one-shot; a late error goes to the global handler instead of
        // downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final boolean offer(R item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void dispose() {
        subscription.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }
}
