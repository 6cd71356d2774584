/*
 * Screen view driven by boolean toggles for progress, error, button enablement and visibility,
 * plus message text.
 */
package calberix;

import tech.skot.core.components.SKScreenVC;

public interface CalbeRixVouchersView extends SKScreenVC {
    void showProgress(boolean enabled);
    void showError(boolean enabled);
    void setButtonEnabled(boolean enabled);
    void showMessage(String text);
    void setVisible(boolean enabled);
}
