/*
 * Drives the paperless-receipts onboarding step on top of the card flow screen. Building the
 * presenter creates a header that logs a page view, a continue button, a loader and a screen state
 * that joins their views. It then collects the content flow into that state's title, body and
 * footer. Tapping continue confirms paperless receipts on the session, logs an activation event
 * with the account's email, opens the geolocation step and goes back. The private extensions at
 * the end read flowService as a cybetia.ConnectedState and fail with a cast error on any other
 * session.
 */
package app.onboarding

import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.tracking.PageName
import app.transaction.PollingLauncher
import app.ui2.TitledPopup
import card.api.AbstractCardFlowScreen
import cybetia.SessionSource
import formatting.StringFormat
import app.onboarding.ScreenViewProxy2 as BasePresenter
import screen.NavigationState
import screen.back

class OnBoardingOblaVioPresenter(
    connectedState: SessionSource
) : AbstractCardFlowScreen(connectedState) {

    private val connectionHolder = ConnectedStateHolder(connectedState)

    override val header = TitledPopup(
        title = analyticsTracker.dematTitle.toSpannableText()
    ).also {
        // Runs once, while the header is built, so the page view is logged once per presenter
        // instance.
        ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java)
            .trackPageName(PageName.catalogue, "tuto_demat", null)
    }

    val submitButton = PollingLauncher(label = analyticsTracker.getContinueLabel()) {
        launch {
            // Suspends until setDematerialization(true) returns; if it throws, the coroutine ends
            // before the event is tracked or any navigation happens.
            flowService.awaitConfirmation()
            ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java).trackEvent(
                "activate_demat",
                EventType.MyAccountEvent,
                flowService.getEmail(),
                buildList {
                    add("source_demat" to "viaSubscription")
                }
            )
            // The geolocation step is always told the activation succeeded, since reaching this
            // line means the confirmation returned.
            val activated = true
            navigateTo(
                OnBoardingGeolocScreen(connectionHolder.connectedState, activated)
            )
            // back() runs after navigateTo, so the next step has already been requested when this
            // screen handles back.
            back()
        }
    }

    val navigator = NavigationState()

    // The parts that the base removes for this variant (0), under its names.
    override fun actionBar() = header
    override fun buttonComponent() = submitButton
    override val loader get() = navigator
    /**
     * Declared after header, submitButton and navigator, whose views are passed here and so must
     * already be initialised; the cast in apply fails if createPresenter returns anything other
     * than a ScreenViewProxy2.
     */
    val screenState = sessionManager.createPresenter(
        this,
        header.view,
        submitButton.component,
        navigator.loaderView,
        analyticsTracker.getCancelLabel(),
        analyticsTracker.getScreenTitle()
    ).apply {
        (this as BasePresenter<*, *>).setOnBack {
            back()
        }
    }

    override fun g() = screenState

    init {
        // Initialisers and init blocks run in source order, so screenState already exists when
        // this collection starts.
        flowService.contentFlow().collect(this, false, null) {
            screenState.title = it.title
            screenState.body = it.body
            // The footer template is formatted with the constant 2020 on every item, whatever the
            // item holds.
            screenState.footer = StringFormat.format(analyticsTracker.getFooterTemplate(), 2020)
        }
    }
}

// The paperless step's model (the session, this variant's flowService) under the names the screen
// calls: the confirmation turns paperless receipts on, the email is the account's, and the content
// is the paperless counter that the config service gives (its number, then its label).
private suspend fun Any.awaitConfirmation() = (this as cybetia.ConnectedState).userBusiness.setDematerialization(true)

/**
 * Takes the email the user state holds at the moment of the call, which in the button flow is
 * after the confirmation.
 */
private suspend fun Any.getEmail() = (this as cybetia.ConnectedState).userBusiness.meStateFlow.get().email

private class OblaVioContent(val title: String, val body: String)

private fun Any.contentFlow() = kotlinx.coroutines.flow.flow {
    val counter = (this@contentFlow as cybetia.ConnectedState).configRepository.oblaVioCounter()
    /**
     * Emits exactly one item, so the screen is filled once per collection; the receipt number goes
     * through toLong() before it becomes the title text.
     */
    emit(OblaVioContent(counter.receipt_number.toLong().toString(), counter.label))
}

/** Shows each item of the flow while [owner] lives. */
private fun <T> kotlinx.coroutines.flow.Flow<T>.collect(owner: components.BaseItem, option: Boolean, extra: Any?, onChange: (T) -> Unit) =
    owner.observe(this, option, extra, onChange)
