package app.offers.ui;

import components.ItemDelegate;

/**
 * Adds no members; the factory returns it as each category item's view.
 */
public interface CategoryItemComponent extends ItemDelegate {
}
