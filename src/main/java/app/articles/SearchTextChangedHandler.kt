/*
 * Updates the header's icon and tap action from the current query, not from the event it receives,
 * then passes the query on to onMessage.
 */
package app.articles

import app.factory.cacheStore
import tech.skot.core.components.inputs.SKInput.Validator.Result as TextEvent

class SearchTextChangedHandler(
    private val owner: LoyaltyViewModel,
) : (TextEvent) -> Unit {
    override fun invoke(event: TextEvent) {
        // An empty query shows the default action, otherwise the clear action
        if (owner.filterState.query.value.isNullOrEmpty()) {
            owner.header.model.icon = cacheStore.searchIcon()
            owner.header.model.onTap = owner.onRetry
        } else {
            owner.header.model.icon = cacheStore.clearIcon()
            owner.header.model.onTap = owner.listener
        }
        // A null query skips onMessage, while an empty query "" is still passed on.
        owner.filterState.query.value?.let { owner.onMessage?.invoke(it) }
    }
}
