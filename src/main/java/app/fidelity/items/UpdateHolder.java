package app.fidelity.items;

import app.screens.ItemDelegate;

/**
 * Delegate built for LastUpdateState; adds no members.
 */
public interface UpdateHolder extends ItemDelegate {
}
