/*
 * Writes each string it receives into the txtTitle text of t's binding, cast to
 * CouponDetailBinding.
 */
package app.offers

import app.ui.binding.CouponDetailBinding

internal class MiddleTextSetterLambda(private val t : OfferBinderViewI) : (String) -> Unit {
    override fun invoke(invoke: String) {
        (t.binding as CouponDetailBinding).txtTitle.text = invoke
    }
}
