package app.mycards;

import tech.skot.core.components.SKScreenVC;
import design.ColorTier;

public interface ProfileView extends SKScreenVC {
    /**
     * Profile view: badge tier, display name and a float scale.
     */
    void setBadge(ColorTier colorTier);

    void setName(String name);

    void setScale(float f);
}
