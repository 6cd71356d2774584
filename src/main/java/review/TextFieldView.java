package review;

import contract.EventSource;

/**
 * An EventSource whose hint and enabled state can be set.
 */
public interface TextFieldView extends EventSource {
    void setHint(String hint);
    void setEnabled(boolean enabled);
}
