/*
 * When given a string, navigates to AddCbEnrollScreen with the presenter's session and ticket, the
 * stored pin field and value, and the received string.
 */
package app.payment

import tech.skot.core.components.SKScreen as NavigationHelper

internal class PinConfirmHandler(
    private val presenter: CardSetupScreen,
    private val pinField: NavigationHelper<*>?,
    private val pinValue: String
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        presenter.navigate(
            AddCbEnrollScreen(
                presenter.connectedState,
                pinField,
                pinValue,
                presenter.ticket,
                input
            )
        )
    }
}
