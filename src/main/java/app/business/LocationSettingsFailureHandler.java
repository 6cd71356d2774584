/*
 * Failure callback for the location-settings check: it logs the exception through the
 * GeolocHelperImpl logger, then resumes the waiting coroutine.
 */
package app.business;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.coroutines.Continuation;

public final class LocationSettingsFailureHandler implements OnFailureListener {
    public final Continuation<LocationAvailableStatus> $continuation;
    public final GeolocHelperImpl this$0;

    public LocationSettingsFailureHandler(GeolocHelperImpl geolocHelperImpl, Continuation<LocationAvailableStatus> safeContinuation) {
        this.this$0 = geolocHelperImpl;
        this.$continuation = safeContinuation;
    }

    @Override
    public final void onFailure(Exception it) {
        this.this$0.getLogger().error("checkLocationSettings error", it);
        Continuation<LocationAvailableStatus> cont = this.$continuation;
        // The failure arrives as a LocationAvailableStatus built from false and the exception, a
        // normal value, so the coroutine resumes rather than throwing.
        cont.resumeWith(new LocationAvailableStatus(false, it));
    }
}
