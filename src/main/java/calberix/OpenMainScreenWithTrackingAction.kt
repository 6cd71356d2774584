/*
 * Switches the main screen to its account section, then dispatches the transactions screen built
 * from the eval screen's current payload.
 */
package calberix

import app.dashboard.MainScreen

class OpenMainScreenWithTrackingAction(private val screenEvent: CalbeRixEvalScreen) :
    (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.select(mainScreen.accountSection)
        ActionDispatcher.dispatch(
            CaisseActions.current,
            MyTransactionsScreen(screenEvent.payload.get())
        )
    }
}
