package review;

import tech.skot.core.components.SKScreenVC;

/**
 * An SKScreenVC whose hint and enabled state can be set.
 */
public interface TextFieldView extends SKScreenVC {
    void setHint(String hint);
    void setEnabled(boolean enabled);
}
