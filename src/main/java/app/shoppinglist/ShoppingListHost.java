package app.shoppinglist;

import base.ScreenComponent;

/**
 * Host marker screen component with no members of its own.
 */
public interface ShoppingListHost extends ScreenComponent {

}
