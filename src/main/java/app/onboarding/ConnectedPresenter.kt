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

    /** The sponsor's card number: the session's scope, as the model injector builds it. */
    private val source = app.factory.modelInjector.createConnectedSessionScope(coroutineContext, connectedState)

    /** The same model, under the name the tap action reads it by. */
    val stateRef get() = source

    /** A null card number is formatted as "". */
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

    /** The pop-in's view: its content. */
    override val view get() = content

    // The parts that the base disposes for this kind (0), under its names.
    override fun getStatusView() = state
    override fun getTracker() = titleButton
}
