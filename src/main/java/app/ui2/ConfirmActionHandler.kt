package app.ui2

import app.ui2.ButtonView.ButtonStyle

/**
 * Sets Confirm (the left button) on the button first, then reports it to the handler.
 */
class ConfirmActionHandler(
    val boundComponent: WhereIsMyNumberContract,
    private val buttonStyleHandler: (ButtonStyle) -> Unit
) : () -> Unit {
    override fun invoke() {
        val style = ButtonStyle.PrimaryStyle.INSTANCE
        boundComponent.button.setButtonStyle(style)
        this.buttonStyleHandler.invoke(style)
    }
}
