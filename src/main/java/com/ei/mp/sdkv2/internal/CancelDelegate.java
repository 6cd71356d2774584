/*
 * A Cancellable whose cancel removes the ObserverHolder it was built with through
 * SubmitSource.unregisterObserver.
 */
package com.ei.mp.sdkv2.internal;

import app.functional.Cancellable;

public final class CancelDelegate implements Cancellable {
    /**
     * Fixed at construction, so every cancel call targets the same registration.
     */
    public final SubmitSource.ObserverHolder registration;

    public CancelDelegate(SubmitSource.ObserverHolder registration) {
        this.registration = registration;
    }

    @Override
    public final void cancel() { SubmitSource.unregisterObserver(registration); }
}
