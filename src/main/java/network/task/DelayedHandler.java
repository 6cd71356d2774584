package network.task;

import android.os.Handler;

public final class DelayedHandler {
    public long delayMillis;
    /**
     * new Handler() binds to the creating thread's Looper and throws on a thread without one.
     */
    public final Handler handler = new Handler();

    public DelayedHandler(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
