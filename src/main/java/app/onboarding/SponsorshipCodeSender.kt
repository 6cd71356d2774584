/*
 * Implements PromoScreenState by forwarding each code to the user business's sendMentorCode, and
 * acts as a coroutine scope on the given context.
 */
package app.onboarding

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class SponsorshipCodeSender(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : PromoScreenState, CoroutineScope {
    override suspend fun sendCode(code: String) {
        connectedState.userBusiness.sendMentorCode(code)
    }
}
