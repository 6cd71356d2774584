package app.offers2;

import app.items.ItemDelegate;

/**
 * SessionController returns this view as its item delegate.
 */
public interface SessionView extends ItemDelegate {

    void setRetryCount(int i);

    void onSessionError(String message);
}
