package faq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.fidelity.model.SubscriptionTransaction

/**
 * Submits [contacts], then opens the contact TDC screen.
 */
fun FaqContinueCoroutine(
    screen: FaqContactTdcMultipleScreen,
    contacts: List<SubscriptionTransaction>
): suspend CoroutineScope.() -> Unit = {
    coroutineScope(FaqSubmitCoroutine(screen, contacts))
    // On success, display next screen.
    screen.push(FaqContactTdcScreen(screen.connectedState))
}
