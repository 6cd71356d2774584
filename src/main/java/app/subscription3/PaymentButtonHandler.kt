package app.subscription3

import app.ui2.ButtonView

/**
 * The bar's first button turns P4X off and its third turns it on, each recomputing the state. The
 * middle one changes nothing.
 */
class PaymentButtonHandler(private val presenter: PaymentOptionsPresenter) : (ButtonView.Button) -> Unit {
    override fun invoke(button: ButtonView.Button) {
        when (button) {
            ButtonView.Button.Direct -> {
                presenter.p4xEnabled = false
                presenter.updateState()
            }

            ButtonView.Button.Differed -> {
                presenter.p4xEnabled = true
                presenter.updateState()
            }

            ButtonView.Button.Split -> {}
        }
    }
}
