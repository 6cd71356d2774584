package account

/**
 * The quit alert's second action on the "my information" screen: leaves it without saving.
 */
class RefreshScreenAction(private val screen: MyInformationsScreen) : () -> Unit {
    override fun invoke() {
        screen.dismiss()
    }
}
