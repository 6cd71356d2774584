/*
 * Buys one voucher from the voucher screen and reports success or failure through the voucher's
 * callback. A shared counter tracks purchases in flight, and the loader stays visible while the
 * counter is above zero. The purchase runs under doWithRetry with the end-trip coordinator and
 * retry labels. An empty result counts as failure and also shows an error alert.
 */
package calberix

import app.Option as AcsResult
import app.ui2.AlertLabels
import app.ui2.doWithRetry
import app.dialog.AlertSpec
import app.factory.Services
import app.sessionapi.VoucherWithCallback

class VoucherPurchaseHandler(private val screen: BuyingVouchersScreen) : (VoucherWithCallback) -> Unit {
    override fun invoke(voucher: VoucherWithCallback) {
        with(screen) {
            // Example: two taps in a row raise the counter to 2, so the loader stays until both
            // purchases have run decrement.
            stateStore.counter = stateStore.counter.inc()
            stateStore.loader.setVisible(stateStore.counter > 0)
            doWithRetry(
                endTripCoordinator,
                AlertLabels(
                    Services.analyticsTracker.voucherRetryErrorMessage(),
                    Services.analyticsTracker.voucherRetrySentence(),
                ),
            ) {
                // The screen's delegate must implement VoucherPurchaseSource, or this cast throws.
                val acsResult = (delegate as VoucherPurchaseSource).purchaseVoucher(voucher.voucher)
                // Only AcsResult.Empty.INSTANCE counts as failure. Any other result reports
                // success.
                if (acsResult == AcsResult.Empty.INSTANCE) {
                    voucher.onFinished(false)
                    endTripCoordinator.showError(
                        null,
                        Services.analyticsTracker.voucherPurchaseErrorMessage(),
                        AlertSpec.ErrorAction(
                            label = Services.analyticsTracker.voucherPurchaseErrorAction(),
                            action = null,
                        ),
                    )
                } else {
                    voucher.onFinished(true)
                }
                // Balances the increment above and runs after either outcome.
                stateStore.decrement()
            }
        }
    }
}
