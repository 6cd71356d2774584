/*
 * Turns a list of scan stores into a StoresState for display. It measures each store's distance
 * from the given position, keeps the nearest ones, and looks up each real store to get its type,
 * opening status and wording. Fake stores skip the lookup. A store whose lookup throws still
 * appears with fallback values, while a store the lookup returns as missing is logged and dropped.
 */
package app.calberix

import fr.valtavik.fidelite.model.models.calberix.ScanStore
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.store.StoreType
import fr.valtavik.fidelite.screens.calberix.FindStoreByStoreIdException

import app.business.isOpenAt
import app.checkout.ScanStoreWithDistance
import app.checkout.StoresState
import app.fidelity.stores.describeOpening
import logging.AppLogger

import cybetia.ConnectedState

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.coroutines.cancellation.CancellationException

// Keeps at most the [limit] (three unless told) nearest stores within 50 km, nearest first.
suspend fun List<ScanStore>.toStoreResult(connectedState: ConnectedState, lng: LatLng, limit: Int = 3): StoresState {
    // Read once, so every store is judged open or closed against the same moment.
    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    // For example, with stores at 120, 3_000, 40_000 and 60_000 m and limit 3, the 60_000 one is
    // filtered out and the rest come out in that order; if nothing survives, including empty
    // input, the result is StoresEmpty.
    return map { scanStore ->
        scanStore to connectedState.rootState.sessionBusiness.distanceBetween(lng, scanStore.latLng)
    }.filter { it.second < 50_000.0F }
        .sortedBy {
            // Sorting comes before take(limit), so the ones kept are the nearest ones.
            it.second
        }.take(limit)
        .mapNotNull { (scanStore, distance) ->
            when {
                // Fake stores skip the store lookup and get fixed values: type Geant, always open,
                // wording Debug.
                scanStore.isFake ->
                    ScanStoreWithDistance(
                        store = scanStore,
                        isUserNearStore = distance <= 250.0F,
                        distance = distance,
                        storeType = StoreType.Geant,
                        isOpen = true,
                        openWording = "Debug"
                    )

                else -> {
                    // A null here means the lookup found no store, and mapNotNull then drops this
                    // entry.
                    val storeWithDistance: ScanStoreWithDistance? = try {
                        val store: Store? = connectedState.storeBusiness.getStoreById(scanStore.storeId)
                        if (store == null) {
                            null
                        } else {
                            // isUserNearStore includes the limit: a distance of exactly 250.0 counts
                            // as close.
                            ScanStoreWithDistance(
                                store = scanStore,
                                isUserNearStore = distance <= 250.0F,
                                distance = distance,
                                storeType = store.storeType,
                                isOpen = store.isOpenAt(now),
                                openWording = describeOpening(store, now)
                            )
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so coroutine cancellation is not swallowed by the generic catch
                        // below.
                        throw e
                    } catch (e: Exception) {
                        AppLogger.logError("toStoreResult, problem in getStore: scanStore ${scanStore.storeId}")
                        AppLogger.logException(null, e)
                        // A failed lookup keeps the store in the list with fallback values instead
                        // of dropping it.
                        ScanStoreWithDistance(
                            store = scanStore,
                            isUserNearStore = distance <= 250.0F,
                            distance = distance,
                            storeType = StoreType.Geant,
                            isOpen = true,
                            openWording = "N/A"
                        )
                    }
                    // Only a store the lookup returned as missing reaches here as null; thrown
                    // errors were handled above.
                    if (storeWithDistance == null) {
                        AppLogger.logException(null, FindStoreByStoreIdException("scanStore: $scanStore"))
                    }
                    storeWithDistance
                }
            }
        }.let { l ->
            if (l.isNotEmpty()) StoresState.StoresOk(l) else StoresState.StoresEmpty
        }
}
