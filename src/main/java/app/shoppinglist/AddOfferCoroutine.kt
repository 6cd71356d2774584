package app.shoppinglist

import app.articles.SuggestedOffersSection
import app.factory.analyticsTracker
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import kotlinx.coroutines.delay
import tech.skot.core.components.presented.w

/**
 * Removes the offer's article from the store. If that fails, an error is shown and nothing else
 * changes.
 */
suspend fun SearchSuggestionScreen.addOfferCoroutine(offer: Offer, section: SuggestedOffersSection?) {
    val store = this.store as ShoppingListStore
    val articleInfo = ArticleInfo(type = "referential_offer", barcode = offer.barcode, amount = offer.refId, count = offer.refId, comment = "", displayText = offer.displayText, category = offer.category)
    val removed = store.removeArticle(articleInfo)
    if (!removed) {
        presentedStore.w(analyticsTracker.errorMessage())
        return
    }
    section?.offersSection?.setLoading(true)
    // The loader stays on for one second before the store is cleared.
    delay(1000)
    store.clearAll()
    section?.offersSection?.setLoading(false)
    searchBar.onClear.invoke()
    pageSize.value = 8
    // The value is toggled rather than set, so every call is seen as a change.
    visibleFlow.value = !visibleFlow.value
}
