package calberix

import app.base.ActionDispatcher
import app.base.CaisseActions
import app.dashboard.MainScreen
import transactiondetail.MyTransactionsScreen

// Shows the account section of the main screen, then opens the transactions screen
class OpenMainScreenAction(private val presenter: CalbeRixEvalViewModel) :
    (MainScreen) -> Unit {
    override fun invoke(screen: MainScreen) {
        // The account section is shown before the transactions screen is pushed onto the main
        // stack with the current connected state.
        screen.sections.show(screen.accountSection)
        ActionDispatcher.push(CaisseActions.mainStack, MyTransactionsScreen(presenter.state2.connectedState()))
    }
}
