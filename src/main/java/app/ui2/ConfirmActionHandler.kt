package app.ui2

/**
 * Sets Confirm on the button first, then reports it to the handler.
 */
class ConfirmActionHandler(
    val boundComponent: WhereIsMyNumberContract,
    private val buttonStyleHandler: (ButtonStyle) -> Unit
) : () -> Unit {
    override fun invoke() {
        val style = ButtonStyle.Confirm
        boundComponent.button.setButtonStyle(style)
        this.buttonStyleHandler.invoke(style)
    }
}
