package review;

import contract.EventSource;

/**
 * An EventSource that also accepts message text through showMessage.
 */
public interface MessageSink extends EventSource {
    void showMessage(String message);
}
