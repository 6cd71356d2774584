package ellavio

import app.cache.CacheNamespace
import app.cache.DataSource
import cybetia.CalbeRixState
import fr.valtavik.fidelite.model.models.calberix.LastAddedItem
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Instant

/**
 * Every basket operation goes through calbeRixHandler; the class is also a coroutine scope on
 * the given context.
 */
class LocalBasketRepository(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: CalbeRixState,
) : BasketRepository, CoroutineScope {

    /**
     * Taken from the root state, unlike cart and lastAdded, which come from calbeRixState.
     */
    override fun getBasketState(): CacheNamespace.PrefixedDefaultValueCache<*> = getRootState().states.basketState


    // Accès aux flux d'état via la source du panier localisée dans le handler
    override fun getCart(): CacheNamespace.PrefixedDefaultValueCache<List<LocalBasketItem>> = calbeRixState.calbeRixHandler.localBasket
    override fun getLastAdded(): DataSource<List<LastAddedItem>> = calbeRixState.calbeRixHandler.lastAddedItem
    private  val remotelyDeletedItem: CacheNamespace.PrefixedSimpleCache<LocalBasketItem> = calbeRixState.calbeRixHandler.remotelyDeletedItem


    override suspend fun updateItem(
        barcode: String,
        isRecentlyChanged: Boolean,
        timestamp: Instant
    ): LocalBasketItem? {
        // On appelle directement la fonction d'ajout du handler
        return calbeRixState.calbeRixHandler.addProduct2(
            barcode = barcode,
            isRecentlyChanged = isRecentlyChanged,
            timestamp = timestamp
        )
    }

    /**
     * As with updateItem, the result can be null.
     */
    override suspend fun addProduct(
        barcode: String,
        quantity: Int,
        isRecentlyChanged: Boolean,
        timestamp: Instant
    ): LocalBasketItem? {
        // Délégation de la mise à jour au handler
        return calbeRixState.calbeRixHandler.addItem(barcode, quantity, isRecentlyChanged = isRecentlyChanged, timestamp = timestamp)
    }

    override suspend fun findItem(id: String): LocalBasketItem {
        // Utilisation de la source de vérité pour la recherche d'item
        return calbeRixState.calbeRixHandler.localBasket.get(null).first { it.barcode == id }
    }

    override suspend fun fetchProductInfo(item: LocalBasketItem) {
        calbeRixState.calbeRixHandler.fetchProductInfo(item)
    }
}
