/*
 * Shows the single price text, and hides the view when value is null.
 */
package ellavio

import views.setVisible

class SinglePriceBinder(private val holder: PromoProductHolder) : (String?) -> Unit {
    override fun invoke(value: String?) = with(holder.binding) {
        tvSinglePrice.setVisible(value != null)
        tvSinglePrice.text = value
    }
}
