package app.cardoptions;

import components.ItemDelegate;

/**
 * Item delegate that also takes an auto-renew flag and an enabled state.
 */
public interface SettingsView extends ItemDelegate {
    void setAutoRenew(boolean enabled);

    void setEnabled(boolean enabled);
}
