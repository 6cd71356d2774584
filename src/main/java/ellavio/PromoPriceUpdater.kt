/*
 * Applies a promo price to the holder's new-price text: null hides the view and clears its text,
 * any string shows it.
 */
package ellavio

import app.checkout.visible

class PromoPriceUpdater(private val holder: PromoProductHolder) : (String?) -> Unit {
    override fun invoke(newPrice: String?) {
        with(holder.binding) {
            tvPromoNewPrice.visible = newPrice != null
            tvPromoNewPrice.text = newPrice
        }
    }
}
