/*
 * Fetches the pending count from the owner's status source and sets the casino max option's labels
 * from it.
 */
package calberix

import app.deeplink.toSpannableText
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.configStore
import formatting.formatNumber
import gs.k_2
import gs.m_2

class PaymentModeCountCoroutine(private val owner: CalbeRixPaymentModeViewModel) {
    /**
     * Suspends in the caller's coroutine while the count is fetched, and sets the labels only
     * after the fetch returns.
     */
    suspend fun run() {
        owner.apply {
            val pendingCoshopleCount = statusSource.fetchPendingCount()
            casinoMaxOption.setLabels(
                if (pendingCoshopleCount == 0) {
                    analyticsTracker.noPendingLabel().toSpannableText()
                } else {
                    // Two formats are passed, a plain one and a bold one in the accent color; a
                    // count of 3 builds pendingCountLabel(3, formatNumber("##", 3)).
                    m_2.a(
                        configStore.pendingCountLabel(
                            pendingCoshopleCount,
                            formatNumber("##", pendingCoshopleCount)
                        ),
                        arrayOf(
                            tech.skot.core.view.SKSpan.Format(),
                            tech.skot.core.view.SKSpan.Format(bold = true, color = accountStore.accentColor())
                        )
                    )
                }
            )
        }
    }
}
