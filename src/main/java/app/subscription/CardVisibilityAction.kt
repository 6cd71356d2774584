/*
 * Shows or hides a price-rates card root; the observed value must be a Boolean, or the cast
 * throws.
 */
package app.subscription

import tech.skot.view.extensions.setVisible

class CardVisibilityAction(val holder: PriceRatesHolder) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        holder.binding.root.setVisible(p1 as Boolean)
    }
}
