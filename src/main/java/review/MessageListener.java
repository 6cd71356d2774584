package review;

import tech.skot.core.components.SKScreenVC;

/**
 * An SKScreenVC that also accepts error text through showError.
 */
public interface MessageListener extends SKScreenVC {
    void showError(String message);
}
