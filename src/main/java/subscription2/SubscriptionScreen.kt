/*
 * Popup fragment that shows the subscriptions screen under a title bar with a close icon; the
 * title popup is built first, then init obtains the screen state from the session manager, and
 * content() returns it.
 */
package subscription2

import app.actions.ServiceLocator
import app.components.ItemDelegate
import app.components.closeThisPopup
import app.core.AppScope
import app.dashboard.WebScreen
import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.payment.setOnBackAction
import app.tracking.AnalyticsSink
import app.ui2.TitleAction
import app.ui2.TitledPopup

class SubscriptionScreen(canSubscribe: Boolean) : BaseSubscriptionsFragment() {

    val dataSource: TitledPopup = run {
        val leftAction: () -> Unit = { closeThisPopup() }

        TitledPopup(
            title = analyticsTracker.subscriptionTitle().toSpannableText(),
            titleAction = TitleAction.Button.IconAction(cacheStore.closeIcon(), null, leftAction)
        )
    }
    val screenState: SubscriptionsScreen
    override fun content(): ItemDelegate = screenState

    init {
        // Help action: records a user tracking event, then pushes a web screen with the help title
        // and URL.
        val cctaion: () -> Unit = {(ServiceLocator.getService(AppScope.services, AnalyticsSink::class.java)).trackUser("subscriptionHelpDisplayMore")
            push(WebScreen(4, analyticsTracker.helpTitle(), analyticsTracker.helpUrl()))
        }
        // dataSource is initialized above this block, so its titleBar is ready here; moving that
        // property below init would read it before assignment.
        screenState = sessionManager.subscriptionsScreen(this, dataSource.titleBar, canSubscribe,  cctaion)
        screenState.setOnBackAction { closeThisPopup() }
    }


}
