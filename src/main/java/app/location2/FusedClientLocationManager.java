package app.location2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.consent.cmp.ErrorLogger;

import java.util.concurrent.TimeUnit;

import remoteconfig.RemoteParameters;

/**
 * Same tracking contract as FusedLocationManager, on the Play services location client of recent
 * Play services versions: a ten-second burst of active updates, and PendingIntent updates to
 * LocationReceiver at the remote-configured interval while paused.
 */
public final class FusedClientLocationManager extends LocationManager2 {
    public final FusedLocationProviderClient client;
    public final FusedLocationListener listener;

    public FusedClientLocationManager(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context);
        listener = new FusedLocationListener(this, context);
    }

    @Override
    public void startTracking(final Context context) {
        try {
            LocationRequest request = new LocationRequest();
            if (LocationManager2.hasFineLocationPermission(context)) request.setPriority(100);
            else if (LocationManager2.hasCoarseLocationPermission(context)) request.setPriority(102);
            else return;
            client.requestLocationUpdates(request, listener, Looper.getMainLooper());
            started = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    client.removeLocationUpdates(listener);
                    started = false;
                    if (lastLocation == null) return;
                    for (LocationManager2.LocationCallback callback : pendingRequests)
                        callback.onLocation(lastLocation);
                    pendingRequests.clear();
                }
            }, 10000L);
        } catch (SecurityException e) {
            ErrorLogger.logError("Issue while requesting active location: ", e, "SPTLocationManagerFusedClient");
        }
    }

    @Override
    public void pauseTracking(Context context) {
        try {
            if (!LocationManager2.hasFineLocationPermission(context)) return;
            LocationRequest request = new LocationRequest();
            request.setInterval(TimeUnit.MINUTES.toMillis(RemoteParameters.Companion.getInstance(context)
                    .featureStore.preferences.getInt("LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL", 2)));
            request.setFastestInterval(60000L);
            request.setPriority(102);
            client.requestLocationUpdates(request, LocationManager2.createPendingIntent(context));
        } catch (SecurityException e) {
            ErrorLogger.logError("Issue while starting Listening for Locations: ", e, "SPTLocationManagerFusedClient");
        }
    }

    @Override
    public void resumeTracking(Context context) {
        client.removeLocationUpdates(LocationManager2.createPendingIntent(context));
    }

    @Override
    public void stopTracking() {
        notifyCallbacks(true);
    }
}
