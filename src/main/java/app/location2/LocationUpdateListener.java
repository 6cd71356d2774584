/*
 * Platform location listener for DefaultLocationManager. Each fix is wrapped as a GeoLocation and
 * stored as the manager's lastLocation only when LocationManager2.isBetterLocation accepts it. The
 * manager's locationProvider, if set, then gets the raw Location. Status and provider changes are
 * ignored.
 */
package app.location2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import geo.GeoLocation;

public final class LocationUpdateListener implements LocationListener
{
	public final DefaultLocationManager manager;
	public final Context context;

	@Override
	public final void onLocationChanged(final Location location) {
		GeoLocation geoLocation = new GeoLocation(context, location);
		DefaultLocationManager manager = this.manager;
		// A rejected fix leaves lastLocation unchanged and calls no callback.
		if (LocationManager2.isBetterLocation(geoLocation, manager.lastLocation)) {
			manager.lastLocation = geoLocation;
			LocationCallback callback = manager.locationProvider;
			if (callback != null) callback.onLocationReceived(context, location);
		}
	}

	public LocationUpdateListener(DefaultLocationManager manager, Context context)
	{
		this.manager = manager;
		this.context = context;
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras)
	{
	}

	@Override
	public final void onProviderEnabled(String provider)
	{
	}

	@Override
	public final void onProviderDisabled(String provider)
	{
	}
}
