/*
 * Shows cardStateHolder with the cagnotte title and message, read from AnalyticsTrackerInstance on
 * each invocation.
 */
package app.payment.data

import app.factory.AnalyticsTrackerInstance

internal class OpenCagnotteDialogAction(private val viewModel: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cardStateHolder.show(
            AnalyticsTrackerInstance.cagnotteTitle(),
            AnalyticsTrackerInstance.cagnotteMessage()
        )
    }
}
