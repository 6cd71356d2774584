/*
 * Fetches the connected user's favorite store, converts it, sends its id and allowsCalbeRix value
 * to the event tracker, and returns it. Any exception is logged and yields null.
 */
package app.business

import fr.valtavik.fidelite.model.models.store.Store
import app.core.AppScope
import app.tracking.EventTracker
import logging.AppLogger

class FavoriteStoreFetch(private val storeRepository: StoreBusinessImpl) {

    suspend operator fun invoke() : Store? {
        return try {
            val favoriteStore = storeRepository.storeService.getFavoriteStore(storeRepository.connectedState)
            // toStore may give null; both tracked values are then null too.
            val s = favoriteStore.toStore()
            AppScope.container.get(EventTracker::class).trackEvent(s?.id, "magasin_prefere")
            AppScope.container.get(EventTracker::class).trackEvent(s?.allowsCalbeRix, "magasin_prefere_scan")
            s
        } catch (e: Exception) {
            AppLogger.error("Could not fetch favorite store", e)
            null
        }
    }
}
