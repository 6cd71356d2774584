package card.api;

import tech.skot.core.components.SKComponentVC;

/**
 * A SKComponentVC that shows a text description.
 */
public interface MessageView extends tech.skot.core.components.SKScreenVC {
    void showMessage(String description);
}
