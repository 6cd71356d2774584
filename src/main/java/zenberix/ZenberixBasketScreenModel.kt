/*
 * Serves the basket screen's data from the connected state's business objects. The antigaspi
 * status and favorite-store flows are captured at construction. fetchPage builds a store card on
 * demand, and loadSummary and saveItem forward to the zenberix business object. The model is its
 * own coroutine scope over the given context.
 */
package zenberix

import app.business.isOpenAt
import app.business.isOpenNow
import app.cache.CacheNamespace
import app.cache.DataSource
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.states.getRootState
import app.offers4.HomeScreenContract
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import logging.Logger2
import payment.result.CurrentOrderState as PaymentResultInfo
import app.storemap.StoreMapCardModel
import app.fidelity.stores.StoreHoursFormatter
import kotlinx.datetime.LocalDateTime as LocalDateTime2

class ZenberixBasketScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : AntigaspiRepository, CoroutineScope {

    private val logger = Logger2("ZenberixBasketScreenModel")
    private val antigaspiStatus = connectedState.zenberixBM.statusFlow

    init {
        val orderFlow = connectedState.zenberixBM.orderFlow
    }

    /**
     * Maps each cached favorite store to a store-with-status built from its hours and whether it
     * is open now; a missing store is logged and emitted as null.
     */
    private val favoriteStore = connectedState.storeBusiness.favoriteStoreCache.mapFlow { store ->
        if (store == null) {
            AppLogger.logger.log("Favorite store is not defined")
            null
        } else HomeScreenContract.StoreWithStatus(
            store,
            StoreHoursFormatter.describeNow(store),
            store.isOpenNow()
        )
    }

    /**
     * Throws CasinoException when the id matches no store. Distance is -1f whenever the session
     * has no location, so a negative value means unknown. With no cached favorite, favorite?.id is
     * null and isFavorite is false for any non-null store id.
     */
    override suspend fun fetchPage(
        storeId: String,
        now: LocalDateTime2
    ): StoreMapCardModel.CardData {
        logger.log("getCardData storeId=$storeId")
        val store = connectedState.storeBusiness.getStoreById(storeId)
            ?: throw CasinoException("Impossible de trouver le store", null)

        val favorite = connectedState.storeBusiness.favoriteStoreCache.get(null)

        val currentLocation = getRootState().sessionBusiness.getLocation().location

        // The opening wording and isOpen both use the passed now rather than the clock, so the two
        // always agree.
        return StoreMapCardModel.CardData(
            id = store.id,
            name = store.title,
            distance = currentLocation?.let {
                getRootState().sessionBusiness.distanceBetween(currentLocation, LatLng(store.lat, store.lon))
            } ?: -1f,
            openWording = StoreHoursFormatter.describeOpening(store, now),
            storeType = store.storeType,
            isOpen = store.isOpenAt(now),
            isFavorite = favorite?.id == store.id
        )
    }

    override suspend fun loadSummary(): PaymentResultInfo? {
        return connectedState.zenberixBM.checkCurrentOrder()
    }

    override fun getItemsFlow(): DataSource<HomeScreenContract.StoreWithStatus?> {
        return favoriteStore
    }

    override fun getSortState(): CacheNamespace.PrefixedTimedCache<*> {
        return antigaspiStatus
    }

    override suspend fun saveItem(item: Antigaspi.Item) {
        connectedState.zenberixBM.updateAntigaspiBaskets(item)
    }
}
