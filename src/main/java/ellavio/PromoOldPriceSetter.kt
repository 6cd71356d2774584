/*
 * Shows the old promo price text, and hides the view when value is null.
 */
package ellavio

import views.setVisible

class PromoOldPriceSetter(private val holder: PromoProductHolder) : (String?) -> Unit {
    override fun invoke(value: String?) = with(holder.binding) {
        tvPromoOldPrice.setVisible(value != null)
        tvPromoOldPrice.text = value
    }
}
