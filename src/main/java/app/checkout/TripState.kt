/*
 * States of a trip: only TripOk and TripAlready carry a store id and a session id, and
 * TripAlready's session id may be null.
 */
package app.checkout

sealed class TripState {
    object TripNone : TripState()
    object TripPending : TripState()
    data class TripOk(val storeId: String, val sessionId: String) : TripState()
    data class TripAlready(val storeId: String, val sessionId: String?) : TripState()
    object TripClosed : TripState()
    object TripFailed : TripState()
    object TripRetry : TripState()
    object TripCancelled : TripState()
}
