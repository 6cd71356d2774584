/*
 * Declares no members of its own; CategoriesPresenter gets one from createCategoriesComponent.
 */
package app.offers.ui;

import tech.skot.core.components.SKComponentVC;

public interface CategoriesComponent extends SKComponentVC {
}
