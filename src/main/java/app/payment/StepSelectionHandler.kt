/*
 * Sets the code screen's attempts label, using the singular format only for exactly one and the
 * plural format for every other count, zero included.
 */
package app.payment

import app.factory.Services
import text.formatWith

class StepSelectionHandler(val screen: CheckCbCodeScreen) : (Int) -> Unit {
    override fun invoke(remaining: Int) {
        val codeScreen = screen
        if (remaining == 1) {
            codeScreen.attemptsLabel.setText(Services.strings.remainingAttemptFormat().formatWith(remaining))
        } else {
            codeScreen.attemptsLabel.setText(Services.strings.remainingAttemptsFormat().formatWith(remaining))
        }
    }
}
