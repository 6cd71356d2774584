package app.subscription3

import app.ui2.ThreeButtonsSwitch.ButtonStyle

/**
 * Primary turns P4X off and Tertiary turns it on, each recomputing the state. Secondary changes
 * nothing.
 */
class PaymentButtonHandler(private val presenter: PaymentOptionsPresenter) : (ButtonStyle) -> Unit {
    override fun invoke(button: ButtonStyle) {
        when (button) {
            ButtonStyle.PrimaryStyle -> {
                presenter.p4xEnabled = false
                presenter.updateState()
            }

            ButtonStyle.TertiaryStyle -> {
                presenter.p4xEnabled = true
                presenter.updateState()
            }

            ButtonStyle.SecondaryStyle -> {}
        }
    }
}
