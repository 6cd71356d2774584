/*
 * Base for the all-offers screen. It gets an OffersCoroutineScope from userRepository, exposes the
 * subclass's presenter as the view, releases the OffersByCategoryScreen children and sends the
 * page name and label to analytics on each resume. Both release and onResume are final, so
 * subclasses keep this behaviour.
 */
package app.offers4

import app.actions.ServiceLocator
import app.components.NavigationHelper
import app.core.AppScope
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import cybetia.SessionSource

abstract class BaseOffersScreen(connectedState: SessionSource) : NavigationHelper<ProfileView>() {

    val stateHolder: OffersCoroutineScope = userRepository.getOffersCoroutineScope(coroutineContext, connectedState)

    /** The screen's view and loader, which the subclass builds and this base releases. */
    abstract val presenter: ProfileView
    abstract val loadingState: app.base.NavigationState?
    override fun view(): tech.skot.core.components.SKComponentVC? = presenter

    final override fun release() {
        // Every subclass must be an OffersByCategoryScreen. Any other type throws
        // ClassCastException here.
        val self = this as OffersByCategoryScreen
        self.header.release()
        self.presenter.release()
        self.errorState.release()
        // loadingState is nullable and is released only when it is set.
        self.loadingState?.release()
        self.filterState.release()
        self.listState.release()
        // super.release() runs last, after every child has been released.
        super.release()
    }

    final override fun onResume() {
        super.onResume()
        ServiceLocator.get(AppScope.current, AnalyticsSink::class.java)
            .trackPageName(PageName.promos, "vue_toutes_les_offres", null)
        ServiceLocator.get(AppScope.current, EventTracker::class.java).trackLabel("vue_toutes_les_offres")
    }
}
