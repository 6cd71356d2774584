/*
 * Supplies the device location, place details and place or city search results, using either a
 * real locator or a fake one. fakeGeolocEnabled decides which locator activeGeoloc returns and
 * which branch getLocation takes. It starts false, and init launches setupFakeLocation on a
 * background coroutine. getLocation first checks availability and permission and asks the real
 * locator to save. Within a 10-second timeout it then prefers a last-known fix up to 30 seconds
 * old before loading a current one. Place searches go through the search API and drop items that
 * have no place ID.
 */
package app.business

import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.core.AppScope
import app.deeplink.hasFineLocationPermission
import app.network.PlaceSearchApi
import app.tracking.EventTracker
import cybetia.RootState
import fr.valtavik.fidelite.model.models.location.GeoPlace
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.network.models.geoloc.PlacesItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.serialization.builtins.serializer
import location2.LocationState
import location2.LocationStatus
import location2.PlaceDetails
import logging.Logger2
import kotlin.time.DurationUnit

class LocationBMImpl(rootState: RootState): CacheNamespace(null) {
    private val realGeoloc: StoreLocator = ServiceLocator.getService<StoreLocator>(AppScope.instance)
    private val fakeGeoloc: DefaultLocationProvider = DefaultLocationProvider

    private val placesApi : PlaceSearchApi = ServiceLocator.getService<PlaceSearchApi>(AppScope.instance)
    /**
     * Read on every call to activeGeoloc and getLocation; until something sets it to true, all
     * calls use the real locator.
     */
    var fakeGeolocEnabled : Boolean = false

    val log = Logger2("LocationBMImpl")

    /**
     * Stored in the database cache with a default of false, while clearFakeGpsPref below uses the
     * memory-only cache with a default of true; fakeLatLngPref has no default.
     */
    val fakeGeolocPref = PrefixedDefaultValueCache("SAVED_IS_FAKE_GEOLOC_ENABLED", Boolean.serializer(), CacheDefaults.database(), false)
    val fakeLatLngPref = PrefixedSimpleCache("SAVED_FAKE_LAT_LNG", LatLng.serializer(), CacheDefaults.database())
    val clearFakeGpsPref = PrefixedDefaultValueCache("CLEAR_FAKE_GPS", Boolean.serializer(), CacheDefaults.memoryOnly(), true)

    init {
        log.info("init class")
        // Launching on Dispatchers.Default keeps the constructor from waiting on
        // setupFakeLocation; the scope is not stored, so this job cannot be cancelled from the
        // class.
        CoroutineScope(Dispatchers.Default).launch {
            setupFakeLocation()
        }
    }

    fun activeGeoloc(): StoreLocator {
        return if (fakeGeolocEnabled) {
            log.debug("using fake Geoloc")
            fakeGeoloc
        } else {
            log.debug("using real Geoloc")
            realGeoloc
        }
    }

    suspend fun getLocation(): LocationState {
        var target: LatLng?

        if (!fakeGeolocEnabled) {
            // When the locator already reports itself available, the method returns Ready at once
            // with a null location, so the caller gets no coordinates from this path.
            if (activeGeoloc().isAvailable()) {
                return LocationState(
                    status = LocationStatus.Ready,
                    location = null
                )
            } else if (!hasFineLocationPermission()) {
                // Without fine-location permission, the opt-in is tracked as false and the result
                // is Loading with no location.
                ServiceLocator.getService<EventTracker>(AppScope.instance).trackEvent(false, "is_optin_geolocation")
                return LocationState(
                    status = LocationStatus.Loading,
                    location = null
                )
            } else {
                // With permission, the opt-in is tracked as true before save runs; if save reports
                // unavailable, its exception must be non-null for the LocationDisabled result.
                ServiceLocator.getService<EventTracker>(AppScope.instance).trackEvent(true, "is_optin_geolocation")
                val result = activeGeoloc().save()
                if (!result.available) {
                    return LocationState(
                        status = LocationStatus.LocationDisabled(result.exception!!),
                        location = null
                    )
                }
            }
            // Both refresh and loadCurrent run inside the 10,000 ms timeout; a timeout, like any
            // other Exception, leaves target null, and the method still returns Idle.
            try {
                target = withTimeout(10_000) {
                    val last = activeGeoloc().refresh()
                    val target = if (last != null) {
                        val now = Clock.System.now()
                        // The last known location stays usable for 30 seconds
                        val delay = last.time.plus(
                            30,
                            DateTimeUnit.SECOND,
                            TimeZone.currentSystemDefault(),
                        )

                        // Example: for a fix taken at time t, delay is t+30s; at now = t+20s the
                        // fix is reused with 10 seconds logged, at t+31s a current location is
                        // loaded instead.
                        if (delay >= now) {
                            log.info("lastLocation is still valid for ${(delay - now).toLong(DurationUnit.SECONDS)} seconds")
                            last.latLng
                        } else {
                            log.info("lastLocation is no longer valid, refreshing...")
                            val current = activeGeoloc().loadCurrent()
                            current?.latLng
                        }
                    } else null
                    // When there was no last fix, or the stale branch got null from loadCurrent,
                    // loadCurrent is called once more here.
                    target ?: activeGeoloc().loadCurrent()?.latLng
                }
            } catch (ex: Exception) {
                log.error("Could not get location within 10s, abort...", ex)
                target = null
            }
        } else {
            log.warn("FAKE GEOLOC IS ENABLED !!")
            // The fake branch skips the availability, permission and timeout steps and expects a
            // non-null current location.
            target = fakeGeoloc.loadCurrent().latLng
        }

        return LocationState(
            status = LocationStatus.Idle,
            location = target,
        )
    }


    /**
     * A response without a location, latitude or longitude throws NullPointerException; missing
     * address fields become empty strings instead.
     */
    suspend fun getPlaceDetails(placeId: String): PlaceDetails {
        val placeDetailsRsp = placesApi.getPlaceDetails(placeId)
        val target = LatLng(
            latitude = placeDetailsRsp.location?.lat!!,
            longitude = placeDetailsRsp.location!!.lng!!
        )

        val address = placeDetailsRsp.address
        return PlaceDetails(
            location = target,
            streetNumber = address?.street_number ?: "",
            street = address?.street ?: "",
            postcode = address?.postcode ?: "",
            country = address?.country ?: "",
            city = address?.city ?: "",
        )
    }

    /**
     * Delegates to whichever locator is active, so the fake flag also decides how distance is
     * computed.
     */
    fun distanceBetween(latLngA: LatLng, latLngB: LatLng): Float {
        return activeGeoloc().distanceBetween(latLngA, latLngB)
    }

    /**
     * Unlike searchCities, API errors and the null-label IllegalArgumentException from toGeoPlace
     * propagate to the caller.
     */
    suspend fun searchPlaces(expectedSuggestion: String): List<GeoPlace> {
        return placesApi.searchPlaces(query = expectedSuggestion,
            searchMode = PlaceSearchApi.SearchMode.PostcodeMode).mapNotNull { it.toGeoPlace() }
    }

    suspend fun searchCities(expectedSuggestion: String): List<GeoPlace> {
        // Any Exception, including a null label from toGeoPlace, turns the whole result into an
        // empty list.
        return try {
            placesApi.searchPlaces(query = expectedSuggestion,
                searchMode = PlaceSearchApi.SearchMode.CityMode).mapNotNull { it.toGeoPlace() }
        } catch (ex : Exception) {
            log.error("Problem while getting cities", ex)
            emptyList()
        }
    }

    /**
     * A null place ID drops the item with a warning, but a null label throws, so one bad label
     * fails the whole search.
     */
    private fun PlacesItem.toGeoPlace() : GeoPlace? {
        val placeId = place ?: run {
            log.warn("Place with null PlaceId found, ignoring it...")
            return null
        }
        val label = label ?: throw IllegalArgumentException("label is null")
        return GeoPlace(
            id = placeId,
            address = label,
        )
    }
}
