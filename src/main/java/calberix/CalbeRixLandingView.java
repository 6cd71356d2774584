package calberix;

import base.ScreenBase;

/**
 * Landing screen with a loading toggle and an error text.
 */
public interface CalbeRixLandingView extends ScreenBase {
    void setLoading(boolean enabled);

    void showErrorMessage(String text);
}
