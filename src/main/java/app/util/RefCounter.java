package app.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCounter {
    public Integer refCount = 0;
    public final ReentrantLock lock = new ReentrantLock();
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public final long timeoutMillis;

    public RefCounter(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
