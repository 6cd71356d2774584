/*
 * Runs in-store scan trips: it caches the scannable store list and category articles,
 * authenticates the loyalty card against a store, and opens a basket session. The main path is
 * startTripFromNearbyStore, then startTripInStore, which checks battery and store payment config,
 * authenticates through authenticate and authenticateWithCard, then calls startBasket, which
 * stores a new CalbeRixState on connectedState when a session id comes back. checkUserInStore uses
 * the same cached store list and the session location to report whether the user is near the
 * closest store. Many calls go through connectedState.calbeRixBusiness rather than this instance,
 * so the state they read is whatever instance connectedState holds.
 */
package app.business

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.checkout.AuthenticationStatus
import app.checkout.BasketStatus2
import app.checkout.GpsStoreState
import app.checkout.ScanStoreWithDistance
import app.checkout.StoresState
import app.checkout.TripState
import app.core.AppScope
import app.deeplink.deviceName
import logging.Logger2
import app.mapper.toScanStore
import app.network.ScanStoreService
import app.params.AuthParams
import app.params.StartTripParams
import app.calberix.toStoreResult
import cybetia.ConnectedState
import cybetia.RootState
import cybetia.CalbeRixState
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.CategoryArticle
import fr.valtavik.fidelite.model.models.calberix.Error409Action
import fr.valtavik.fidelite.model.models.calberix.ScanStore
import fr.valtavik.fidelite.model.models.calberix.ScanStoreConfig
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.CalbeRixStateInfos
import location2.LocationStatus
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

class CalbeRixBMImpl(prefix: String, val rootState: RootState, val connectedState: ConnectedState) : CacheNamespace(prefix) {
    var isStarting = false

    val api: ScanStoreService = ServiceLocator.getService<ScanStoreService>(AppScope.instance)

    val log = Logger2("CalbeRixBM")

    /**
     * Action stored for 409 answers, kept in the database cache and reading DO_NOTHING until
     * something else is saved.
     */
    val error409Action = PrefixedDefaultValueCache(
        name = "ERROR_409",
        serializer = Error409Action.serializer(),
        cache = CacheDefaults.database(),
        initialDefaultValue = Error409Action.DO_NOTHING
    )

    /**
     * Read by checkUserInStore through connectedState.calbeRixBusiness; when false that method
     * returns GpsStoreIdle before loading any stores.
     */
    var locationCheckEnabled = true

    /**
     * Store list cached for 60 minutes; on a miss or expiry the loader runs a ScanStoresJob built
     * on this instance.
     */
    val scanStoresCache = PrefixedTimedCache(
        "SCAN_STORES",
        ListSerializer(ScanStore.serializer()),
        CacheDefaults.database(),
        60.minutes.inWholeMilliseconds
    ) {
        ScanStoresJob(this@CalbeRixBMImpl)()
    }

    /**
     * Category articles cached for one day, loaded through ArticlesFetcher with this instance.
     */
    val categoryArticlesCache = PrefixedTimedCache(
        "SCAN_CAT_ARTICLES",
        ListSerializer(CategoryArticle.serializer()),
        CacheDefaults.database(),
        1.days.inWholeMilliseconds
    ) {
        ArticlesFetcher.fetch(this@CalbeRixBMImpl)
    }

    /**
     * User setting kept in the persistent cache rather than the database cache, false until set.
     */
    val scanBackToBasketSetting = PrefixedDefaultValueCache(
        name = "USER_SETTING_SCAN_BACK_TO_BASKET",
        serializer = Boolean.serializer(),
        cache = CacheDefaults.persistent(),
        initialDefaultValue = false
    )

    /**
     * Maps the server status name through valuesByName, so an unrecognised name gives
     * AUTHENTICATION_UNKNOWN instead of failing. A 401 or 409 is treated as an answer whose status
     * sits in exceptionData, also falling back to UNKNOWN when absent; any other HTTP error is
     * rethrown.
     */
    suspend fun authenticateWithCard(storeId: String, firstName: String, lastName: String, fidId: String): AuthenticationStatus {
        return try {
            val response = api.authenticateStore(
                storeId,
                AuthParams(firstName, lastName, fidId)
            )
            AuthenticationStatus.valuesByName[response.status] ?: AuthenticationStatus.AUTHENTICATION_UNKNOWN
        } catch (e: KbResponseException) {
            if (e.statusCode == 401 || e.statusCode == 409) {
                e.exceptionData?.status?.let { AuthenticationStatus.valuesByName[it] } ?: AuthenticationStatus.AUTHENTICATION_UNKNOWN
            } else {
                throw e
            }
        }
    }

    suspend fun authenticate(storeId: String, fidId: String): AuthenticationStatus {
        // The user's firstName goes in as first name and name as last name.
        val infos = connectedState.userBusiness.meStateFlow.get()
        return connectedState.calbeRixBusiness.authenticateWithCard(storeId, infos.firstName, infos.name, fidId)
    }

    /**
     * Returns GpsStoreIdle whenever it cannot decide (check disabled, location not Idle, no
     * coordinates, store lookup not OK, or any exception), GpsStoreNone when the closest store is
     * near, and GpsOutStore otherwise. getLocation is called even when the check is disabled.
     */
    suspend fun checkUserInStore(): GpsStoreState {
        val location = rootState.sessionBusiness.getLocation()

        val locationCheckEnabled = connectedState.calbeRixBusiness.locationCheckEnabled
        if (!locationCheckEnabled) {
            log.warn("locationCheckEnabled is disabled : Do Nothing")
            return GpsStoreState.GpsStoreIdle
        }

        if (location.status != LocationStatus.Idle) {
            log.info("checkUserInStore nothing to do status=${location.status}")
            return GpsStoreState.GpsStoreIdle
        }

        log.info("checkUserInStore location available")

        return try {
            // load the scan store
            var storesList = connectedState.calbeRixBusiness.scanStoresCache.get()
            // With fake geolocation on, the stores from getStoreItems are appended to the cached
            // list so they take part in the distance lookup.
            if (connectedState.rootState.sessionBusiness.fakeGeolocEnabled) {
                // fake
                val fakeStores = connectedState.calbeRixBusiness.getFormattedItems()
                storesList = storesList + fakeStores
            }

            val latLng = location.location
            if (latLng == null) {
                log.warn("Location is supposed to be available but there is no latlng available")
                return GpsStoreState.GpsStoreIdle
            }

            val store = storesList.toStoreResult(connectedState, latLng)
            log.info("storeResult=$store")
            when (store) {
                is StoresState.StoresOk -> {
                    // The first entry is taken as the closest store; with an empty list
                    // closestStore is null and the result is GpsOutStore with the name "???".
                    val closestStore = store.stores.firstOrNull()
                    log.info("closestStore=$closestStore")
                    if (closestStore != null && closestStore.isUserNearStore) {
                        log.info("IN_STORE distance = ${closestStore.distance}")
                        GpsStoreState.GpsStoreNone
                    } else {
                        log.info("GPS_OUT_STORE distance = ${closestStore?.distance}")
                        GpsStoreState.GpsOutStore(closestStore?.store?.name ?: "???")
                    }
                }
                else -> {
                    log.info("storeResult KO")
                    GpsStoreState.GpsStoreIdle
                }
            }
        } catch (e: Exception) {
            log.error("checkUserInStore error", e)
            GpsStoreState.GpsStoreIdle
        }
    }

    /**
     * Converts the service's store items to ScanStore, parsing numbers with the French locale,
     * where the decimal separator is a comma, so "1,5" reads as 1.5.
     */
    fun getFormattedItems(): ArrayList<ScanStore> {
        val numberFormat = NumberFormat.getInstance(Locale.FRANCE)
        return api.getStoreItems().map {
            it.toScanStore(numberFormat, true)
        } as ArrayList<ScanStore>
    }

    /**
     * Both a status of exactly "OK" and a non-null smartphonePosPaymentInactive are required;
     * either missing throws CasinoException.
     */
    suspend fun getStoreConfig(storeId: String): ScanStoreConfig {
        val result = api.getStoreConfig(storeId)
        return if (result.status == "OK") {
            ScanStoreConfig(result.content.smartphonePosPaymentInactive ?: throw CasinoException("Mauvais format de configuration de store", null))
        } else throw CasinoException("Mauvais status de configuration de store (${result.status})", null)
    }

    /**
     * Sends the Android SDK level and device name with the trip request. An unknown status throws.
     * Only BASKET_STARTED changes connectedState.calbeRix: it is set to a new state when a session
     * id is present and cleared when not. Any KbResponseException clears it; a 409 carrying a
     * known status is returned as that status, everything else is rethrown.
     */
    suspend fun startBasket(storeId: String, fidId: String): BasketStatus2 {
        return try {
            val startTrip = api.startTrip(
                storeId,
                StartTripParams(fidId = fidId, osVersion = Build.VERSION.SDK_INT.toString(), terminalModel = deviceName())
            )

            // Parse the status, an unknown status is an error
            val status = BasketStatus2.valuesByName[startTrip.status] ?: throw CasinoException("Mauvais format de start trip", null)

            if (status == BasketStatus2.BASKET_STARTED) {
                val sessionId = startTrip.content?.sessionId
                if (sessionId == null) {
                    connectedState.calbeRix = null
                } else {
                    log.info("set new scanSessionId:$sessionId")
                    connectedState.calbeRix = CalbeRixState(rootState, connectedState, CalbeRixStateInfos(fidId, sessionId, storeId))
                }
            }

            status
        } catch (e: KbResponseException) {
            connectedState.calbeRix = null
            if (e.statusCode == 409) {
                val status = e.exceptionData?.status ?: throw e
                val basketStatus = BasketStatus2.valuesByName[status] ?: throw e
                basketStatus
            } else throw e
        }
    }

    /**
     * Gates run in order, each able to end the trip: battery, store payment config,
     * authentication, then basket start. Battery capacity below 25 percent gives TripFailed, so 24
     * fails and 25 passes; skipBatteryCheck bypasses this. The check needs
     * AppScope.serviceRegistry and throws IllegalStateException without it.
     */
    suspend fun startTripInStore(storeWithDistance: ScanStoreWithDistance, skipBatteryCheck: Boolean): TripState? {
        if (!skipBatteryCheck) {
            val injector = AppScope.serviceRegistry ?: throw IllegalStateException("no injector")
            if ((injector.get(Context::class).getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < 25) {
                // battery too low to start a trip
                return TripState.TripFailed
            }
        }

        // check store config
        val storeId = storeWithDistance.store.storeId
        val config = connectedState.calbeRixBusiness.getStoreConfig(storeId)
        // When phone payment is inactive for the store, the user needs at least one validated
        // card; a null or empty list gives TripPending before any authentication call.
        if (config.smartphonePosPaymentInactive) {
            val cards = connectedState.paymentBusiness.validatedCards.get()?.cards
            // no payment card = can't scan here
            if (cards.isNullOrEmpty()) {
                return TripState.TripPending
            }
        }

        // auth
        val fidId = connectedState.userBusiness.fidelityCardInfos.get().id
        val authentication = authenticate(storeId, fidId)
        // Only AUTHENTICATION_AUTHORIZED continues to the basket. Every other known status cancels the trip.
        when (authentication) {
            AuthenticationStatus.AUTHENTICATION_AUTHORIZED -> {
            }
            // UNKNOWN covers unrecognised statuses and 401/409 answers without data, so it asks
            // for a retry rather than cancelling.
            AuthenticationStatus.AUTHENTICATION_UNKNOWN -> return TripState.TripRetry
            else -> return TripState.TripCancelled
        }

        // start trip
        val basketStatus = connectedState.calbeRixBusiness.startBasket(storeId, fidId)

        // Read only after startBasket, which is where a new CalbeRixState may have been assigned.
        val calbeRixLabel = connectedState.calbeRixState?.calbeRixLabel  // for the label
        return when (basketStatus) {
            // A started basket without a label is reported as TripClosed rather than TripOk.
            BasketStatus2.BASKET_STARTED -> if (calbeRixLabel != null) {
                TripState.TripOk(storeId, calbeRixLabel)
            } else TripState.TripClosed
            BasketStatus2.BASKET_USED_BY_OTHER_TERMINAL -> {
                // The label may be null here, since startBasket does not create a state for this
                // status.
                TripState.TripAlready(storeId, calbeRixLabel)
            }
            BasketStatus2.AUTHENTICATION_NEED_NAME -> {
                TripState.TripCancelled
            }
        }
    }

    /**
     * Returns TripNone when the location is not Idle or has no coordinates, when the store lookup
     * is not OK, or when no store is near; otherwise it starts a trip in the first nearby store.
     */
    suspend fun startTripFromNearbyStore(skipBatteryCheck: Boolean): TripState {
        val location = connectedState.rootState.sessionBusiness.getLocation()
        if (location.status != LocationStatus.Idle || location.location == null) {
            return TripState.TripNone
        }

        val storesList = connectedState.let {
            if (!it.rootState.sessionBusiness.fakeGeolocEnabled) {
                it.calbeRixBusiness.scanStoresCache.get()
            } else {
                val fakeStores = it.calbeRixBusiness.getFormattedItems()
                // Fake stores are added after the cached ones, the same way checkUserInStore does.
                it.calbeRixBusiness.scanStoresCache.get() + fakeStores
            }
        }

        // The null check at the start of the method is what the !! relies on.
        val storesResult = storesList.toStoreResult(connectedState, location.location!!)
        return if (storesResult is StoresState.StoresOk) {
            // try find an in store in the nearby stores
            var inStores = storesResult.stores.filter { it.isUserNearStore }
            if (inStores == null || inStores.isEmpty()) {
                TripState.TripNone
            } else {
                // A null result from startTripInStore is reported as TripNone.
                startTripInStore(inStores.first(), skipBatteryCheck) ?: TripState.TripNone
            }
        } else {
            TripState.TripNone
        }
    }
}
