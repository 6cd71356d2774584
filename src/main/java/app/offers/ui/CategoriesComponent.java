package app.offers.ui;

import components.ItemDelegate;

/**
 * Adds no members; the factory builds it from the presenter's uiState.
 */
public interface CategoriesComponent extends ItemDelegate {
}
