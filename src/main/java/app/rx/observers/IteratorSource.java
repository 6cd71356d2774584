/*
 * Single-slot fused queue whose inherited integer state gates every read. poll returns the stored
 * value only in the ready state and then moves to consumed. Calling c moves to the
 * fusion-requested state, and dispose drops the value.
 */
package app.rx.observers;

import app.rx.Observer;

/**
 * Single-value queue. State values: 4 disposed, 8 fusion requested,
 * 16 value ready, 32 value consumed.
 */
public final class IteratorSource<T> extends BaseFuseableQueue<T> {
    public T value;
    public final Observer<? super T> downstream;

    public IteratorSource(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public boolean isEmpty() {
        // Any state other than ready, including disposed or consumed, reads as empty.
        return get() != 16;
    }

    @Override
    public T poll() {
        if (get() == 16) {
            // The slot is cleared when read, so a second poll returns null.
            T v = this.value;
            this.value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public int c() {
        lazySet(8);
        return 2;
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }

    public boolean isDisposed() {
        return get() == 4;
    }
}
