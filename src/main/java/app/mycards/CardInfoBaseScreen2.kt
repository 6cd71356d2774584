/*
 * Base for card screens built on a NavigationHelper. It makes the card source from the session
 * through the user repository, in the screen's coroutine context. Each resume reports the
 * fidelity_partner_brands page. On destroy it tears down the partner brands screen's parts first.
 */
package app.mycards

import app.core.AppScope
import app.actions.ServiceLocator
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import cs.NavigationHelper
import cybetia.SessionSource

abstract class CardInfoBaseScreen2(connectedState: SessionSource) : NavigationHelper<CardScreen>() {

    protected open val cardSource: MyCardsStates = userRepository.createCardCoroutineScope(coroutineContext, connectedState)

    override fun onDestroy() {
        // Releases the components held by the partner brands screen
        val screen = this as PartnerBrandsScreen
        screen.searchState.onDestroy()
        screen.cardsFlow.onDestroy()
        screen.cardsStore?.onDestroy()
        screen.presenter.onDestroy()
        // The parent's cleanup runs last, after every part the screen holds is released.
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java).trackPageName(
            PageName.porte_carte,"fidelity_partner_brands", null)
        ServiceLocator.getService(AppScope.scope, EventTracker::class.java).trackLabel("fidelity_partner_brands")
    }

}
