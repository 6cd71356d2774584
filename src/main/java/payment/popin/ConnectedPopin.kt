/*
 * Builds the P4x confirmation popin through sessionManager.p4xConfirmation. Its text ends in an
 * underlined span whose clicks UnderlinedClickAction sets up. The callbacks close the popin, push
 * a PaymentFeePresenter for connectedState, or close it before running onSecondaryAction or
 * onPrimaryAction.
 */
package payment.popin

import app.factory.analyticsTracker
import app.factory.sessionManager
import app.payment.PaymentFeePresenter
import app.ui2.GridSection
import cybetia.SessionSource
import tech.skot.core.view.skSpannedString

class ConnectedPopin(val connectedState : SessionSource, val onPrimaryAction: () -> Unit, val onSecondaryAction: () -> Unit):GridSection(2){
    override val view: P4xConfirmationVC=sessionManager.p4xConfirmation(this,skSpannedString {
        append(analyticsTracker.p4xConfirmationText() + " ")
        underline(UnderlinedClickAction(this@ConnectedPopin))

    },{close()},{push(PaymentFeePresenter(connectedState,false))},{
        close(); onSecondaryAction()
    },{
        close(); onPrimaryAction()
    })

}
