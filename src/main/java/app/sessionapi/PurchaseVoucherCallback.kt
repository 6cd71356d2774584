/*
 * Wraps the secondary action for a dialog copy. It sets a finish handler that reports the voucher
 * with its flag false on success, shows the copy's loader, then calls the original card's
 * secondary action.
 */
package app.sessionapi

import app.VoucherWithStatus
import kotlin.jvm.internal.Ref

class PurchaseVoucherCallback(private val stateRef: Ref.ObjectRef<VoucherBuyingViewModel?>, private val state: VoucherBuyingViewModel, private val callback: (VoucherWithStatus)->Unit, private val voucherState: VoucherWithStatus) : (VoucherWithCallback)->Unit {
    override fun invoke(voucherWithCallback: VoucherWithCallback) {
        voucherWithCallback.onFinished = VoucherFlagFalseCallback(callback, voucherState)
        stateRef.element?.buyingActions?.showLoader = true
        state.onSecondaryAction(voucherWithCallback)
    }
}
