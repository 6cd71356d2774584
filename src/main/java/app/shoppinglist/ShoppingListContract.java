/*
 * Screen contract that also listens for credentials and exposes its action bar binding.
 */
package app.shoppinglist;

import app.actions.CredentialsListener;
import tech.skot.core.components.SKScreenVC;
import app.ui2.ActionBarVC;

public interface ShoppingListContract extends SKScreenVC, CredentialsListener {
    ActionBarVC getBinding();
}
