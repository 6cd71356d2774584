/*
 * Acts as a callback that takes a VoucherWithCallback. It raises the pending count on batterie's
 * stateStore and updates the visibility flag. Then it cancels the voucher under doWithRetry, using
 * endTripCoordinator as the alert.
 */
package calberix

import app.factory.analyticsTracker
import app.sessionapi.VoucherWithCallback
import app.ui2.AlertLabels
import app.ui2.doWithRetry

class VoucherPurchaseHandler2(
    private val batterie: BuyingVouchersScreen
) : (VoucherWithCallback) -> Unit {
    override fun invoke(voucher: VoucherWithCallback) {
        val activeChecks = batterie.stateStore
        // Going from 0 to 1 makes the check below true, so visibility turns on.
        activeChecks.pendingCount++
        activeChecks.visibility.visible = activeChecks.pendingCount > 0

        val labels =
            AlertLabels(analyticsTracker.title(), analyticsTracker.message())
        batterie.doWithRetry(
            alert = batterie.endTripCoordinator,
            labels = labels
        ) {
            // onFinished(true) and the decrement run only after cancelVoucher returns without
            // throwing.
            batterie.purchaseSource.cancelVoucher(voucher.voucher)
            voucher.onFinished(true)
            batterie.stateStore.decrement()
        }
    }
}
