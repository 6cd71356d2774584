package app.offers

internal class OnPromoResultLambda(private val presenter: CouponCodePresenter) :
    (CouponCodeEvent.OpenBrowserData) -> Unit {

    /**
     * Passes the browser URL to the presenter as submitted input.
     */
    override fun invoke(it: CouponCodeEvent.OpenBrowserData) {
        presenter.onInputSubmitted(it.url)
    }
}
