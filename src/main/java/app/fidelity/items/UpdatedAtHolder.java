package app.fidelity.items;

import app.screens.ItemDelegate;

/**
 * Delegate built for UpdatedAtState; adds no members.
 */
public interface UpdatedAtHolder extends ItemDelegate {
}
