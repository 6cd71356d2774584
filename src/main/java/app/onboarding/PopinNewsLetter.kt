/*
 * Shows the newsletter pop-in with a subscribe button backed by a polling launcher. Subscribing
 * goes through the session holder as a NewsletterSubscriber and then reports true to onDismiss,
 * while pressing back reports false.
 */
package app.onboarding

import account.AccountStateBase
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import cybetia.SessionSource
import app.onboarding.ScreenViewProxy2 as BasePresenter
import screen.NavigationState

class PopinNewsLetter(
    connectedState: SessionSource,
    private val onDismiss: (Boolean) -> Unit,
) : AccountStateBase(connectedState) {
    override val navigator = NavigationState()
    override val loadingForm = PollingLauncher(
        label = analyticsTracker.getSubscribeLabel(),
        hidden = false,
    ) {
        // onDismiss(true) runs only after subscribe() returns; the cast to NewsletterSubscriber
        // fails for any other holder and the callback is skipped.
        launch {
            (connectedStateHolder as NewsletterSubscriber).subscribe()
            onDismiss(true)
        }
    }

    /**
     * Built after navigator and loadingForm, whose loader parts it takes; its loader view is then
     * set from the account store.
     */
    override val screenState = sessionManager.createPopin(
        viewModel = this,
        loaderView = navigator.loaderView,
        loaderPresenter = loadingForm.component,
        onBackAction = { onDismiss(false) }
    ).apply {
        (this as BasePresenter<*, *>).setLoaderView(accountStore.getLoaderView())
    }

    /** The pop-in's view is its screen state. */
    override val screenView get() = screenState
}
