package network.task;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder<T> {
    public final AtomicReference<Slot<T>> slot = new AtomicReference<>(new Slot<>());

    public final void setError(String error) {
        synchronized (this) {
            Slot<T> current = slot.get();
            // The String is stored through an unchecked cast to T.
            current.value = (T) error;
            current.ready = true;
            // notify() must run while holding this monitor. It wakes one thread waiting on this
            // holder.
            notify();
        }
    }

    public static final class Slot<T> {
        public boolean ready;
        public T value;
    }
}
