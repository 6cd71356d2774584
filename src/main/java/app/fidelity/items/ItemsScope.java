package app.fidelity.items;

import app.screens.ItemDelegate;

/**
 * Item delegate with no members of its own.
 */
public interface ItemsScope extends ItemDelegate {
}
