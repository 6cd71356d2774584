/*
 * View component contract with six boolean setters, one per toggle: auto-login, location,
 * marketing, notifications, sound and vibration.
 */
package app.loginsignup;

import tech.skot.core.components.SKComponentVC;

public interface ToggleSettings extends SKComponentVC {
    void setAutoLoginEnabled(boolean z);

    void setLocationEnabled(boolean z);

    void setMarketingEnabled(boolean z);

    void setNotificationsEnabled(boolean z);

    void setSoundEnabled(boolean z);

    void setVibrationEnabled(boolean z);
}
