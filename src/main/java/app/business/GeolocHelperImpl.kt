/*
 * Supplies device location through the Google Play services fused provider as a StoreLocator.
 * observeState registers a high-accuracy updates callback inside a callbackFlow and removes it
 * when collection stops, while loadCurrent takes that flow's first fix. refresh reads the last
 * known fix once. save hands a location settings check to separate success and failure handlers,
 * distanceBetween delegates to the platform computation, and isAvailable checks the Play services
 * status code. The provider client is created lazily on first use.
 */
package app.business

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import logging.Logger2
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import fr.valtavik.fidelite.model.models.store.LatLng
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import storeflow.Location2

/**
 * Accès à la géolocalisation via les services Google Play.
 *
 * @param context le contexte d'application.
 */
class GeolocHelperImpl(val context: Application) : StoreLocator {

    /**
     * This builder is shared by every instance, and both observeState and save build their
     * requests from it, with high accuracy and a 10_000 ms interval.
     */
    companion object {
        private val locationRequestBuilder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000)
    }

    // ----------------------------------------------------------------------------
    // Properties
    // ----------------------------------------------------------------------------

    val logger = Logger2("GeolocHelperImpl")

    private val fusedLocationClient: Lazy<FusedLocationProviderClient> =
        lazy { LocationServices.getFusedLocationProviderClient(context) }

    private val googleApiAvailability = GoogleApiAvailability.getInstance()

    // ----------------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------------

    @SuppressLint("MissingPermission")
    override suspend fun loadCurrent(): Location2? = observeState().first()

    /**
     * Reports a failure as null.
     */
    @SuppressLint("MissingPermission")
    override suspend fun refresh(): Location2? = suspendCoroutine { continuation ->
        val lastLocation = fusedLocationClient.value.lastLocation
        // lastLocation gives the fix the provider already holds and does not request a new one. If
        // there is none, the task succeeds with null and refresh returns null.
        lastLocation.addOnSuccessListener { location ->
            if (null != location) {
                continuation.resume(location.toTrackedLocation())
            } else {
                continuation.resume(null)
            }
        }
        // Failure also resumes with null, so callers cannot tell a failed read from a missing fix.
        lastLocation.addOnFailureListener {
            continuation.resume(null)
        }
    }

    /**
     * Calculates the shortest distance between two latitude-longitude coordinates.
     * Returns -1 if no distance could be read.
     */
    override fun distanceBetween(a: LatLng, b: LatLng): Float {
        // distanceBetween writes into the array it is given. With one slot, it stores only the
        // distance in metres, at index 0, and no bearings.
        val distanceInMeters = FloatArray(1)
        android.location.Location.distanceBetween(
            a.latitude,
            a.longitude,
            b.latitude,
            b.longitude,
            distanceInMeters,
        )
        return try {
            distanceInMeters[0]
        } catch (exception: Exception) {
            -1f
        }
    }

    /**
     * Vérifie les paramètres de localisation du téléphone.
     */
    override suspend fun save(): LocationAvailableStatus = suspendCoroutine { continuation->

        val locationRequest = locationRequestBuilder
        val settingsRequest = LocationSettingsRequest.Builder()
            .addAllLocationRequests(arrayListOf(locationRequest.build()))
            .setAlwaysShow(false)
            .setNeedBle(false)
            .build()

        val status = LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)

        // A failed settings check resumes with an unavailable status that carries its exception.
        status.apply {
            // Both handlers hold the continuation, and save stays suspended until one of them
            // resumes it.
            addOnSuccessListener(LocationStatusCallback(this@GeolocHelperImpl, continuation))
            addOnFailureListener(LocationSettingsFailureHandler(this@GeolocHelperImpl, continuation))
        }
    }

    /**
     * Returns true only when the code returned for minimum version 12451000 equals 2; the raw code
     * is logged first.
     */
    override fun isAvailable(): Boolean {
        val connectionResult = googleApiAvailability.isGooglePlayServicesAvailable(
            context,
            12451000,
        )
        logger.debug("googlePlayNeedsUpdate:connectionResult=$connectionResult")
        return connectionResult == 2
    }

    // ----------------------------------------------------------------------------
    // Implementations
    // ----------------------------------------------------------------------------

    @SuppressLint("MissingPermission")
    override fun observeState(): Flow<Location2> = callbackFlow {
        val request = locationRequestBuilder.build()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                logger.debug("fetchLocations onLocationResult: ${result.lastLocation}")
                // Results without lastLocation are skipped. trySend does not suspend and its
                // result is ignored, so a fix that the buffer cannot take is dropped.
                result.lastLocation?.toTrackedLocation()?.let { trySend(it) }
            }
        }

        // Callbacks run on the collecting thread's Looper, so collection needs a thread that has
        // one; otherwise myLooper() returns null and the !! throws.
        fusedLocationClient.value.requestLocationUpdates(
            request,
            callback,
            Looper.myLooper()!!,
        )

        // awaitClose holds the flow open until collection stops. Because loadCurrent uses first(),
        // a single fix cancels the flow, and this block then unregisters the callback.
        awaitClose {
            logger.debug("fetchLocations: remove location callback")
            fusedLocationClient.value.removeLocationUpdates(callback)
        }
    }

}
