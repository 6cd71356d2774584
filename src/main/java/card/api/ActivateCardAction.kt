/*
 * Wraps card linking in a no-argument action that starts ActivateCardSuspend.run in the form
 * screen's coroutine scope.
 */
package card.api

import app.date.Birthdate

class ActivateCardAction(
    private val screen: ChangeCardFormViewModel,
    private val cardNumber: String,
    private val formData: Birthdate
) : () -> Unit {
    override fun invoke() {
        screen.launch {
            ActivateCardSuspend.run(screen, cardNumber, formData)
        }
    }
}
