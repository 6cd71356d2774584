package app.location2;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationListener;

import geo.GeoLocation;

/**
 * Active-update listener of the Play services managers; like LocationUpdateListener, it keeps only
 * improving fixes and hands them to the manager's location provider.
 */
public final class FusedLocationListener implements LocationListener {
    public final LocationManager2 manager;
    public final Context context;

    public FusedLocationListener(LocationManager2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onLocationChanged(Location location) {
        GeoLocation geoLocation = new GeoLocation(context, location);
        if (LocationManager2.isBetterLocation(geoLocation, manager.lastLocation)) {
            manager.lastLocation = geoLocation;
            LocationCallback callback = manager.locationProvider;
            if (callback != null) callback.onLocationReceived(context, location);
        }
    }
}
