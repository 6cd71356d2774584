package review;

import tech.skot.core.components.SKScreenVC;

/**
 * An SKScreenVC that also accepts message text through showMessage.
 */
public interface MessageSink extends SKScreenVC {
    void showMessage(String message);
}
