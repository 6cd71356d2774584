/*
 * Click action asking the presenter to open a web screen with analyticsTracker's terms label and
 * URL.
 */
package app.payment

import app.dashboard.WebScreen
import app.factory.analyticsTracker

class OpenPaymentOptionsAction(private val presenter: PaymentFeePresenter) : () -> Unit {
    override fun invoke() {
        presenter.openWebScreen(
            WebScreen(path = 4, label = analyticsTracker.termsLabel(), url = analyticsTracker.termsUrl())
        )
    }
}
