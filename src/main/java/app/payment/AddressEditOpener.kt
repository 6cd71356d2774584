package app.payment

import app.factory.analyticsTracker
import cybetia.SessionSource
import logging.Logger2
import screens.NavigationHelper

/**
 * The payment set-up's PIN choice, opened by the set-up screen with its phone number: the new PIN
 * entered twice (a weak or mismatched one refused by the base), then handed to [onPinSubmitted].
 */
class AddressEditOpener(
    connectedState: SessionSource,
    nav: NavigationHelper<*>?,
    val phone: String,
    override val onPinSubmitted: (String) -> Unit
) : AddModifyCbCodeScreen(
    connectedState,
    analyticsTracker.addCbTitle,
    onPinSubmitted
) {

    override val pinState = CbCodeScreenHelper()
    override val logger = Logger2("AddressEditOpener")

    init {
        observe(pinState.modeFlow, false, null) { mode ->
            when (mode) {
                CbCodeScreenHelper.PinMode.ENTER -> {
                    screen.setInstruction(analyticsTracker.addCbCreateCodeHeadline)
                    screen.setMessage(analyticsTracker.addCbCreateCodeText)
                }
                CbCodeScreenHelper.PinMode.CONFIRM -> {
                    screen.setInstruction(analyticsTracker.addCbConfirmCodeHeadline)
                    screen.setMessage(analyticsTracker.addCbConfirmCodeText)
                }
            }
        }
        y0()
    }
}
