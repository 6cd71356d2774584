/*
 * Gets location fixes from the platform LocationManager for LocationManager2. startTracking
 * registers LocationUpdateListener, which writes improved fixes into lastLocation. Ten seconds
 * later it unregisters, clears started and hands lastLocation to every pending request.
 * pauseTracking adds periodic network updates delivered through a PendingIntent, and
 * resumeTracking removes the listener registration. started, lastLocation, pendingRequests and
 * handler are not declared here; they come from LocationManager2.
 */
package app.location2;

import android.content.Context;
import android.location.LocationManager;

import app.consent.cmp.ErrorLogger;

import remoteconfig.RemoteParameters;

public final class DefaultLocationManager extends LocationManager2
{
	/**
	 * Set in the constructor and null if getSystemService threw; the tracking methods then fail
	 * inside their try blocks and only log.
	 */
	public LocationManager locationManager;
	public LocationUpdateListener listener;

	@Override
	public final void startTracking(final Context context)
	{
		try
		{
			// Fine permission registers both GPS and network providers and coarse permission only
			// network. With neither, the method returns before started is set or the timeout is
			// posted.
			boolean hasFineLocationPermission = LocationManager2.hasFineLocationPermission(context);
			LocationManager locationManager = this.locationManager;
			if (hasFineLocationPermission)
			{
				// Zero minimum time and distance ask for every fix the provider produces during
				// the ten-second window.
				if (locationManager.isProviderEnabled("gps"))
					this.locationManager.requestLocationUpdates("gps", 0, 0, listener);
				if (locationManager.isProviderEnabled("network"))
					this.locationManager.requestLocationUpdates("network", 0, 0, listener);
			}
			else if (LocationManager2.hasCoarseLocationPermission(context))
			{
				if (locationManager.isProviderEnabled("network"))
					this.locationManager.requestLocationUpdates("network", 0, 0, listener);
			}
			else
			{
				return;
			}
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while requesting active location: ", e, "SPTLocationManagerDefault");
		}
		// Also reached when registration threw, so the timeout still runs and clears started.
		this.started = true;
		// After ten seconds stop the active updates and hand the last location to waiting callers
		handler.postDelayed(new Runnable()
		{
			@Override
			public final void run()
			{
				try
				{
					boolean hasFineLocationPermission = LocationManager2.hasFineLocationPermission(context);
					try
					{
						// removeUpdates runs only while some location permission is held; started
						// is cleared either way.
						if (hasFineLocationPermission || LocationManager2.hasCoarseLocationPermission(context))
							locationManager.removeUpdates(listener);
						started = false;
						// With no fix gathered, pendingRequests stay queued and are not cleared.
						if (lastLocation == null) return;
					}
					catch (Exception e)
					{
						ErrorLogger.logError("Issue while checking for location permission: ", e, "SPTLocationManagerDefault");
						return;
					}
					try
					{
						// Every waiting callback gets the same lastLocation, and then the list is
						// emptied so each request is answered once. If a callback throws, the rest
						// are skipped and the list keeps its entries.
						for (LocationManager2.LocationCallback callback : pendingRequests)
							callback.onLocation(lastLocation);
						pendingRequests.clear();
					}
					catch (Exception e)
					{
						ErrorLogger.logError("Issue while checking for location permission: ", e, "SPTLocationManagerDefault");
					}
				}
				catch (Exception e)
				{
					ErrorLogger.logError("Issue while checking for location permission: ", e, "SPTLocationManagerDefault");
				}
			}
		}, 10000L);
	}

	@Override
	public final void pauseTracking(Context context)
	{
		try
		{
			// The remote value is in minutes, default 2; 60 * interval * 1000 turns it into
			// milliseconds, e.g. 2 gives 120000.
			long interval = RemoteParameters.Companion.getInstance(context).featureStore.preferences
					.getInt("LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL", 2);
			// Registers network updates when fine permission is held or the network provider is
			// enabled. Every exception is logged.
			if (LocationManager2.hasFineLocationPermission(context)
					|| locationManager.isProviderEnabled("network"))
				locationManager.requestLocationUpdates("network", 60L * interval * 1000, 0,
						LocationManager2.createPendingIntent(context));
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while requesting background location updates: ", e, "SPTLocationManagerDefault");
		}
	}

	@Override
	public final void resumeTracking(Context context)
	{
		try
		{
			if (LocationManager2.hasFineLocationPermission(context))
			{
				LocationManager locationManager = this.locationManager;
				// Removes only the listener registration from startTracking; the PendingIntent
				// registration from pauseTracking is left in place.
				if (locationManager != null) locationManager.removeUpdates(listener);
			}
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while unregistering Listeners: ", e, "SPTLocationManagerDefault");
		}
	}

	@Override
	public final void stopTracking()
	{
		// There is no client to connect here, so the result callbacks get true immediately.
		notifyCallbacks(true);
	}

	public DefaultLocationManager(Context context)
	{
		try
		{
			locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			// The listener keeps this manager and writes lastLocation back into it.
			listener = new LocationUpdateListener(this, context);
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while creating SPTLocationManagerDefault: ", e, "SPTLocationManagerDefault");
		}
	}
}
