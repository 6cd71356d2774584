package app.shoppinglist;

import base.ItemDelegate;

/**
 * State marker; declares nothing beyond ItemDelegate.
 */
public interface ShoppingListState extends ItemDelegate {
}
