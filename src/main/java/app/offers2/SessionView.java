package app.offers2;

import tech.skot.core.components.SKComponentVC;

/**
 * SessionController returns this view as its item delegate.
 */
public interface SessionView extends SKComponentVC {

    void setRetryCount(int i);

    void onSessionError(String message);

    /** The count shown, under the name the promos screen's model sets it by. */
    default void showCount(int count) {
        setRetryCount(count);
    }

    /** The label shown, under the name the promos screen's model sets it by. */
    default void showLabel(String label) {
        onSessionError(label);
    }
}
