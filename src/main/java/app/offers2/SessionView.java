package app.offers2;

import tech.skot.core.components.SKComponentVC;

/**
 * SessionController returns this view as its item delegate.
 */
public interface SessionView extends SKComponentVC {

    void setRetryCount(int i);

    void onSessionError(String message);
}
