/*
 * Suspending job that submits the product codes to the owner's model, which must be a
 * FaqPromoProductsModel, then pushes the result screen.
 */
package faq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import session.ConnectedState

class ContinueButtonJob(
    val owner: TransactionsScreen,
    val connectedState: ConnectedState,
    val codes: List<String>
) : suspend (CoroutineScope) -> Unit {

    class LoadPromoJob(val owner: TransactionsScreen, val codes: List<String>) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            (owner.model as FaqPromoProductsModel).submitProducts(codes)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope suspends until the submission finishes, so the push happens only
        // afterwards, and an exception here skips the push.
        coroutineScope(LoadPromoJob(owner, codes))
        owner.push(FaqResultScreen(connectedState))
    }
}
