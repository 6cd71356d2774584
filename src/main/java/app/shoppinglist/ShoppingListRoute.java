package app.shoppinglist;

import base.ScreenComponent;

/**
 * Marker screen component with no members of its own.
 */
public interface ShoppingListRoute extends ScreenComponent {

}
