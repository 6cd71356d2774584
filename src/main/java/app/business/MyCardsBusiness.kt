/*
 * Manages the user's loyalty cards and the list of card brands, with both lists held in prefixed
 * timed caches backed by the database defaults. Add, edit and delete each call the card API first
 * and then refresh loyaltyCardsCache, so readers get the server's updated list. If the API call
 * throws, the exception propagates and the refresh is skipped.
 */
package app.business

import app.actions.ServiceLocator
import app.core.AppScope
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.network.CardService
import app.tracking.PageTracker
import cybetia.ConnectedState
import cybetia.RootState
import fr.valtavik.fidelite.model.models.card.Brand
import fr.valtavik.fidelite.model.models.card.CardInfo
import fr.valtavik.fidelite.model.models.card.LoyaltyCard
import fr.valtavik.fidelite.model.network.models.card.AddCardBody
import fr.valtavik.fidelite.model.network.models.card.EditCardBody
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import logging.Logger2

class MyCardsBusiness(prefix: String, rootState: RootState, val connectedState: ConnectedState) : CacheNamespace(prefix) {
    /**
     * Resolved once, when the object is built, and shared by all calls and cache getters.
     */
    internal val api:CardService = ServiceLocator.getService<CardService>(AppScope.instance)
    val logger = Logger2("MyCardsBMImpl")

    val brandsCache = PrefixedTimedCache(
            "BRANDS_CARDS",
            ListSerializer(Brand.serializer()),
            CacheDefaults.database(),
            getter = {
                api.getBrands(connectedState).brands.map {
                    // Each Brand copies the API fields and adds a logo URL made by appending
                    // brand_id to a fixed base.
                    Brand(
                            it.selected,
                            it.logo,
                            it.has_card,
                            it.brand_name,
                            it.brand_id,
                            "https://mobile.retailer.example/loyalty/logo/"+it.brand_id
                    )
                }
            }
    )

    suspend fun addCard(card: CardInfo) {
        // The card EAN is sent as a string through toString().
        api.addCard(connectedState, AddCardBody(brand_id = card.brandId, brand_name = card.brandName, card_ean = card.cardEan.toString(), description = card.description, user_name = card.userName ))
        // Only adding a card is tracked; edit and delete send nothing to the tracker.
        ServiceLocator.getService<PageTracker>(AppScope.instance).trackPage("s4re6o")
        loyaltyCardsCache.update()
    }

    suspend fun deleteCard(cardId: String) {
        api.deleteLoyaltyCard(connectedState,cardId) 
        loyaltyCardsCache.update()
    }

    suspend fun editCard(cardId: String, cardInfo: CardInfo) {
        api.editCard(connectedState, cardId, EditCardBody(userName = cardInfo.userName, description = cardInfo.description, cardEan = cardInfo.cardEan.toString()))
        loyaltyCardsCache.update()
    }

    /**
     * The getter delegates to loyaltyCardsContinuation, so every update() after a card change
     * refills the list through it.
     */
    val loyaltyCardsCache = PrefixedTimedCache(
            "LOYALTY_CARDS",
            ListSerializer(LoyaltyCard.serializer()),
            CacheDefaults.database(),
            getter = {
                loyaltyCardsContinuation()
            }
    )


    /**
     * Persisted boolean flag whose initial default value is true.
     */
    val autoLightFlag = this.PrefixedDefaultValueCache("AUTO_LIGHT", Boolean.serializer(), CacheDefaults.database(), initialDefaultValue = true)




}
