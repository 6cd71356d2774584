package app.shoppinglist;

import base.ItemDelegate;

/**
 * Item delegate marker; adds nothing to ItemDelegate.
 */
public interface ShoppingListEvents extends ItemDelegate {
}
