/*
 * Callback that passes its presenter to OfferZoomPresenter.handleTap when invoked.
 */
package app.offers

class RetryAction(private val presenter: OfferZoomPresenter) : () -> Unit {
    override fun invoke() {
        OfferZoomPresenter.handleTap(presenter)
    }
}
