package app.shoppinglist;

import base.ScreenComponent;

/**
 * Dialog-hosting marker; inherits everything from ScreenComponent.
 */
public interface ShoppingDialogHost extends ScreenComponent {
}
