package app.fidelity.stores

import app.dashboard.MainScreen
import app.framework.CaisseActions

internal class AnalyticsEventAction(
    private val viewModel: StoreMapScreen2
) : Function0<Unit> {
    override fun invoke() {
        val connectedState = viewModel.connectedState
        // Ends the onboarding on the main screen alone, carrying the current connected state.
        CaisseActions.setRoot(MainScreen(connectedState))
    }
}
