package app.mycards;

import app.base.BaseView;
import app.color.ColorTier;

public interface ProfileView extends BaseView {
    /**
     * Profile view: badge tier, display name and a float scale.
     */
    void setBadge(ColorTier colorTier);

    void setName(String name);

    void setScale(float f);
}
