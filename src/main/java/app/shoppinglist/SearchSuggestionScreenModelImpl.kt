package app.shoppinglist

import app.cache.TimedCache
import app.business.isOpenNow
import app.fidelity.stores.StoreHoursFormatter
import app.offers4.HomeScreenContract
import clip.OfferClip
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The search screen's model, as the screen names it. */
typealias SearchSuggestionModel = SearchSuggestionScreenModelImpl

/**
 * What the search of articles to add shows: the offers that can be added, the default
 * suggestions and the articles already in the list.
 */
class SearchSuggestionScreenModelImpl(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : CoroutineScope, ShoppingListStore {

    fun offers() = connectedState.offersBusiness.availableOffers

    fun defaultSuggestions() = connectedState.shoppingListBusiness.suggestedList

    fun articles() = connectedState.shoppingListBusiness.myShoppingList

    /** The categories that suggestions are matched to by name. */
    fun categories() = connectedState.shoppingListBusiness.categoryList

    /** The favourite store, with its opening state, that the offers are clipped for. */
    fun selectedStore() = connectedState.storeBusiness.favoriteStoreCache.mapFlow { store ->
        store?.let { HomeScreenContract.StoreWithStatus(it, StoreHoursFormatter.describeNow(it), it.isOpenNow()) }
    }

    /** The suggestions for a typed query. */
    suspend fun searchSuggestions(query: String) = connectedState.shoppingListBusiness.getSuggestions(query)

    /** Puts a suggestion into the list, as an article of its category. */
    suspend fun addSuggestion(item: SuggestedInfo) = connectedState.shoppingListBusiness.addShoppingProduct(
        ArticleInfo(type = "", strikethrough = false, name = item.article, id = "", category = item.category)
    )

    /** Takes the suggestion's article out of the list. */
    suspend fun removeSuggestion(item: SuggestedInfo) {
        articles().get(null).firstOrNull { it.name == item.article }
            ?.let { connectedState.shoppingListBusiness.deleteShoppingProduct(it.id) }
    }

    // The search screen's store (ShoppingListStore), as its offer coroutines call it.

    /** Puts an offer's article into the list; false when the list already holds it. */
    override suspend fun removeArticle(articleInfo: ArticleInfo): Boolean =
        connectedState.shoppingListBusiness.addShoppingProduct(articleInfo)

    /** Whether the list holds the offer's article. */
    override suspend fun checkOffer(offerClip: OfferClip): Boolean =
        articles().get(null).any { it.externalId == offerClip.id }

    /** Takes the offer's article out of the list. */
    override suspend fun addItem(str: String) {
        articles().get(null).firstOrNull { it.externalId == str }
            ?.let { connectedState.shoppingListBusiness.deleteShoppingProduct(it.id) }
    }

    /** Fetches the list again, so that the screen shows it as it now stands. */
    override suspend fun clearAll() {
        articles().update()
    }

    /** Puts the typed text into the list as an article of its own. */
    override suspend fun applyCode(str: String) {
        connectedState.shoppingListBusiness.addShoppingProduct(
            ArticleInfo(type = "", strikethrough = false, name = str, id = "", category = "")
        )
    }

    override fun getArticlesFlow() = selectedStore()
    override fun getCartFlow() = articles()
    override fun getTotalFlow() = categories()
    override fun getEvents() = offers()
    override fun getSnackbarFlow() = defaultSuggestions()
}

/** Fetches the value again now. */
suspend fun <D> TimedCache<D>.refresh(): D = update()
