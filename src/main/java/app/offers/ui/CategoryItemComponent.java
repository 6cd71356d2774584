/*
 * Declares no members of its own; CategoryItem gets one from createCategoryItemComponent.
 */
package app.offers.ui;

import tech.skot.core.components.SKComponentVC;

public interface CategoryItemComponent extends SKComponentVC {
}
