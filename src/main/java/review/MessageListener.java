package review;

import contract.EventSource;

/**
 * An EventSource that also accepts error text through showError.
 */
public interface MessageListener extends EventSource {
    void showError(String message);
}
