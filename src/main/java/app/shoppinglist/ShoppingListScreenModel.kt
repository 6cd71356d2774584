/*
 * Supplies the shopping list's offer lookup, the user's email and its two timed caches, all read
 * from the connected state. The caches are taken once at construction from the connected state's
 * shopping-list caches, while the offer and email lookups read flows on each call.
 */
package app.shoppinglist

import app.cache.CacheNamespace
import app.core.combinePair
import app.core.mapFlow
import app.network.user
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.offers.Offer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public class ShoppingListScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : OfferRepository, CoroutineScope {

    private val shoppingListCache: CacheNamespace.PrefixedTimedCache<*>
    private val categoryListCache: CacheNamespace.PrefixedTimedCache<*>

    init {
        val cardSource = connectedState.shoppingListCaches
        shoppingListCache = cardSource.myShoppingList
        categoryListCache = cardSource.categoryList
    }

    override suspend fun fetchOffer(externalId: String): Offer? {
        val offers = connectedState.offers
        // Random offers are searched before regular ones, so when both hold the same external id
        // the random one is returned.
        return mapFlow(combinePair(offers.regularOffers, offers.randomOffers)) { (regulars, randoms) ->
            (randoms + regulars).find { it.externalId == externalId }
        }.awaitValue(null)
    }


    override suspend fun fetchCode(): String {
        // Maps the user info flow to its email and waits for a value.
        return mapFlow(connectedState.user.userInfos) { it.email }.awaitValue(null)
    }

    override fun getOfferFlow() = shoppingListCache

    override fun getStateFlow() = categoryListCache

}
