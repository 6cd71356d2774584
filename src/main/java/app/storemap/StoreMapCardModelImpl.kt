/*
 * Implements the card model over connectedState.storeBusiness. Store lookup, favoriting and the
 * confirm check pass straight through to it. getCardData combines the store, the favorite store
 * cache and the session location into one CardData.
 */
package app.storemap

import app.business.isOpenAt
import app.fidelity.stores.describeOpening
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.states.getRootState
import kotlinx.datetime.LocalDateTime as h_2
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import storeflow.StoreNameState
import kotlin.coroutines.CoroutineContext

/**
 * Holds the application model for the store-map card.
 */
public class StoreMapCardModelImpl(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : StoreMapCardModel, CoroutineScope {

    private val logger: Logger2 = Logger2("StoreMapCardModel")

    override suspend fun getStore(storeId: String): Store? =
        connectedState.storeBusiness.getStoreById(storeId = storeId)


    override suspend fun makeStoreFavorite(storeId: String) {
        logger.info("makeStoreFavorite storeId=$storeId")
        connectedState.storeBusiness.makeStoreFavorite(storeId = storeId)
    }

    override suspend fun getFavoriteState(storeId: String): StoreNameState =
        connectedState.storeBusiness.shouldShowConfirmChangeFavoriteStore(storeId = storeId)

    override suspend fun getCardData(
        storeId: String,
        now: h_2,
    ): StoreMapCardModel.CardData? {
        // A missing store gives no card data.
        logger.info("getCardData storeId=$storeId")
        val store = connectedState.storeBusiness.getStoreById(storeId = storeId)
            ?: return null
        // Reads the cache with a null key; the store counts as favorite only if its id equals the
        // cached store's id, so an empty cache means not favorite.
        val storeFromCache = connectedState.storeBusiness.favoriteStoreCache.get(null)
        val state = getRootState()
        val latLng = state.sessionBusiness.getLocation().location
        // Distance is -1f when the session has no location; otherwise it is the session's distance
        // from that location to the store's lat/lon.
        val distance = latLng?.let {
            getRootState().sessionBusiness.distanceBetween(latLng, LatLng(
                latitude = store.lat,
                longitude = store.lon
            ))
        } ?: -1f
        // Opening wording and open flag use the same now value, so within one call they describe
        // the same moment.
        val openWording = describeOpening(store = store, now = now)
        val isOpen = store.isOpenAt(now)
        return StoreMapCardModel.CardData(
            id = store.id,
            name = store.title,
            distance = distance,
            openWording = openWording,
            storeType = store.storeType,
            isOpen = isOpen,
            isFavorite = store.id == storeFromCache?.id
        )
    }

}
