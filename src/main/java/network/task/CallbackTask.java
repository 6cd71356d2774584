package network.task;

import app.uploader.LogCallback;

/**
 * Delivers the payload to onResult on whichever thread runs this. A null callback is skipped.
 */
public final class CallbackTask implements Runnable {
    public final LogCallback callback;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        LogCallback logCallback = callback;
        if (logCallback != null) {
            logCallback.onResult(payload);
        }
    }

    public CallbackTask(LogCallback callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }
}
