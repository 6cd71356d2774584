package app.util;

import com.google.android.gms.internal.ads.lv;

public final class LockedTask implements Runnable {
    public final RefCounter counter;
    public final Runnable task;

    @Override
    public final void run() {
        RefCounter refCounter = this.counter;
        refCounter.lock.lock();
        int remaining;
        // The task runs only once the last reference is released.
        if (refCounter.refCount.intValue() <= 1) {
            this.task.run();
            remaining = 0;
        } else {
            remaining = refCounter.refCount.intValue() - 1;
        }
        refCounter.refCount = Integer.valueOf(remaining);
        refCounter.lock.unlock();
    }

    public LockedTask(RefCounter refCounter, lv lvVar) {
        this.counter = refCounter;
        this.task = lvVar;
    }
}
