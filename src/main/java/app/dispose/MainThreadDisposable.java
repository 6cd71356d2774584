/*
 * A disposable whose cleanup hook runs at most once; subclasses supply onDispose, and callers may
 * call dispose from any thread.
 */
package app.dispose;

import android.os.Looper;

import gm.a_2;

import app.rx.disposables.b_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements b_2 {
    /**
     * Set before onDispose is called or posted, so isDisposed reports true even while cleanup is
     * still pending.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final void dispose() {
        // Only the first call wins the compareAndSet, so repeated or concurrent dispose calls skip
        // the hook.
        if (this.disposed.compareAndSet(false, true)) {
            // onDispose always runs on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                a_2.a().b(new Runnable() {
                    @Override
                    public final void run() {
                        MainThreadDisposable.this.onDispose();
                    }
                });
            }
        }
    }

    public abstract void onDispose();
}
