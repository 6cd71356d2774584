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
