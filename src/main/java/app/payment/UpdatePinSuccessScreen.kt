package app.payment

import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.viewInjector
import app.ui2.TitledPopup
import cybetia.SessionSource
import logging.Logger2
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen

/**
 * The end of the PIN change: saves the confirmed [pin] as the payment PIN (the wallet's verifier)
 * with the loader shown ([BaseCardScreen]'s model), and closes on OK. [navigator] is the screen that the change started from.
 */
class UpdatePinSuccessScreen(
    connectedState: SessionSource,
    navigator: SKScreen<*>?,
    pin: String,
) : BaseCardScreen(connectedState) {
    private val logger = Logger2("UpdatePinSuccessScreen")
    val pageState = TitledPopup("".toSpannableText(), null, null, 10)
    val loadingState = SKLoader()
    val submitAction = SKButton(label = analyticsTracker.okLabel(), onTap = { dismiss() })

    override val view: UpdatePinSuccessScreen2Proxy =
        viewInjector.createUpdatePinSuccessScreen(this, pageState.titleBar, loadingState.view, submitAction.view)

    init {
        view.setTopText(analyticsTracker.updateCbCodeSuccessTitle)
        view.setBottomText(analyticsTracker.updateCbCodeSuccessDesc)
        val pinSaver = presenter
        launch {
            try {
                loadingState.loading { pinSaver.savePin(pin) }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                logger.error("savePin", e)
                // The PIN was not changed: the success texts go, and the failure is shown as the app shows a failed task's.
                view.setTopText(null)
                view.setBottomText(null)
                onError(null, e)
            }
        }
    }
}
