/*
 * Profile screen view that sets a category color, refreshes, and toggles enabled state.
 */
package app.offers4;

import tech.skot.core.view.Color;
import tech.skot.core.components.SKScreenVC;

public interface ProfileView extends SKScreenVC {
    void setCategoryColor(Color color);

    void refreshProfile();

    void setEnabled(boolean enabled);
}
