/*
 * Looks up the payment card by id through the connected state's payment business and returns its
 * expiration date, or null when no card comes back.
 */
package account3

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CB4xCvvConfirmScreenModel(
	override val coroutineContext: CoroutineContext,
	private val connectedState: ConnectedState
) : TokenFetcher, CoroutineScope {

	override suspend fun fetchToken(paymentCardId: String): Long? =
            connectedState.paymentBusiness.getPaymentCard(paymentCardId)?.expirationDate
}
