/*
 * Picks one of three PaymentState singletons for a store id, using the connected state's store
 * business to look up that store and to read the cached favorite store. The favorite store's type
 * is checked first, and the catalogs of the requested store come second.
 */
package app.business

import app.payment.state.PaymentState
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.store.StoreType
import cybetia.ConnectedState
import cybetia.RootState
import app.cache.CacheNamespace

class CatalogBMImpl(
    token: String,
    rootState: RootState,
    private val connectedState: ConnectedState,
) : CacheNamespace(token) {
    /**
     * - [PaymentState.FailedState] if the favorite store is a Supermarket, Geant or Hyperfrais store ;
     * - [PaymentState.LoadingState] if the store has catalogs ;
     * - [PaymentState.SuccessState] otherwise ;
     */
    suspend fun getCatalogMode(storeId: String): PaymentState {
        // A null store is allowed here; it leads to a catalog count of 0 below.
        val store: Store? = connectedState.storeBusiness.getStoreById(storeId)
        // The type tested is the favorite store's, not the requested store's; with no favorite
        // store, contains(null) is false.
        val supportedStores = listOf(StoreType.Supermarket, StoreType.Geant, StoreType.Hyperfrais).contains(
            connectedState.storeBusiness.favoriteStoreCache.get(null)?.storeType,
        )
        val count = store?.catalogs?.size ?: 0

        // Order matters: a matching favorite store type gives FailedState even when the store has
        // catalogs.
        return when {
            supportedStores -> PaymentState.FailedState.INSTANCE
            count > 0 -> PaymentState.LoadingState.INSTANCE
            else -> PaymentState.SuccessState.INSTANCE
        }
    }
}
