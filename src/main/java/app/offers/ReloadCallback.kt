/*
 * Callback taking Unit that closes its CouponCodeScreen through onClose.
 */
package app.offers

class ReloadCallback(private val owner: CouponCodeScreen) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        owner.onClose()
    }
}
