/*
 * Screen contract whose only added call asks the screen to refresh itself.
 */
package app.shoppinglist;

import tech.skot.core.components.SKScreenVC;

public interface ShoppingListView extends SKScreenVC {
    void refresh();
}
