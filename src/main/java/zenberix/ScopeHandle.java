package zenberix;

import app.screens.ItemDelegate;

/**
 * Item delegate with no members of its own.
 */
public interface ScopeHandle extends ItemDelegate {
}
