// The subscription status row's view-injector call under the names that this package's knot files give them.
package app.subscription

import app.factory.ComponentFactory
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/** The status row ([ComponentFactory.subscriptionStatus]), as the details panel builds it. */
internal fun ComponentFactory.createSpec(
    defaultText: ArrayList<*>, compact: Boolean, defaultIcon: Icon, isExpanded: Boolean, expiryProgressColor: Color, expiryStatusColor: Color,
) = subscriptionStatus(defaultText, compact, defaultIcon, isExpanded, expiryProgressColor, expiryStatusColor)

/** A promotion's tag ([ComponentFactory.createPromoTagItem]), as its proxy builds it. */
internal fun ComponentFactory.createPromoItem(promo: String) = createPromoTagItem(promo)

/** Marks the price row as the chosen rate, or not. */
fun PriceDelegate.setSelected(selected: Boolean) {
    isSelected = selected
}

/** Shows [newItems] in the list. */
fun tech.skot.core.components.SKList.update(newItems: List<components.BaseItem>) = setItems(newItems)
