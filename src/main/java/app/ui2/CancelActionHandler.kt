package app.ui2

import app.ui2.ButtonView.ButtonStyle

/**
 * Sets Cancel (the right button) on the button first, then reports it to the handler.
 */
class CancelActionHandler(
    val boundComponent: WhereIsMyNumberContract,
    private val buttonStyleHandler: (ButtonStyle) -> Unit
) : () -> Unit {
    override fun invoke() {
        val style = ButtonStyle.TertiaryStyle.INSTANCE
        boundComponent.button.setButtonStyle(style)
        this.buttonStyleHandler.invoke(style)
    }
}

/** The component whose three-button switch a toolbar's handlers select. */
interface WhereIsMyNumberContract {
    val button: ButtonView
}
