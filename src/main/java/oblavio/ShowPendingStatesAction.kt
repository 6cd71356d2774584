package oblavio

/**
 * Each invoke shows a new help screen instance in the pendingStates sheet.
 */
class ShowPendingStatesAction(private val screen: OblaVioScreen) : () -> Unit {
    override fun invoke() {
        screen.pendingStates.show(OblaVioHelpScreen())
    }
}
