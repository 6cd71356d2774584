/*
 * Adapts the CalbeRix handler held in the supplied state into the repository calls used by the
 * basket screens, passing most requests straight through.
 */
package pelberia

import cybetia.CalbeRixState
import fr.valtavik.fidelite.model.models.calberix.LastAddedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

class CalbeRixBasketProductScreenModel(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: CalbeRixState,
) : CoroutineScope, CalbeRixRepository {

    /**
     * Passes addToBasketOnly as false, so this sync is not limited to the add-to-basket case.
     */
    override suspend fun sync() {
        calbeRixState.calbeRixHandler.syncAfterBackOnline(
            addToBasketOnly = false,
        )
    }

    override fun getLastAdded() = calbeRixState.calbeRixHandler.lastAddedItem

    /**
     * Re-sorts each emission by addedTime, oldest first. sortedBy is stable, so items with equal
     * times keep their incoming order.
     */
    val lastAddedItems: Flow<List<LastAddedItem>> = calbeRixState.calbeRixHandler.items
        .map { items ->
            items.sortedBy { it.addedTime }
        }

    override fun getCartState() = calbeRixState.calbeRixHandler.loyaltyAmount

    override fun getCartFlow() = calbeRixState.calbeRixHandler.localBasket
}
