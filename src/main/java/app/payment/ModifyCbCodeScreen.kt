/*
 * Code-change screen built on AddModifyCbCodeScreen, with its own code helper and logger. It
 * watches the helper's mode. In ENTER it shows the new-code instruction and in CONFIRM the confirm
 * instruction; in both it clears the message line. Each mode change is logged.
 */
package app.payment

import app.cardoptions.ModifyCodeSuccessHandler
import app.factory.analyticsTracker
import cybetia.SessionSource
import logging.Logger2
import screens.NavigationHelper

class ModifyCbCodeScreen(
    connectedState: SessionSource,
    nav: NavigationHelper<*>?,
    override val onPinSubmitted: ModifyCodeSuccessHandler
) : AddModifyCbCodeScreen(
    connectedState,
    analyticsTracker.modifyCodeTitle(),
    onPinSubmitted
) {

    override val pinState = CbCodeScreenHelper()
    override val logger = Logger2("ModifyCbCodeScreen")

    init {
        observe(pinState.modeFlow, false, null) { mode ->
            logger.debug("enterPinMode=$mode")
            when (mode) {
                CbCodeScreenHelper.PinMode.ENTER -> {
                    screen.setInstruction(analyticsTracker.enterNewCodeInstruction())
                    screen.setMessage("")
                }
                CbCodeScreenHelper.PinMode.CONFIRM -> {
                    screen.setInstruction(analyticsTracker.confirmNewCodeInstruction())
                    screen.setMessage("")
                }
            }
        }
        y0()
    }
}
