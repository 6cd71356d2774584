/*
 * Submits the card and birthdate, then always sends the result, OK or not, to the screen's status
 * dialog.
 */
package card.api

import app.date.Birthdate

object ContinueTapSuspend {
    suspend fun run(
        screen: ChangeCardFormViewModel,
        cardNumber: String,
        formData: Birthdate
    ) {
        val linkResult = (screen.model as UserRepository).submitCard(cardNumber, formData)
        screen.showStatusDialog(cardNumber, linkResult, formData)
    }
}
