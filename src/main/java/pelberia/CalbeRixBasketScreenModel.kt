/*
 * Adapts a CalbeRixState to the store repository interface, running as a coroutine scope on the
 * given context. Basket and shopping-list counts are derived flows over the handler's local basket
 * and the shopping list. fetchStore resolves the current store from the cached scan stores, and
 * reset and isReady share the handler's resetStoreCodes collection.
 */
package pelberia

import app.cache.ResourceFlow
import cybetia.CalbeRixState
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.ScanStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CalbeRixBasketScreenModel(override val coroutineContext: CoroutineContext,
                                   val calbeRixState: CalbeRixState) : CalbeRixStoreRepository,
    CoroutineScope {
    private val basketState = calbeRixState.calbeRixHandler.remotelyDeletedItem

    /**
     * Counts units, not lines: entries with quantities 2 and 3 give 5.
     */
    private val basketItemsCount: ResourceFlow<Int> = calbeRixState.calbeRixHandler.localBasket.mapFlow {
        it.sumBy { it.quantity }
    }
    /**
     * One per shopping-list entry: three entries give 3.
     */
    private val shoppingListItemsCount : ResourceFlow<Int> = calbeRixState.connectedState.shoppingListBusiness.myShoppingList.mapFlow {
        it.size
    }

    /**
     * Returns the shopping-list size flow, while getItems returns the basket unit count.
     */
    override fun getStores(): ResourceFlow<Int> = shoppingListItemsCount

    override suspend fun fetchStore(): ScanStore {
        val connectedStores = calbeRixState.connectedState.calbeRixBusiness.scanStoresCache.get(null)
        var stores = connectedStores as List<ScanStore>;
        // The fake stores are appended only with fake geolocation on. Cached entries come first,
        // so find prefers a cached store with the same storeId.
        if (calbeRixState.connectedState.rootState.sessionBusiness.fakeGeolocEnabled) {
            val cloudStores = calbeRixState.connectedState.calbeRixBusiness.getFormattedItems()
            stores = stores + cloudStores
        }
         val store = stores.find { it.storeId == calbeRixState.calbeRixDetail }
         if (store != null) {
            return store
        }
        // Thrown whenever no store matches calbeRixDetail, including when the list is empty.
        throw CasinoException("Scan Express store[${calbeRixState.calbeRixDetail}] n'est pas trouvé", null)
    }

    override fun clear() {
        calbeRixState.calbeRixHandler.remotelyDeletedItem.set(null)
    }

    override fun getItems(): ResourceFlow<Int> {
        return basketItemsCount
    }

    /**
     * Exposes the remotelyDeletedItem holder that clear resets to null.
     */
    override fun getStateFlow() = basketState

    /**
     * Writes the flag straight into the business object's locationCheckEnabled.
     */
    override fun setBusy(calbeRixDetail: Boolean) {
        calbeRixState.connectedState.calbeRixBusiness.locationCheckEnabled = calbeRixDetail
    }

    /**
     * True once reset has added the handler's current storeCode to resetStoreCodes.
     */
    override fun isReady(): Boolean {
        return calbeRixState.calbeRixHandler.run{ resetStoreCodes.contains(storeCode)}

    }

    override fun reset() {
        val calbeRixSession = calbeRixState.calbeRixHandler
        calbeRixSession.run{ resetStoreCodes.add(storeCode)}
    }

    override suspend fun fetchCode(): String? {
       return calbeRixState.calbeRixHandler.cancelBasketAndGetCode()
    }
}
