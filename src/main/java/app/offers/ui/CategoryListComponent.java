package app.offers.ui;

import components.ItemDelegate;

/**
 * Adds no members; any implementation is used as a plain ItemDelegate.
 */
public interface CategoryListComponent extends ItemDelegate {
}
