/*
 * Shows a payment failure as a titled popup whose title and action label come from
 * analyticsTracker; both the action and dismissing the screen go back through navigationHelper,
 * and construction starts interactor.load() in a coroutine.
 */
package app.payment

import app.base.BasePresenter
import tech.skot.core.components.SKScreen as ScreenStackItem
import cs.launch
import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource

class AddCbTdsFailureScreen2(
    connectedState: SessionSource,
    navigationHelper: ScreenStackItem<*>?
) : PaymentFailureBaseScreen(
    connectedState
) {
    override val failureViewModel = TitledPopup(
        title = analyticsTracker.titleLabel().toSpannableText(),
        titleAction = CardSectionView.TitleAction.TextAction(
            analyticsTracker.textActionLabel()
        ) {
            // With a null navigationHelper the action does nothing.
            navigationHelper?.goBack()
        }
    )

    /**
     * Declared after failureViewModel, which must already exist because its titleBar is read here.
     */
    override val screenState = sessionManager.createSwitchBinder(this, failureViewModel.titleBar)

    init {
        (screenState as BasePresenter).onDismiss = {
            navigationHelper?.goBack()
        }

        launch {
            interactor.load()
        }
    }
}
