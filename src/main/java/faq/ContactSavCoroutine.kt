/*
 * Reads the current order item from the owner's connected scope and dispatches the matching screen
 * through `CaisseActions`, handing the session on to it.
 */
package faq

import app.core.ActionDispatcher
import app.core.CaisseActions
import app.fidelity.model.OrderItem
import cybetia.SessionSource

/**
 * Opens the connected contact screen or the transactions screen, depending on the current promo.
 */
suspend fun contactSavCoroutine(owner: FaqFidFooterScreen, connectedScope: SessionSource) {
    // The item is read from `owner.connectedScope`, not from the `connectedScope` parameter, which
    // is only forwarded to the new screen. A `PromoWithId` opens the connected contact screen when
    // `expiryCheck()` is true and transactions otherwise. Any other value, including null, is only
    // logged.
    when(val orderItem = (owner.connectedScope as ConnectedScopeContract).profileFlow.getValueWithTimeout(null)) {
        is OrderItem.PromoItem.PromoWithId -> { if(orderItem.expiryCheck()) ActionDispatcher.dispatch(CaisseActions, FaqContactConnectedScreen(connectedStateContract = connectedScope)) else ActionDispatcher.dispatch(CaisseActions, TransactionsScreen(connectedState = connectedScope)) }
        is OrderItem.PromoItem.PromoWithoutId -> ActionDispatcher.dispatch(CaisseActions, TransactionsScreen(connectedState = connectedScope))
        else -> owner.footerTag.log("nothing to do! Only type CustomerService.Promo should be here")
    }
}
