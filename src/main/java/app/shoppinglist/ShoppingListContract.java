package app.shoppinglist;

import app.actions.CredentialsListener;
import base.ScreenComponent;
import app.ui2.ActionBarVC;

/**
 * Screen component that also takes credential callbacks and exposes its ActionBarVC.
 */
public interface ShoppingListContract extends ScreenComponent, CredentialsListener {
    ActionBarVC getBinding();
}
