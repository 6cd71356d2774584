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


    val state: ScreenState = ScreenState()

    /** The sponsor's card number: the model that the base builds for kind 0. */
    private val source get() = holder

    /** The same model, under the name the tap action reads it by. */
    val stateRef get() = source

    /**
     * Requires source to be a CardNumberHolder, or the cast throws at construction. A null card
     * number is formatted as "".
     */
    val titleButton: PollingLauncher = PollingLauncher(
        title = StringFormat.format(analyticsTracker.titleTemplate(), (source as CardNumberHolder).cardNumber ?: ""),
        onTap = PaymentFlowAction(this)
    )

    /**
     * Declared after titleButton because it reads titleButton.button, and properties initialise in
     * declaration order.
     */
    val content: WithFooterViewModel =
            sessionManager.createThankYouScreen(
                    this,
                    state.loaderView,
                    titleButton.view as ButtonSpec,
                    StringFormat.format(analyticsTracker.subtitleTemplate(), (source as CardNumberHolder).cardNumber ?: "")
            )

    // The parts that the base disposes for this kind (0), under its names.
    override fun getStatusView() = state
    override fun getTracker() = titleButton
}
