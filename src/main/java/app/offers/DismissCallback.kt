/*
 * Adapter that turns a no-argument call into the page's optional dismiss handler.
 */
package app.offers

internal class DismissCallback(val proxy: CouponOfferPage) : ()->Unit {
    /**
     * Does nothing when onDismiss is null.
     */
    override fun invoke() { proxy.onDismiss?.invoke() }
}
