/*
 * Feeds the URL of an open-browser result back to the presenter as submitted input.
 */
package app.offers

internal class OnPromoResultLambda(private val presenter: CouponCodePresenter) :
    (CouponCodePresenter.OpenBrowserData) -> Unit {

    override fun invoke(it: CouponCodePresenter.OpenBrowserData) {
        presenter.onInputSubmitted(it.url)
    }
}
