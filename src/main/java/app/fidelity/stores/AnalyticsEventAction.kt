package app.fidelity.stores

import app.dashboard.MainScreen
import app.framework.CaisseActions

internal class AnalyticsEventAction(
    private val viewModel: StoreMapScreen2
) : Function0<Unit> {
    override fun invoke() {
        val connectedState = viewModel.connectedState
        // Returns to the main screen, carrying the current connected state.
        CaisseActions.dispatch(MainScreen(connectedState))
    }
}
