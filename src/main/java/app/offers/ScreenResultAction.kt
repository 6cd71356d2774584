/*
 * Passes a copied-code result's code string to the host's onOpenUrl.
 */
package app.offers

class ScreenResultAction(private val host: CouponCodeScreen) : (CouponCodePresenter.CopyCodeData) -> Unit {
    override fun invoke(it: CouponCodePresenter.CopyCodeData) {
        host.onOpenUrl(it.code)
    }
}
