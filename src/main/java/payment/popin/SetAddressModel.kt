/*
 * Backs the popin with the connected session: user info and validated cards are passed through as
 * session flows, and enrollment is checked on demand.
 */
package payment.popin

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class SetAddressModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : PopinModel, CoroutineScope {

    private val userInfosFlow = connectedState.userBusiness.meStateFlow
    private val enrollmentFlow = connectedState.paymentBusiness.validatedCards

    override suspend fun isUserEnrolled(): Boolean {
        // Enrolled means the consumer state fetched with a null argument is non-null.
        return connectedState.paymentBusiness.consumerState.get(null) != null
    }

    override fun userInfos() = userInfosFlow

    override fun enrollment() = enrollmentFlow
}
