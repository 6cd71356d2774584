package app.offers.ui;

import components.ItemDelegate;

/**
 * Adds no members; createCategoriesComposite returns it to hold the three item components.
 */
public interface CategoriesComposite extends ItemDelegate {
}
