/*
 * Declares the data operations the store-map card needs: looking up a store, making it favorite,
 * deciding whether a favorite change must be confirmed, and building CardData for display at a
 * given time.
 */
package app.storemap

import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.store.StoreType
import kotlinx.datetime.LocalDateTime as h_2
import storeflow.StoreNameState
import storeflow.StoreStatus

public interface StoreMapCardModel {
    public suspend fun getStore(storeId: String): Store?

    public suspend fun makeStoreFavorite(storeId: String)

    public suspend fun getFavoriteState(storeId: String): StoreNameState

    public suspend fun getCardData(
        storeId: String,
        now: h_2,
    ): CardData?
    /**
     * Value type holding the store map data.
     */
    public data class CardData(
        val id: String,
        val name: String,
        override val distance: Float,
        override val openWording: String,
        override val storeType: StoreType,
        override val isOpen: Boolean,
        val isFavorite: Boolean
    ) : StoreStatus
}
