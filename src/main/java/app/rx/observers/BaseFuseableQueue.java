/*
 * Base for fused queue disposables whose inherited integer value holds their state; values cannot
 * be pushed in through offer.
 */
package app.rx.observers;

import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseFuseableQueue<T> extends AtomicInteger implements QueueDisposable<T> {
    @Override
    public final boolean offer(T value) {
        // Values leave only through poll, so offer always throws.
        throw new UnsupportedOperationException("Should not be called");
    }
}
