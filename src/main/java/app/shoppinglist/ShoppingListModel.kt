package app.shoppinglist

import app.core.combine
import app.core.mapFilterNotNull
import logging.AppLogger
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import app.business.StoreMapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.fidelity.stores.StoreHoursFormatter
import app.cache.TimedCache.PrefixedTimedCache
import cybetia.ConnectedState
import app.offers4.HomeScreenContract

/**
 * Article and offer caches are read from connectedState once at construction and never reassigned.
 */
class ShoppingListModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : ArticleActions, CoroutineScope {
    override val articleFlow: PrefixedTimedCache

    override val offersFlow: PrefixedTimedCache

    init {
        this.articleFlow = connectedState.shoppingList.myShoppingList
        this.offersFlow = connectedState.shoppingList.categoryList
    }

    suspend override fun addArticle(article: ArticleInfo) {
        connectedState.shoppingList.updateShoppingProduct(article)
    }

    suspend override fun removeArticle(article: ArticleInfo) {
        connectedState.shoppingList.deleteShoppingProduct(article.id)
    }

    suspend override fun getStoreTitle(): String? {
        // A missing favorite is logged and mapped to null, which mapFilterNotNull drops. Only the
        // store name is returned, so the computed hours and open state go unused here.
        val store = connectedState.storeHolder.favorite.mapFilterNotNull {
            if (it == null) {
                AppLogger.instance.log("Favorite store is not defined")
                null
            } else {
                HomeScreenContract.StoreWithStatus(it, StoreHoursFormatter.describeNow(it), StoreMapper.isOpenNow(it))
            }
        }.first(null)
        return store?.store?.name
    }

    suspend override fun getOffer(offerID: String): Offer? {
        val offers = connectedState.offers
        // The second combined source is searched before the first, so on a duplicate offerId its
        // offer is returned.
        return combine(offers.quizOffers, offers.brdOffers).mapFilterNotNull {
            (it.second + it.first).firstOrNull { it.offerId == offerID }
        }.first(null)
    }
}
