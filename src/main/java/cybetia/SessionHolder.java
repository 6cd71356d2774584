package cybetia;

import app.cache.ObservableState;

/**
 * Pairs an observable session state with a ConnectedState carrying session events.
 */
public interface SessionHolder {
   ObservableState getSessionState();

   ConnectedState getSessionEvents();
}
