package app.ui2

/**
 * Sets Dismiss on the button first, then reports it to the handler.
 */
class DismissActionHandler(
    val boundComponent: WhereIsMyNumberContract,
    private val buttonStyleHandler: (ButtonStyle) -> Unit
) : () -> Unit {
    override fun invoke() {
        val style = ButtonStyle.Dismiss
        boundComponent.button.setButtonStyle(style)
        this.buttonStyleHandler.invoke(style)
    }
}
