package app.business

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import logging.Logger2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import fr.valtavik.fidelite.model.models.store.LatLng
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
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

    companion object {
        /**
         * Built once and shared by save() and observeState().
         */
        private val locationRequestBuilder = LocationRequest.a_2()
    }

    // ----------------------------------------------------------------------------
    // Properties
    // ----------------------------------------------------------------------------

    val logger = Logger2("GeolocHelperImpl")

    /**
     * Created lazily, so the client is only obtained on first use, not when this helper is
     * constructed.
     */
    private val fusedLocationClient: Lazy<u9.a_2> =
        lazy { u9.e_2.a(context) }

    private val googleApiAvailability = v8.d_2.e

    // ----------------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------------

    @SuppressLint("MissingPermission")
    override suspend fun loadCurrent(): Location2? = observeState().first()

    /**
     * Unlike save(), this reports failure as null instead of throwing.
     */
    @SuppressLint("MissingPermission")
    override suspend fun refresh(): Location2? = suspendCoroutine { continuation ->
        val lastLocation = fusedLocationClient.value.c()
        lastLocation.e { location ->
            if (null != location) {
                continuation.resume(location.toTrackedLocation())
            } else {
                continuation.resume(null)
            }
        }
        lastLocation.r {
            continuation.resume(null)
        }
    }

    /**
     * Calculates the shortest distance between two latitude-longitude coordinates.
     * Returns -1 if no distance could be read.
     */
    override fun distanceBetween(a: LatLng, b: LatLng): Float {
        // distanceBetween writes the distance into index 0, so an array of size one is enough.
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
     * Vérifie les paramètres de localisation du téléphone puis récupère la dernière position connue.
     */
    override suspend fun save():Location2? = suspendCoroutine { continuation->

        fun onStatusSuccess() {
            val lastLocation = fusedLocationClient.value.c()
            lastLocation.e { location ->
                if (null != location) {
                    continuation.resume(location.toTrackedLocation())
                } else {
                    continuation.resumeWithException(Exception("lastLocation success but location null"))
                }
            }
            lastLocation.r {
                continuation.resumeWithException(Exception("lastLocation not success"))
            }
        }
        val locationRequest = locationRequestBuilder
        val settingsRequest = u9.f_2(
            arrayListOf(locationRequest.a()),
            false,
            false,
        )

        val status =
            m9.u_2(context).f(
                0,
                x8.q_2.a_2()
                    .apply {
                        a = m9.t_2(settingsRequest)
                        d = 2426
                    }.a(),
            )

        // A failed settings check resumes with that exception, so save() throws instead of
        // returning null.
        status.apply {
            e { onStatusSuccess() }
            r {
                continuation.resumeWithException(it)
            }
        }
    }

    override fun isAvailable(): Boolean {
        val connectionResult = googleApiAvailability.c(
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
        val request = locationRequestBuilder.a()
        val callback = object : u9.c_2() {
            override fun a(result: LocationResult) {
                logger.debug("fetchLocations onLocationResult: ${result.m()}")
                // Nothing is sent when the converted value is null. trySend never suspends the
                // callback; it returns a failure if the channel cannot accept the value.
                result.m()?.toTrackedLocation()?.let { trySend(it) }
            }
        }

        // myLooper() is null on threads without a Looper, so collection must run on a thread that
        // has one, or this throws.
        fusedLocationClient.value.a(
            request,
            callback,
            Looper.myLooper()!!,
        )

        // Keeps the flow open until the collector cancels, for example after first() in load().
        // The same callback object is then unregistered.
        awaitClose {
            logger.debug("fetchLocations: remove location callback")
            fusedLocationClient.value.b(callback)
        }
    }

}
