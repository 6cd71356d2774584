package card.api

import app.actions.ServiceLocator
import app.core.NavigationHelper
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import app.core.AppScope
import cybetia.SessionSource

/**
 * Subclasses must also be MyCardScreen, because onRemove casts this and would throw
 * ClassCastException otherwise.
 */
abstract class ChangeCardFormBase(connectedState: SessionSource) : NavigationHelper<MessageView>() {
    val cardStore : CardRepository = userRepository.cardRepository(coroutineContext, connectedState)

    final override fun onRemove() {
        // The cast fails with ClassCastException for any subclass that is not a MyCardScreen.
        val screen = this as MyCardScreen
        screen.cardSelectionFlow.onRemove()
        screen.refreshCardsState.onRemove()
        screen.dialogs.onRemove()
        screen.listState.onRemove()
        screen.navigator.onRemove()
        // loadingState is the only nullable child, so it alone is skipped when absent.
        screen.loadingState?.onRemove()
        screen.fetchPaymentOptionsState.onRemove()
        // Children are released before the parent's own teardown.
        super.onRemove()
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first show, so each return to this screen is tracked
        // again.
        ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java).trackPageName(PageName.account, "account_manager_about_card", null)
        ServiceLocator.getService(AppScope.instance, EventTracker::class.java).trackLabel("account_manager_about_card")
    }
}
