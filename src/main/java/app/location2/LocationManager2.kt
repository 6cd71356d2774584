package app.location2

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import com.lorveria.helper.LogManager
import com.lorveria.locServices.LocationReceiver
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailability
import geo.GeoLocation

/**
 * Base for the tracking back-ends picked by create; subclasses supply start, stop, pause and
 * resume.
 */
abstract class LocationManager2 {

  val callbacks = arrayListOf<LocationResultCallback>()
  @JvmField
  val pendingRequests = ArrayList<LocationCallback>()

  @JvmField
  var locationProvider: app.location2.LocationCallback? = null

  /**
   * Handler() binds to the Looper of the constructing thread, so subclasses must be created on a
   * thread that has one.
   */
  @JvmField
  val handler = Handler()

  @JvmField
  var started = false

  @JvmField
  var connected = false

  @JvmField
  var lastLocation: GeoLocation? = null

  companion object {

    @JvmField
    var instance : LocationManager2? = null


    @SuppressLint("WrongConstant")
    @JvmStatic
    fun createPendingIntent(context: Context): PendingIntent {
      val intent = Intent(context, LocationReceiver::class.java)

      // Above Android 11 (API 31 and later) a PendingIntent must declare its mutability;
      // FLAG_MUTABLE lets the sender fill in extras.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 84 and the same
        // intent, so only the newest one delivers.
        return PendingIntent.getBroadcast(
          context,
          84,
          intent,
          PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )
      } else {
        return PendingIntent.getBroadcast(
          context,
          84,
          intent,
          PendingIntent.FLAG_CANCEL_CURRENT
        )
      }
    }


    /**
     * Determines whether one Location reading is better than the current
     * Location fix
     *
     * @param location            The new Location that you want to evaluate
     * @param currentBestLocation The current Location fix, to which you want to
     * compare the new one
     */
    @JvmStatic
    fun isBetterLocation(location: GeoLocation, currentBestLocation: GeoLocation?): Boolean {
      if (currentBestLocation == null) {
        return true
      }
      // A new location is always better than no location
      // Check whether the new location fix is newer or older
      val timeDelta = location.time - currentBestLocation.time
      val isSignificantlyNewer = timeDelta > 2000L
      val isSignificantlyOlder = timeDelta < -2000L
      val isNewer = timeDelta > 0

      // If it's been more than two seconds since the current location, use the
      // new location
      // because the user has likely moved
      if (isSignificantlyNewer) {
        return true
        // If the new location is more than two seconds older, it must be worse
      } else if (isSignificantlyOlder) {
        return false
      }

      // Check whether the new location fix is more or less accurate
      val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
      val isLessAccurate = accuracyDelta > 0
      val isMoreAccurate = accuracyDelta < 0
      // A difference of exactly 200 is not significant.
      val isSignificantlyLessAccurate = accuracyDelta > 200
      // Check if the old and new location are from the same provider
      val isFromSameProvider = location.provider == currentBestLocation.provider

      // Determine location quality using a combination of timeliness and
      // accuracy
      if (isMoreAccurate) {
        return true
      } else if (isNewer && !isLessAccurate) {
        return true
      } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
        return true
      }
      return false
    }

    /**
     * @param context The current Context or Activity that this method is called
     * from
     * @return True if the FINE_LOCATION permission is granted
     */
    @JvmStatic
    fun hasFineLocationPermission(context: Context): Boolean {
      val res = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
      // Any result other than PERMISSION_GRANTED returns false.
      return res == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @param context The current Context or Activity that this method is called
     * from
     * @return True if the COARSE_LOCATION permission is granted
     */
    @JvmStatic
    fun hasCoarseLocationPermission(context: Context): Boolean {
      val res = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
      return res == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @param context The current Context or Activity that this method is called
     * from
     * @return The most-appropriate LocationManager based on the
     * devices' Google Play Services version, if Google Play
     * Services are available.
     */
    @JvmStatic
    fun create(context: Context): LocationManager2 {
      var locationManager: LocationManager2
      try {
        // getPackageInfo throws when the Play services package is not installed, which lands in
        // the catch below.
        val packageInfo = context.packageManager.getPackageInfo("com.google.android.gms", 0)
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 && packageInfo.versionCode >= 3200000) {
          LogManager.log("abstract SPTLocationManager", "SPTLocationManagerFusedClient", LogManager.Level.DEBUG)
          locationManager =  FusedClientLocationManager(context)
        } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 && packageInfo.versionCode >= 1160000) {
          LogManager.log("abstract SPTLocationManager", "SPTLocationManagerFused", LogManager.Level.DEBUG)
          locationManager =  FusedLocationManager(context)
        } else {
          LogManager.log("abstract SPTLocationManager", "SPTLocationManagerDefault", LogManager.Level.DEBUG)
          locationManager =  DefaultLocationManager(context)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        LogManager.log("abstract SPTLocationManager", "SPTLocationManagerDefault", LogManager.Level.DEBUG)
        locationManager =  DefaultLocationManager(context)
      }
      return locationManager
    }

  }

  /**
   * Stops location tracking.
   */
  abstract fun stopTracking()

  /**
   * Starts location tracking.
   *
   * @param context The current Context or Activity that this method is called
   */
  abstract fun startTracking(context: Context)

  /**
   * Pauses location tracking.
   *
   * @param context The current Context or Activity that this method is called
   */
  abstract fun pauseTracking(context: Context)

  /**
   * Resumes location tracking.
   *
   * @param context The current Context or Activity that this method is called
   */
  abstract fun resumeTracking(context: Context)


  /**
   * Shares the instance lock with notifyCallbacks, so an add from another thread waits until a
   * notification pass ends.
   */
  @Synchronized
  fun addCallback(callback: LocationResultCallback) {
    callbacks.add(callback)
  }

  @Synchronized
  fun notifyCallbacks(result: Boolean) {
    // Each callback hears one result and the list is then emptied, so callers must add again for
    // the next request.
    for (cb in callbacks) {
      cb?.onResult(result)
    }
    callbacks.clear()
  }

  /**
   * Listener notified once with the result of a location request
   */
  interface LocationResultCallback {

    /**
     * @param success Whether the request was successful or not
     */
    fun onResult(success: Boolean)
  }

  /**
   * Listener for when Location data is returned
   */
  interface LocationCallback {

    /**
     * @param lastLocation The new location result
     */
    fun onLocation(lastLocation: GeoLocation)
  }

}
