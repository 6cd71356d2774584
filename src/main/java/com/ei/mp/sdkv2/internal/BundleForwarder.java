/*
 * Adapts one held object to two callback types: as a bundle listener it passes each Bundle to the
 * listener stored in an EventListenerHolder, and as a consumer it hands a Disposable to
 * ChallengeViewModel.onSubscribe.
 */
package com.ei.mp.sdkv2.internal;

import android.os.Bundle;

import analytics.BundleListener;
import disposables.Disposable;
import events.EventListenerHolder;
import app.functional.Consumer2;

public final class BundleForwarder implements Consumer2, BundleListener {
    /**
     * Untyped on purpose: it must be an EventListenerHolder when onBundle is used and a
     * ChallengeViewModel when accept is used, otherwise the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onBundle(Bundle bundle) { ((EventListenerHolder) target).listener.onBundle(bundle); }

    public BundleForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ChallengeViewModel.onSubscribe((ChallengeViewModel) target, (Disposable) o);
    }
}
