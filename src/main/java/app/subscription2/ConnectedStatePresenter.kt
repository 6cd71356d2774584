/*
 * Base presenter for the payment-choice screen, holding a model the user repository builds from
 * the root state and the session state. Subclasses supply the navigation state and an item
 * delegate, which also serves as the view. Disposal is overridden to release child components, and
 * resume is overridden to record page analytics.
 */
package app.subscription2

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import components.NavigationHelper
import cybetia.SessionSource

abstract class ConnectedStatePresenter(connectedState: SessionSource) : NavigationHelper() {
    val stateHolder: NullableSerializers = userRepository.createSelectPaymentModel(rootState, connectedState)

    /** The payment infos' model, as the payment choice reads it; the screen's loader, its view's parts and its view. */
    val model get() = stateHolder as SubscriptionSelectPaymentScreenModel
    abstract val navigationState: app.screen.NavigationState
    abstract val itemDelegate: app.screen.ItemDelegate
    override val view: tech.skot.core.components.SKScreenVC get() = itemDelegate as tech.skot.core.components.SKScreenVC

    override fun disposeAll() {
        // Requires this instance to be a PaymentOptionsPresenter; the cast throws for any other
        // subclass.
        val presenter = this as PaymentOptionsPresenter
        presenter.carousel.disposeAll()
        presenter.dialogs.disposeAll()
        presenter.bottomSheets.disposeAll()
        presenter.brirorixButton.disposeAll()
        presenter.vllButton.disposeAll()
        presenter.storeButton.disposeAll()
        presenter.router?.disposeAll()

        // Children are disposed before the parent's own disposal runs. A null router is skipped.
        super.disposeAll()
    }

    override fun onResume() {
        super.onResume()
        (ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java) as AnalyticsSink)
            .trackPageName(PageName.scan, "choose_payment_method", null)
        (ServiceLocator.get(AppScope.instance, EventTracker::class.java) as EventTracker)
            .trackLabel("choose_payment_method")
    }
}
