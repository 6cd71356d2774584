package app.business;

/**
 * Turns a failed location settings check into a LocationAvailableStatus value instead of letting
 * the exception escape.
 */
public final class LocationSettingsFailureHandler implements fa.d_2 {
    public final gn.d_2<LocationAvailableStatus> $continuation;
    public final GeolocHelperImpl this$0;

    public LocationSettingsFailureHandler(GeolocHelperImpl geolocHelperImpl, gn.h_2 safeContinuation) {
        this.this$0 = geolocHelperImpl;
        this.$continuation = safeContinuation;
    }

    @Override // fa.d_2
    public final void c(Exception it) {
        this.this$0.logger.error("checkLocationSettings error", it);
        gn.d_2<LocationAvailableStatus> cont = this.$continuation;
        cont.resumeWith(new LocationAvailableStatus(false, it));
    }
}
