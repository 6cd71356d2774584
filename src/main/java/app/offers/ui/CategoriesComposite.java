/*
 * Declares no members of its own; CategoriesScreen gets one from createCategoriesComposite.
 */
package app.offers.ui;

import tech.skot.core.components.SKComponentVC;

public interface CategoriesComposite extends SKComponentVC {
}
