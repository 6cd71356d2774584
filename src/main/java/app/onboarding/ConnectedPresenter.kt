package app.onboarding

import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import zenberix.BasketProxyBase
import cybetia.SessionSource
import cs.ScreenState
import ds.ButtonSpec
import hf.StringFormat

class ConnectedPresenter(val connectedState: SessionSource,
                    val onTapAction: () -> Unit) : BasketProxyBase(connectedState){


    override val state: ScreenState = ScreenState()

    /**
     * Requires source to be a CardNumberHolder, or the cast throws at construction. A null card
     * number is formatted as "".
     */
    override val titleButton: PollingLauncher = PollingLauncher(
        title = StringFormat.format(analyticsTracker.titleTemplate(), (source as CardNumberHolder).cardNumber ?: ""),
        onTap = PaymentFlowAction(this)
    )

    /**
     * Declared after titleButton because it reads titleButton.button, and properties initialise in
     * declaration order.
     */
    override val content: WithFooterViewModel =
            sessionManager.createContent(
                    this,
                    state.loaderView,
                    titleButton.button as ButtonSpec,
                    StringFormat.format(analyticsTracker.subtitleTemplate(), (source as CardNumberHolder).cardNumber ?: "")
            )
}
