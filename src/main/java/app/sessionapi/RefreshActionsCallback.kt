/*
 * Rebuilds the referenced model's button from the new status, then hides its loader. It does
 * nothing while the reference is still empty.
 */
package app.sessionapi

import app.VoucherWithStatus
import kotlin.jvm.internal.Ref

class RefreshActionsCallback(private val stateRef: Ref.ObjectRef<VoucherBuyingViewModel?>) : (VoucherWithStatus)->Unit {
    override fun invoke(voucherWithStatus: VoucherWithStatus) {
        stateRef.element?.let {
            val buttonState = it.createAction(voucherWithStatus)
            it.buyingActions.buttons = buttonState
        }
        stateRef.element?.buyingActions?.showLoader = false
    }
}
