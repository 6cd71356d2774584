/*
 * Backs the shopping-list screen and article popin by forwarding calls to the connected state's
 * shopping-list, store, offer and user services. The article and category caches are taken once at
 * construction, and every accessor returns one of those same two instances, so updates made
 * through refresh reach any caller already holding them. Article edits go straight to the
 * shopping-list service, while the store title and offer lookups each take one value from a
 * derived stream.
 */
package app.shoppinglist

import app.core.combine
import app.core.mapFilterNotNull
import logging.AppLogger
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import app.business.isOpenNow
import app.dashboard.name
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.fidelity.stores.StoreHoursFormatter
import app.cache.CacheNamespace.PrefixedTimedCache
import cybetia.ConnectedState
import app.offers4.HomeScreenContract

class ShoppingListModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : ArticleActions, ArticleRepository, CoroutineScope {
    /**
     * Set in init; getArticleFlow, myList and articles all return this same instance.
     */
    private val articleFlow: PrefixedTimedCache<List<ArticleInfo>>

    /**
     * Category cache; getOffersFlow, getStateFlow and categories all return this same instance.
     */
    private val offersFlow: PrefixedTimedCache<List<CategoryInfo>>

    init {
        this.articleFlow = connectedState.shoppingList.myShoppingList
        this.offersFlow = connectedState.shoppingList.categoryList
    }

    suspend override fun addArticle(article: ArticleInfo) {
        connectedState.shoppingList.updateShoppingProduct(article)
    }

    /**
     * Deletes by id only, so the other fields of the passed article are not used.
     */
    suspend override fun removeArticle(article: ArticleInfo) {
        connectedState.shoppingList.deleteShoppingProduct(article.id)
    }

    suspend fun getStoreTitle(): String? {
        // A missing favorite store is logged and mapped to null; otherwise a status object is
        // built with hours text and open state, but only the store's name is returned.
        val store = connectedState.storeBusiness.favoriteStoreCache.mapFilterNotNull {
            if (it == null) {
                AppLogger.instance.log("Favorite store is not defined")
                null
            } else {
                HomeScreenContract.StoreWithStatus(it, StoreHoursFormatter.describeNow(it), it.isOpenNow())
            }
        }.first(null)
        return store?.store?.name
    }

    suspend fun getOffer(offerID: String): Offer? {
        val offers = connectedState.offers
        // The second stream's offers are searched before the first's, so if both hold the id, the
        // offer from the second is returned.
        return offers.quizOffers.combine(offers.brdOffers).mapFilterNotNull {
            (it.second + it.first).firstOrNull { it.offerId == offerID }
        }.first(null)
    }

    override fun getArticleFlow() = articleFlow

    override fun getOffersFlow() = offersFlow

    /** The article popin's categories. */
    override fun getStateFlow() = offersFlow

    /** The article popin's delete: the article with that id leaves the list. */
    override suspend fun fetchDetails(str: String) = connectedState.shoppingList.deleteShoppingProduct(str)

    /** The article popin's save: the article as edited replaces the one in the list. */
    override suspend fun updateArticle(articleInfo: ArticleInfo) = connectedState.shoppingList.updateShoppingProduct(articleInfo)

    /**
     * Returns the favorite store title, not a user record.
     */
    override suspend fun getUserName(): String? = getStoreTitle()

    override suspend fun fetchOffer(str: String): Offer? = getOffer(str)

    /** The address that the shared list is sent from: the signed-in user's. */
    suspend fun label(): String = getEmail()

    /** The signed-in user's e-mail address. */
    suspend fun getEmail(): String = connectedState.userBusiness.meStateFlow.get(null).email

    fun myList() = articleFlow

    fun articles() = articleFlow

    fun categories() = offersFlow

    /** Fetches the articles and the categories again. */
    suspend fun refresh() {
        // Articles are fetched before categories; the second update starts only after the first
        // has suspended to completion.
        articleFlow.update()
        offersFlow.update()
    }
}
