/*
 * Mirrors the overlay activity's lifecycle onto the listener in the AdOverlayInfoParcel and stops
 * an overlay from being shown twice. r0 finishes the activity when there is no parcel or the saved
 * state says it had already resumed; on a fresh start it calls f() on parcel.b and, unless the
 * intent opts out, onOverlayOpened, then launches through OverlayLauncher and finishes if that
 * fails. onResume finishes the activity on a second resume, l4 saves the resumed flag that r0
 * reads back, and C, onPause and onDestroy report closing through notifyClosed once the activity
 * is finishing.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.internal.AdServices;
import dynamic.ObjectWrapper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.p1_2;

/**
 * Delegate which mirrors the lifecycle methods of the overlay activity.
 *
 */
@p1_2
public final class OverlayActivityDelegate extends m_2 {

    /**
     * May be null; r0 finishes the activity in that case instead of launching.
     */
    public final AdOverlayInfoParcel overlayInfo;
    public final Activity activity;
    /**
     * Set on the first onResume; a later onResume on the same instance finishes the activity, and
     * l4 persists the flag so a recreated activity finishes too.
     */
    public boolean resumed = false;
    /**
     * Changed only inside the synchronized notifyClosed, so onOverlayClosed fires at most once
     * even when C, onPause and onDestroy all see a finishing activity.
     */
    public boolean closed = false;

    /**
     * Constructor
     * @param activity The activity in which the overlay exists.
     * @param overlayInfo The information parcel which was passed with the
     *                    creation of the overlay.
     */
    public OverlayActivityDelegate(final Activity activity,
            final AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    @Override
    public final void r0(final Bundle bundle) {
        boolean hasResumed = false;
        if (bundle != null) {
            // The key must match the one written in l4; a missing key reads as false.
            hasResumed = bundle.getBoolean(
                    "com.google.android.gms.ads.internal.overlay"
                    + ".hasResumed", false);
        }

        final AdOverlayInfoParcel parcel = this.overlayInfo;
        final Activity activity = this.activity;

        if(parcel == null) {
            activity.finish();
            return;
        }

        // Restored state that had already resumed means the overlay was shown before, so it is
        // finished rather than launched again.
        if(hasResumed) {
            activity.finish();
            return;
        }

        // Open callbacks run only on a first creation without saved state, so recreation from a
        // bundle does not report opening again.
        if(bundle == null) {
            final gx gx = parcel.b;
            if(gx != null) {
                gx.f();
            }

            // The extra defaults to true, so onOverlayOpened is skipped only when the intent
            // explicitly sets it to false.
            if(activity.getIntent() != null && activity.getIntent().getBooleanExtra(
                    "shouldCallOnOverlayOpened", true)) {
                final OverlayListener listener = parcel.c;
                if(listener != null) {
                    listener.onOverlayOpened();
                }
            }
        }

        final OverlayLauncher launcher = AdServices.get().overlayLauncher;
        // A false result from launch with parcel.a and parcel.i leaves nothing to display, so the
        // activity is closed.
        if(!OverlayLauncher.launch(activity, parcel.a, parcel.i)) {
            activity.finish();
        }

    }

    @Override
    public final void y2() { }

    @Override
    public final void I2() { }

    @Override
    public final void C() {
        final Activity activity = this.activity;
        if(activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void onStart() { }

    @Override
    public final void g3(final int num1, final int num2, final Intent i) {
    }

    @Override
    public final boolean r4() {
        return false;
    }

    @Override
    public final void Z0() { }

    @Override
    public final void l1(final ObjectWrapper wrapper) {}

    @Override
    public final void onPause() {
        if(this.overlayInfo.c != null) {
            this.overlayInfo.c.onPause();
        }

        Activity activity = this.activity;
        if(activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void onResume() {
        if(resumed) {
            this.activity.finish();
            return;
        }

        this.resumed = true;
        if(this.overlayInfo.c != null) {
            this.overlayInfo.c.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        Activity activity = this.activity;
        if(activity.isFinishing()) {
            this.notifyClosed();
        }
    }

    @Override
    public final void l4(final Bundle outState) {
        // Written under the same key r0 reads, carrying whether onResume has run.
        outState.putBoolean("com.google.android.gms.ads.internal.overlay"
                + ".hasResumed", this.resumed);
    }

    /**
     * Calls onOverlayClosed on the listener, at most once.
     */
    public final synchronized void notifyClosed() {
        if(!this.closed) {
            if(this.overlayInfo.c != null) {
                this.overlayInfo.c.onOverlayClosed();
            }
            this.closed = true;
        }
    }

}
