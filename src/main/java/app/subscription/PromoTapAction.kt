/*
 * Tap callback that passes its price rate to the owner's onPromoTap.
 */
package app.subscription

import payment.PriceRate

class PromoTapAction(val owner: PromoOwner, val item: PriceRate) : () -> Unit {
    override fun invoke() {
        owner.onPromoTap(item)
    }
}
