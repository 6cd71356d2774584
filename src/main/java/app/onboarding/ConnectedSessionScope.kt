/*
 * Exposes the connected user's mentor code as the card number, inside a coroutine scope built from
 * the given context.
 */
package app.onboarding

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedSessionScope(override val coroutineContext: CoroutineContext,
                            val connectedState: ConnectedState
) : CardNumberHolder, CoroutineScope {

    override val cardNumber: String?
        get() = connectedState.userBusiness.mentorCode

    override fun clearCardNumber(){
        // Clearing writes null into the user business, so cardNumber then reads null.
        connectedState.userBusiness.mentorCode = null
    }
}
