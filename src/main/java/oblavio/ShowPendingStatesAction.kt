package oblavio

/**
 * Each invoke pushes a new help screen instance onto pendingStates.
 */
class ShowPendingStatesAction(private val screen: OblaVioScreen) : () -> Unit {
    override fun invoke() {
        screen.pendingStates.push(OblaVioHelpScreen())
    }
}
