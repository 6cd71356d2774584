/*
 * Voucher card model whose button depends on the activation status and on whether this model is
 * the dialog copy. When the card view invokes its callback on a main card (isReopened false), the
 * model builds a second model with isReopened true. That copy's actions are wrapped so that a
 * successful finish rebuilds the copy's button and hides its loader, and the copy is then shown in
 * a dialog. The copy is reached through a shared Ref filled after it is built, because its own
 * callbacks must point back at it.
 */
package app.sessionapi

import app.VoucherWithStatus
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.fidelity.items.VoucherCardBase
import app.fidelity.items.VoucherCardView
import app.ui2.ScopedTicker
import cybetia.SessionProvider
import cybetia.SessionSource
import cs.ItemDelegate
import gq.ActionListener
import kotlin.jvm.internal.Ref

class VoucherBuyingViewModel(val connectedState: SessionSource, private val calbeRixState: SessionProvider, voucherWithStatus: VoucherWithStatus, val onPrimaryAction: (VoucherWithCallback) -> Unit, val onSecondaryAction: (VoucherWithCallback) -> Unit, private val clock: ActionListener, private val alertHelper: MessageManager, private val dialogHelper: EventHolder, val isReopened: Boolean) : VoucherCardBase(connectedState, voucherWithStatus.voucher, alertHelper) {
    /**
     * Built during construction with the button for the initial status; RefreshActionsCallback
     * later replaces the buttons on the dialog copy.
     */
    val buyingActions = sessionManager.createVoucherCardView(this.priceLines, VoucherCardView.TextAndOnLineCount(conditionLines, null), {
        // Opens a copy of this card in a dialog; its actions refresh the copy's button when they finish
        if (!this.isReopened) {
            // The Ref starts empty because the wrappers below need it before the copy exists. It
            // is filled just after construction, before the dialog is shown.
            val stateRef = Ref.ObjectRef<VoucherBuyingViewModel?>()
                val refreshCallback = RefreshActionsCallback(stateRef)
                val reopenedState: VoucherBuyingViewModel = VoucherBuyingViewModel(this.connectedState, this.calbeRixState, voucherWithStatus, ShowVoucherCallback(stateRef, this, refreshCallback, voucherWithStatus), PurchaseVoucherCallback(stateRef, this, refreshCallback, voucherWithStatus), this.clock, this.alertHelper, this.dialogHelper, true)
                stateRef.element = reopenedState
                val showVoucher = ScopedTicker(reopenedState, true)
                this.dialogHelper.show(showVoucher, true)
        }
    }, this.infoAction, joinDetails(voucherWithStatus.voucher), createAction(voucherWithStatus))

    /**
     * An inactive voucher gets an activate button that calls the primary action. An active voucher
     * gets a deactivate button calling the secondary action on the dialog copy, while the main
     * card only shows a plain activated label.
     */
    fun createAction(voucherWithStatus: VoucherWithStatus): VoucherCardView.ButtonState {
        val buttonState: VoucherCardView.ButtonState
        if (!voucherWithStatus.activated) {
            buttonState = VoucherCardView.ButtonState.ActionButton(analyticsTracker.getActivateVoucherLabel(), false, cacheStore.getActivateButtonStyle()) {
                onPrimaryAction(VoucherWithCallback(voucherWithStatus.voucher))
            }
        } else if (isReopened) {
            buttonState = VoucherCardView.ButtonState.ActionButton(analyticsTracker.getDeactivateVoucherLabel(), false, cacheStore.getDeactivateButtonStyle()) {
                onSecondaryAction(VoucherWithCallback(voucherWithStatus.voucher))
            }
        } else {
            buttonState = VoucherCardView.ButtonState.ActivatedButton(analyticsTracker.getActivatedVoucherLabel(), false, cacheStore.getActivatedButtonStyle())
        }
        return buttonState
    }

    override fun getViewItem(): ItemDelegate {
        return this.buyingActions
    }
}
