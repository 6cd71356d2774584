/*
 * Component contract adding nothing to SKComponentVC, serving as a distinct marker type.
 */
package app.shoppinglist;

import tech.skot.core.components.SKComponentVC;

public interface ShoppingListState extends SKComponentVC {
}
