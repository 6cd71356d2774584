package faq

import cybetia.ConnectedState
import flows.map
import fr.valtavik.fidelite.model.models.offers.Offer
import items.Item
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import offers.StoreHeader
import payment.SubscriptionType
import sessions.storeSubtitle
import stores.storeTitle
import kotlin.coroutines.CoroutineContext

/**
 * Exposes connected-state streams as an OffersRepository. Selection changes are posted to the FAQ
 * session state.
 */
class FaqContactPromoScreenModel(
        override val coroutineContext: CoroutineContext,
        private val connectedState: ConnectedState
) : OffersRepository, CoroutineScope {

    override val favoriteOffers = connectedState.offers.favorites
    override val activeOffers = connectedState.offers.active
    /**
     * Categories are sorted by name again on every emission.
     */
    override val offerCategoryList = connectedState.shopping.categories.map { categories -> categories.sortedBy { it.name } }

    /**
     * A missing favorite store is logged and emitted as null, not skipped.
     */
    override val favoriteStore = connectedState.stores.favorite.map { store ->
        if (store == null) {
            AppLogger.log("Favorite store is not defined")
            null
        } else {
            StoreHeader.Data(store, storeTitle(store), storeSubtitle(store))
        }
    }

    /**
     * Emits an end date only while the subscription is Ending, otherwise null.
     */
    override val endDateOfSubscription = connectedState.subscription.state.map { if (it is SubscriptionType.Ending) it.endDate else null }

    override fun selectOffer(offer: Offer) {
        // Selecting an offer replaces the FAQ state with a promo item that carries only that
        // offer.
        connectedState.faqSession.faqState.post(
                Item.PromoItem.PromoWithId(
                        null,
                        null,
                        listOf(),
                        listOf(),
                        offer
                )
        )
    }

    override fun clearSelection() {
        // Clearing posts a Subscription item with fixed values instead of null.
        connectedState.faqSession.faqState.post(
                Item.Subscription(null, listOf(), "CASA99900001000", null, null, null)
        )
    }
}
