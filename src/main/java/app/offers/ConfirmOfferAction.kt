/*
 * Starts the presenter's loading indicator, then shows the given coupon through the presenter.
 */
package app.offers

import app.offers4.Coupon

class ConfirmOfferAction(private val presenter: OfferZoomPresenter, private val coupon: Coupon) : () -> Unit {
    override fun invoke() {
        this.presenter.logger.startLoading()
        this.presenter.showCoupon(this.coupon)
    }
}
