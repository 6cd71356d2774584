package app.ui2

import app.ui2.ButtonView.ButtonStyle

/**
 * Sets Dismiss (the middle button) on the button first, then reports it to the handler.
 */
class DismissActionHandler(
    val boundComponent: WhereIsMyNumberContract,
    private val buttonStyleHandler: (ButtonStyle) -> Unit
) : () -> Unit {
    override fun invoke() {
        val style = ButtonStyle.SecondaryStyle.INSTANCE
        boundComponent.button.setButtonStyle(style)
        this.buttonStyleHandler.invoke(style)
    }
}
