/*
 * Screen view that toggles a loading state and shows error message text.
 */
package calberix;

import tech.skot.core.components.SKScreenVC;

public interface CalbeRixLandingView extends SKScreenVC {
    void setLoading(boolean enabled);

    void showErrorMessage(String text);
}
