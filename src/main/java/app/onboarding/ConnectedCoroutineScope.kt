/*
 * Lets a coroutine scope act as a newsletter subscriber: subscribing turns the account's
 * newsletter opt-in on through the connected state's user business.
 */
package app.onboarding

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedCoroutineScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : NewsletterSubscriber,
    CoroutineScope {

    override suspend fun subscribe() {
        connectedState.userBusiness.setNewsLetterOptIn(true)
    }
}
