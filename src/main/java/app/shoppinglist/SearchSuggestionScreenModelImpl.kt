package app.shoppinglist

import app.cache.TimedCache
import cybetia.ConnectedState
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
) : CoroutineScope {

    fun offers() = connectedState.offersBusiness.availableOffers

    fun defaultSuggestions() = connectedState.shoppingListBusiness.suggestedList

    fun articles() = connectedState.shoppingListBusiness.myShoppingList
}

/** Fetches the value again now. */
suspend fun <D> TimedCache<D>.refresh(): D = update()
