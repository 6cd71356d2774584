package app.shoppinglist

import app.articles.SuggestedOffersSection
import app.factory.analyticsTracker
import clip.OfferClip
import fr.valtavik.fidelite.model.models.offers.Offer
import kotlinx.coroutines.delay
import tech.skot.core.components.presented.w

suspend fun SearchSuggestionScreen.removeOfferCoroutine(offer: Offer, section: SuggestedOffersSection?) {
    val store = this.store as ShoppingListStore
    val offerClip = OfferClip(id = offer.refId, key = offer.key)
    // An offer that the list doesn't hold shows an error and returns before the loader, store or
    // search bar change.
    var success = store.checkOffer(offerClip)

    if (!success) {
        presentedStore.w(analyticsTracker.errorMessage())
        return
    }
    section?.offersSection?.setLoading(true)
    // The loader shows for one second before the offer's article is taken out.
    delay(1000)
    store.addItem(offer.refId)
    section?.offersSection?.setLoading(false)
    searchBar.onClear.invoke()
    pageSize.value = 8
    // The value is toggled, not set, so each call counts as a change.
    visibleFlow.value = !visibleFlow.value
}
