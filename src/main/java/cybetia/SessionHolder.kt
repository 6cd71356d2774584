package cybetia

import app.cache.ObservableState

/**
 * Pairs an observable session state with a ConnectedState carrying session events.
 */
interface SessionHolder {
   val sessionFlow: ObservableState<ConnectedState?>

   val sessionState: ConnectedState?

   /** The connected session, as the splash and the session restore ask for it to open the main screen. */
   fun getCalbeRixState(): ConnectedState? = sessionState
}
