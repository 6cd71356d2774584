/*
 * Base of the card screen. It builds its CardRepository from the session at construction, takes
 * its view from the subclass's itemDelegate, and logs an analytics page name and an event label on
 * every resume. onRemove casts the screen to MyCardScreen and releases that type's children, so
 * any subclass must also be a MyCardScreen.
 */
package card.api

import app.actions.ServiceLocator
import tech.skot.core.components.SKScreen as NavigationHelper
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import app.core.AppScope
import cybetia.SessionSource

abstract class ChangeCardFormBase(connectedState: SessionSource) : NavigationHelper<MessageView>() {
    val cardStore : CardRepository = userRepository.cardRepository(coroutineContext, connectedState)

    /** The screen's loader and its view, under the names that the card screen gives them. */
    abstract val loadingState1: tech.skot.core.components.SKLoader
    abstract val itemDelegate: MessageView
    override val view: MessageView get() = itemDelegate

    final override fun onRemove() {
        val screen = this as MyCardScreen
        screen.cardSelectionFlow.onRemove()
        screen.refreshCardsState.onRemove()
        screen.dialogs.onRemove()
        screen.listState.onRemove()
        screen.navigator.onRemove()
        screen.loadingState?.onRemove()
        screen.fetchPaymentOptionsState.onRemove()
        super.onRemove()
    }

    final override fun onResume() {
        // super.onResume runs first, so the tracking calls come after the framework's own resume
        // work.
        super.onResume()
        ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java).trackPageName(PageName.account, "account_manager_about_card", null)
        ServiceLocator.getService(AppScope.instance, EventTracker::class.java).trackLabel("account_manager_about_card")
    }
}
