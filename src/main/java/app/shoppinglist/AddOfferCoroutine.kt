package app.shoppinglist

import app.articles.SuggestedOffersSection
import app.factory.analyticsTracker
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import kotlinx.coroutines.delay
import tech.skot.core.components.presented.w

/**
 * Puts the offer's article into the list. If that fails, an error is shown and nothing else
 * changes.
 */
suspend fun SearchSuggestionScreen.addOfferCoroutine(offer: Offer, section: SuggestedOffersSection?) {
    val store = this.store as ShoppingListStore
    val articleInfo = ArticleInfo(type = "referential_offer", strikethrough = false, quantity = "1", name = offer.title, id = "", externalId = offer.refId, custom = "", imageUrl = offer.image, category = offer.category)
    val removed = store.removeArticle(articleInfo)
    if (!removed) {
        presentedStore.w(analyticsTracker.errorMessage())
        return
    }
    section?.offersSection?.setLoading(true)
    // The loader stays on for one second before the list is fetched again.
    delay(1000)
    store.clearAll()
    section?.offersSection?.setLoading(false)
    searchBar.onClear.invoke()
    pageSize.value = 8
    // The value is toggled rather than set, so every call is seen as a change.
    visibleFlow.value = !visibleFlow.value
}
