/*
 * Serves offer, category, favourite-store and subscription data from ConnectedState to the FAQ
 * promo screens, and records which offer the user picked. The getters pass ConnectedState sources
 * through, sorting or mapping only where needed. selectOffer and clearSelection overwrite
 * faqBusiness.faqState, which PromoClipLateLoader casts to a PromoWithId.
 */
package faq

import cybetia.ConnectedState
import flows.map
import fr.valtavik.fidelite.model.models.offers.Offer
import app.fidelity.model.OrderItem as Item
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import offers.StoreHeader
import payment.SubscriptionType
import sessions.storeSubtitle
import stores.storeTitle
import kotlin.coroutines.CoroutineContext

class FaqContactPromoScreenModel(
        override val coroutineContext: CoroutineContext,
        private val connectedState: ConnectedState
) : OffersRepository, CoroutineScope {

    override fun getFavoriteOffers() = connectedState.offers.clipOffers
    override fun getActiveOffers() = connectedState.offers.availableOffers
    /**
     * Each emitted category list is sorted by name, so display order does not follow source order.
     */
    override fun getOfferCategoryList() = connectedState.shoppingList.categoryList.map { categories -> categories.sortedBy { it.name } }

    override fun getFavoriteStore() = connectedState.storeBusiness.favoriteStoreCache.map { store ->
        if (store == null) {
            AppLogger.log("Favorite store is not defined")
            null
        } else {
            StoreHeader.Data(store, storeTitle(store), storeSubtitle(store))
        }
    }

    /**
     * Only an Ending subscription yields its end date; every other type maps to null.
     */
    override fun getEndDateOfSubscription() = connectedState.subscriptionBusiness.manageInfoFlow.map { if (it is SubscriptionType.Ending) it.endDate else null }

    /**
     * Identifiers stay null and lists empty; only the offer carries data for later readers.
     */
    override fun selectOffer(offer: Offer) {
        connectedState.faqBusiness.faqState.setValue(
                Item.PromoItem.PromoWithId(
                        null,
                        null,
                        listOf(),
                        listOf(),
                        offer
                )
        )
    }

    /**
     * Replaces the selected promo with a Subscription item, which PromoClipLateLoader and
     * TransactionAmountSpan cannot use because they need a PromoWithId.
     */
    override fun clearSelection() {
        connectedState.faqBusiness.faqState.setValue(
                Item.Subscription(null, listOf(), "CASA99900001000", null, null, null)
        )
    }
}
