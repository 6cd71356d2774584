package app.offers.ui;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members; any implementation is used as a plain SKComponentVC.
 */
public interface CategoryListComponent extends SKComponentVC {
}
