package app.fidelity.items;

import app.screens.ItemDelegate;

/**
 * Delegate type returned by EmptyItemsState; adds no members.
 */
public interface ItemsHolder extends ItemDelegate {
}
