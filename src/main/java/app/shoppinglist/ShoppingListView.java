package app.shoppinglist;

import base.ScreenComponent;

/**
 * Screen component exposing a single refresh() hook to its callers.
 */
public interface ShoppingListView extends ScreenComponent {
    void refresh();
}
