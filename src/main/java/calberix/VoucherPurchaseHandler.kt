package calberix

import acs.AcsResult
import app.ui2.AlertLabels
import components.doWithRetry
import app.dialog.AlertSpec
import app.factory.Services
import app.sessionapi.VoucherWithCallback

internal class VoucherPurchaseHandler(private val screen: BuyingVouchersScreen) : (VoucherWithCallback) -> Unit {
    override fun invoke(voucher: VoucherWithCallback) {
        with(screen) {
            // The counter tracks purchases in flight. For example, two quick taps give 2, and the
            // loader stays visible until the count returns to 0.
            stateStore.counter = stateStore.counter.inc()
            stateStore.loader.setVisible(stateStore.counter > 0)
            doWithRetry(
                this,
                basketSummary,
                AlertLabels(
                    errorMessage = Services.analyticsTracker.voucherRetryErrorMessage(),
                    retrySentence = Services.analyticsTracker.voucherRetrySentence(),
                ),
            ) {
                // The delegate must implement VoucherPurchaseSource, or this cast throws.
                val acsResult = (delegate as VoucherPurchaseSource).purchaseVoucher(voucher.voucher)
                // An empty result counts as failure. The callback gets false and an alert is shown
                // whose button has no action.
                if (acsResult == AcsResult.Empty) {
                    voucher.onFinished(false)
                    basketSummary.showAlert(
                        message = Services.analyticsTracker.voucherPurchaseErrorMessage(),
                        actionItem =
                            AlertSpec.ErrorAction(
                                actionText = Services.analyticsTracker.voucherPurchaseErrorAction(),
                                action = null,
                            ),
                    )
                } else {
                    voucher.onFinished(true)
                }
                // Runs after both outcomes, so it matches the increment above.
                stateStore.decrement()
            }
        }
    }
}
