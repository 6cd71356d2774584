package app.offers4;

import colors.CategoryColor;
import presentation.BaseView;

/**
 * The caller pushes colour, refresh and enabled state into the profile view.
 */
public interface ProfileView extends BaseView {
    void setCategoryColor(CategoryColor color);

    void refreshProfile();

    void setEnabled(boolean enabled);
}
