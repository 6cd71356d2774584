// The subscription pieces' view-injector calls and setters under the names that this package's knot files give them.
package app.subscription

import app.factory.ComponentFactory

/** A promotion's tag ([ComponentFactory.createPromoTagItem]), as its proxy builds it. */
internal fun ComponentFactory.createPromoItem(promo: String) = createPromoTagItem(promo)

/** Marks the price row as the chosen rate, or not. */
fun PriceDelegate.setSelected(selected: Boolean) {
    isSelected = selected
}

/** Shows [newItems] in the list. */
fun tech.skot.core.components.SKList.update(newItems: List<components.BaseItem>) = setItems(newItems)

/** The status row's views under the names that its icon, tint and status observers give them. */
val app.ui.binding.ExpirationBinding.icon get() = actionIcon
val app.ui.binding.ExpirationBinding.expirationBar get() = progress
val app.ui.binding.ExpirationBinding.tvStatus get() = subscriptionString
/** Colours [textView]'s text with [color]. */
fun tech.skot.core.components.SKComponentView.Companion.applyCategory(textView: android.widget.TextView, color: tech.skot.core.view.Color) =
    applyTextColor(textView, color)
