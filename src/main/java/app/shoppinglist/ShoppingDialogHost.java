/*
 * Screen contract adding nothing to SKScreenVC, serving as a distinct marker type.
 */
package app.shoppinglist;

import tech.skot.core.components.SKScreenVC;

public interface ShoppingDialogHost extends SKScreenVC {
}
