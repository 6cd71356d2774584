/*
 * Wraps the shopping list service for the signed-in user and keeps four cached lists: the user's
 * articles, categories, general suggestions and the user's own suggestions. Methods that add, edit
 * or delete articles call the service with connectedState. Edits and deletions then refresh the
 * article cache, and deletions also read the user's suggestion cache. Deep link methods first
 * decode a JSON string into a DeepLinkArticleInfo. Add methods report an addProduct_shoppingList
 * analytics event, but only after the service call returns.
 */
package app.business

import app.core.AppScope
import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.network.ShoppingListService
import app.network.getServices
import app.tracking.AnalyticsSink
import app.tracking.EventType
import cybetia.ConnectedState
import cybetia.RootState
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.myshoppinglist.DeepLinkArticleInfo
import fr.valtavik.fidelite.model.network.models.myshoppinglist.EditShoppingArticleBody
import kotlinx.serialization.builtins.ListSerializer

class ShoppingListBMImpl(
    cacheKey: String,
    rootState: RootState,
    val connectedState: ConnectedState
) : CacheNamespace(cacheKey) {

    /**
     * Resolved once from the app scope when this object is built, and every service call below
     * goes through it.
     */
    val shoppingService = ServiceLocator.getService<ShoppingListService>(AppScope.instance)

    /**
     * Each cache stores a serialized list under its own prefix through CacheDefaults.database(),
     * and its trailing lambda is what produces a fresh value for it.
     */
    val myShoppingList = PrefixedTimedCache("MY_SHOPPING_LIST", ListSerializer(ArticleInfo.serializer()), CacheDefaults.database()) { myShoppingList() }
    val categoryList = PrefixedTimedCache("CATEGORY_LIST", ListSerializer(CategoryInfo.serializer()), CacheDefaults.database()) { categoryList() }
    val suggestedList = PrefixedTimedCache("SUGGESTED_LIST", ListSerializer(SuggestedInfo.serializer()), CacheDefaults.database()) { SuggestedListCoroutine(this, null).invokeSuspend() }
    private val mySuggestedList = PrefixedTimedCache("MY_SUGGESTED_LIST", ListSerializer(SuggestedInfo.serializer()), CacheDefaults.database()) { MySuggestedListContinuation(this)() }

    // Builds the request body sent when adding or editing an article.
    private fun ArticleInfo.toEditShoppingArticleBody() =
        EditShoppingArticleBody(
            type = type,
            name = name,
            external_id = externalId,
            strikethrough = strikethrough,
            quantity = quantity ?: "",
            custom = custom,
            category = category,
            date_start = dateStart,
            date_end = dateEnd,
            image_url = imageUrl
        )

    /**
     * Returns true once the article is added and the event is tracked. Returns false only when the
     * service throws a KbResponseException with status 409. Any other failure is rethrown and no
     * event is sent. Unlike deletions and edits, it refreshes no cache.
     */
    suspend fun addShoppingProduct(productInfo: ArticleInfo): Boolean {
        return try {
            shoppingService.addShoppingArticle(connectedState, productInfo.toEditShoppingArticleBody())

            val analyticsLogger: AnalyticsSink = ServiceLocator.getService(AppScope.instance)
            // An empty id gives productKnowledge "false", and any other id gives "true".
            val isIdKp = if (productInfo.id.isNotEmpty()) "true" else "false"
            analyticsLogger.trackEvent(
                "addProduct_shoppingList",
                EventType.ShoppingListEvent,
                productInfo.name,
                buildList {
                    add("productKnowledge" to isIdKp)
                    add("addType_shoppingList" to "viaRecherche")
                }
            )
            true
        } catch (e: Exception) {
            if (e is KbResponseException && e.statusCode() == 409)
                false
            else throw e
        }
    }

    /**
     * This method has no 409 handling: a failed decode or service call reaches the caller, and no
     * analytics event is sent. addType goes into the event unchanged.
     */
    suspend fun addShoppingProductWithDeepLinkInfos(jsonDeepLink: String, addType: String) {
        val deepLinkProductInfo = getServices().decodeFromString(DeepLinkArticleInfo.serializer(), jsonDeepLink)
        // The deep link always adds one unchecked article of type "external_" plus the source.
        // custom is kept only for the "ecatalogue" and "bonial" sources and is null otherwise.
        val editableProductInfo =
            EditShoppingArticleBody(
                type = "external_${deepLinkProductInfo.source}",
                name = deepLinkProductInfo.name,
                external_id = deepLinkProductInfo.id,
                strikethrough = false,
                quantity = "1",
                custom = if (deepLinkProductInfo.source == "ecatalogue" || deepLinkProductInfo.source == "bonial") deepLinkProductInfo.catalogUrl else null,
                category = deepLinkProductInfo.category,
                date_start = deepLinkProductInfo.validFrom,
                date_end = deepLinkProductInfo.validUntil,
                image_url = deepLinkProductInfo.image_url
            )
        shoppingService.addShoppingArticle(connectedState, editableProductInfo)

        val analyticsLogger: AnalyticsSink = ServiceLocator.getService(AppScope.instance)
        // Unlike addShoppingProduct, knowledge here depends on the deep link's id, not on the article's.
        val isIdKp = if (deepLinkProductInfo.id.isNotEmpty()) "true" else "false"
        analyticsLogger.trackEvent(
            "addProduct_shoppingList",
            EventType.ShoppingListEvent,
            deepLinkProductInfo.name,
            buildList {
                add("productKnowledge" to isIdKp)
                add("addType_shoppingList" to addType)
            }
        )
    }

    /**
     * Removes the article through deleteShoppingArticle, while deleteShoppingProduct uses
     * removeShoppingArticle. Both then touch the two caches in the same order.
     */
    suspend fun deleteShoppingList(id: String) {
        shoppingService.deleteShoppingArticle(connectedState, id)

        // The article cache is refreshed first and mySuggestedList is read after it. Neither
        // result is used here.
        myShoppingList.update()
        mySuggestedList.get()
    }

    suspend fun deleteShoppingProduct(articleId: String) {
        shoppingService.removeShoppingArticle(connectedState, articleId)

        myShoppingList.update()
        mySuggestedList.get()
    }

    /**
     * Returns true when a matching article was found and deleted, and false when neither the
     * cached list nor a fresh fetch holds one. A null cached value also leads to the fetch.
     */
    suspend fun deleteShoppingProductWithDeepLinkInfos(jsonDeepLink: String): Boolean {
        val deepLinkProductInfo = getServices().decodeFromString(DeepLinkArticleInfo.serializer(), jsonDeepLink)
        // Looks in the cached list first and fetches only on a miss. An article matches when its
        // external id equals the deep link's id.
        val articleId =
            myShoppingList.current?.value?.find { it.externalId == deepLinkProductInfo.id }?.id ?:
            myShoppingList.update().find { it.externalId == deepLinkProductInfo.id }?.id
        articleId?.let {
            deleteShoppingProduct(it)
            return true
        } ?: return false
    }

    suspend fun getSuggestions(query: String): List<SuggestedInfo> {
        // Only image_url, category and article carry over from each search result.
        return shoppingService.searchSuggestions(connectedState, query)
            .map { SuggestedInfo(it.image_url, it.category, it.article) }
    }

    /**
     * Loads the three lists one after another, and each call finishes before the next one starts.
     */
    suspend fun updateShoppingListSuggestions() {
        myShoppingList.get()
        mySuggestedList.get()
        suggestedList.get()
    }

    /**
     * Edits the entry identified by articleInfo.id, using a body built from the same article.
     */
    suspend fun updateShoppingProduct(articleInfo: ArticleInfo) {
        shoppingService.editShoppingArticle(connectedState, articleInfo.id, articleInfo.toEditShoppingArticleBody())

        // Only the shopping list is fetched again after an edit; the suggestion lists are left as they
        // are.
        myShoppingList.update()
    }

}
