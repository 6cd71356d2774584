/*
 * Opens a web screen with the activation title and the repository's getNumber value, and hands it
 * an action that later links the card with the stored number and birthdate.
 */
package card.api

import app.date.Birthdate
import app.factory.stringTable
import app.dashboard.WebScreen as WebViewScreen

class ActivateCardLauncher(
    private val screen: ChangeCardFormViewModel,
    private val cardNumber: String,
    private val formData: Birthdate
) : () -> Unit {

    override fun invoke() {
        screen.push(WebViewScreen(
            stringTable.activateCardTitle(),
            (screen.model as UserRepository).getNumber(),
            ActivateCardAction(screen, cardNumber, formData)
        ))
    }
}
