package app.ui2

/**
 * Sets Cancel on the button first, then reports it to the handler.
 */
class CancelActionHandler(
    val boundComponent: WhereIsMyNumberContract,
    private val buttonStyleHandler: (ButtonStyle) -> Unit
) : () -> Unit {
    override fun invoke() {
        val style = ButtonStyle.Cancel
        boundComponent.button.setButtonStyle(style)
        this.buttonStyleHandler.invoke(style)
    }
}
