/*
 * Builds a coroutine block that hands the contacts to the screen's cartRepository, which must be a
 * FaqContactTdcInteractor.
 */
package faq

import kotlinx.coroutines.CoroutineScope
import app.fidelity.model.SubscriptionTransaction

fun FaqSubmitCoroutine(
    screen: FaqContactTdcMultipleScreen,
    contacts: List<SubscriptionTransaction>
): suspend CoroutineScope.() -> Unit = {
    val interactor = screen.cartRepository as FaqContactTdcInteractor
    interactor.submit(contacts)
}
