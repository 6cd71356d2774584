package cybetia

import app.cache.ObservableState

/**
 * Pairs an observable session state with a ConnectedState carrying session events.
 */
interface SessionHolder {
   val sessionFlow: ObservableState<ConnectedState?>

   val sessionState: ConnectedState?
}
