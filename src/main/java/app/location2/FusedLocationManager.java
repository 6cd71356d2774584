/*
 * Gets location through GoogleApiClient and the fused location API for LocationManager2.
 * stopTracking connects the client or, if it is already connected, reports success at once.
 * Connection outcomes reach the result callbacks through notifyCallbacks as true or false.
 * startTracking needs a connected client: it requests high-rate updates on the calling thread's
 * looper and finishes after ten seconds, like the platform manager. pauseTracking and
 * resumeTracking add and remove a background PendingIntent registration that uses the request
 * built from remote configuration.
 */
package app.location2;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.lorveria.helper.LogManager;

import java.util.concurrent.TimeUnit;


import app.consent.cmp.ErrorLogger;

import java.util.Objects;

import remoteconfig.RemoteParameters;

public final class FusedLocationManager extends LocationManager2
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
	/**
	 * Built but not connected by the constructor; connecting starts from stopTracking or from the
	 * reconnect in onConnectionSuspended. It is null if building failed.
	 */
	public GoogleApiClient apiClient;
	/**
	 * Background request rebuilt by configureLocationRequest and used by pauseTracking with a
	 * PendingIntent.
	 */
	public LocationRequest locationRequest = new LocationRequest();
	/**
	 * Foreground request whose priority startTracking resets on each call from the permissions
	 * held.
	 */
	public final LocationRequest activeRequest = new LocationRequest();
	public FusedLocationListener locationListener;

	@Override
	public final void onConnected(Bundle connectionHint)
	{
		try
		{
			notifyCallbacks(true);
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while sending connection result: ", e, "SPTLocationManagerFused");
		}
	}

	@Override
	public final void onConnectionSuspended(int cause)
	{
		try
		{
			GoogleApiClient apiClient = this.apiClient;
			if (apiClient != null)
			{
				// A full disconnect followed by connect; onConnected or onConnectionFailed reports
				// the new outcome.
				apiClient.disconnect();
				apiClient.connect();
			}
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while attempting to reconnect: ", e, "SPTLocationManagerFused");
		}
	}

	@Override
	public final void onConnectionFailed(ConnectionResult result)
	{
		try
		{
			notifyCallbacks(false);
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while sending connection result on connection failed: ", e, "SPTLocationManagerFused");
		}
	}

	@Override
	public final void stopTracking()
	{
		try
		{
			// connect() is asynchronous, so its result arrives later through onConnected or
			// onConnectionFailed.
			if (!apiClient.isConnected()) apiClient.connect();
			else notifyCallbacks(true);
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while requesting for connection: ", e, "SPTLocationManagerFused");
		}
	}

	@Override
	public final void startTracking(final Context context)
	{
		try
		{
			boolean hasFineLocationPermission;
			try
			{
				hasFineLocationPermission = LocationManager2.hasFineLocationPermission(context);
			}
			catch (Exception e)
			{
				ErrorLogger.logError("Issue while requesting active location: ", e, "SPTLocationManagerFused");
				return;
			}
			if (hasFineLocationPermission)
			{
				// 100 and 102 are the LocationRequest priorities for high accuracy and balanced
				// power accuracy. Without either permission nothing is requested.
				activeRequest.setPriority(100);
			}
			else if (LocationManager2.hasCoarseLocationPermission(context))
			{
				activeRequest.setPriority(102);
			}
			else return;
			// If the client is not connected, the method returns without setting started or
			// scheduling the timeout, so waiting callers are not answered here.
			if (apiClient.isConnected()) {
				// Updates are delivered on the calling thread's looper; a thread without one fails
				// requireNonNull, and the exception is logged below.
				Looper looper = Looper.myLooper();
				Objects.requireNonNull(looper, "invalid null looper");
				// locationListener is null when the constructor failed to build it.
				if (locationListener == null)
					throw new NullPointerException("Listener must not be null");
				LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, activeRequest, locationListener, looper);
				started = true;
				// After ten seconds stop the active updates and hand the last location to waiting callers
				handler.postDelayed(new Runnable()
				{
					@Override
					public final void run()
					{
						try
						{
							try
							{
								boolean hasFineLocationPermission = LocationManager2.hasFineLocationPermission(context);
								if (hasFineLocationPermission || LocationManager2.hasCoarseLocationPermission(context))
									LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
								started = false;
								// With no lastLocation the pending requests stay queued; otherwise
								// each gets it, and the list is cleared below.
								if (lastLocation == null) return;
							}
							catch (Exception e)
							{
								ErrorLogger.logError("Issue while checking for permissions: ", e, "SPTLocationManagerFused");
								return;
							}
							try
							{
								for (LocationManager2.LocationCallback callback : pendingRequests)
									callback.onLocation(lastLocation);
								pendingRequests.clear();
							}
							catch (Exception e)
							{
								ErrorLogger.logError("Issue while checking for permissions: ", e, "SPTLocationManagerFused");
							}
						}
						catch (Exception e)
						{
							ErrorLogger.logError("Issue while checking for permissions: ", e, "SPTLocationManagerFused");
						}
					}
				}, 10000L);
			}
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while requesting active location: ", e, "SPTLocationManagerFused");
		}
	}

	@Override
	public final void pauseTracking(Context context)
	{
		try
		{
			// Only fine permission registers background updates; a holder of coarse permission
			// alone gets none here.
			if (LocationManager2.hasFineLocationPermission(context))
			{
				GoogleApiClient apiClient = this.apiClient;
				LocationRequest locationRequest = this.locationRequest;
				// Updates go to a PendingIntent instead of the listener; resumeTracking removes
				// updates for the intent it creates.
				PendingIntent intent = LocationManager2.createPendingIntent(context);
				LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, intent);
			}
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while starting Listening for Locations: ", e,
					"SPTLocationManagerFused");
		}
	}

	@Override
	public final void resumeTracking(Context context)
	{
		try
		{
			if (apiClient.isConnected())
			{
				GoogleApiClient apiClient = this.apiClient;
				PendingIntent intent = LocationManager2.createPendingIntent(context);
				LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, intent);
			}
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while unregistering listeners: ", e, "SPTLocationManagerFused");
		}
	}

	/**
	 * Synchronized so concurrent calls cannot interleave while building apiClient; each call
	 * replaces the previous client without disconnecting it.
	 */
	public final synchronized void connectApiClient(Context context)
	{
		try
		{
			GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
			builder.addConnectionCallbacks(this);
			builder.addOnConnectionFailedListener(this);
			builder.addApi(LocationServices.API);
			apiClient = builder.build();
		}
		catch (Exception e)
		{
			LogManager.error("SPTLocationManagerFused", "Issue while creating buildGoogleApiClient: " + e);
		}
	}

	public final void configureLocationRequest(Context context)
	{
		locationRequest = new LocationRequest();
		RemoteParameters parameters = RemoteParameters.Companion.getInstance(context);
		// The remote value is in minutes, default 2, so 2 becomes 120000 ms. Updates are accepted
		// no faster than every 60000 ms at balanced priority 102.
		long locationManagerInterval = TimeUnit.MINUTES.toMillis(
				parameters.featureStore.preferences.getInt("LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL", 2));
		locationRequest.setInterval(locationManagerInterval);
		locationRequest.setFastestInterval(60000L);
		locationRequest.setPriority(102);
	}

	public FusedLocationManager(Context context)
	{
		try
		{
			// The client and listener are built before the request. A failure building the
			// listener is logged and construction continues with locationListener null.
			connectApiClient(context);
			try
			{
				locationListener = new FusedLocationListener(this, context);
			}
			catch (Exception e)
			{
				LogManager.error("SPTLocationManagerFused", "Issue while building location listener: " + e);
			}
			configureLocationRequest(context);
		}
		catch (Exception e)
		{
			ErrorLogger.logError("Issue while creating SPTLocationManagerFused: ", e, "SPTLocationManagerFused");
		}
	}
}
