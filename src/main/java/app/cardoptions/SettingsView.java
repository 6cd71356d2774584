/*
 * Component view contract with two boolean setters: auto-renew and enabled.
 */
package app.cardoptions;

import tech.skot.core.components.SKComponentVC;

public interface SettingsView extends SKComponentVC {
    void setAutoRenew(boolean enabled);

    void setEnabled(boolean enabled);
}
