/*
 * Latch-based observer for Single and Completable sources. Any terminal signal stores its value or
 * error, if there is one, and releases the latch's single count. A waiting thread can then read
 * the fields.
 */
package app.rx.observers;

import app.rx.CompletableObserver;
import app.rx.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver {
    public T value;
    public Throwable error;
    public volatile boolean cancelled;
    public Disposable upstream;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.upstream = d;
        // If cancellation was requested before the subscription arrived, the upstream is disposed
        // at once.
        if (this.cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
