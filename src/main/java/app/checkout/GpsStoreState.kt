/*
 * Outcome of a GPS store check: a new store with its id, outside the session's store, idle, none,
 * or an error.
 */
package app.checkout

sealed class GpsStoreState {
    data class GpsNewStore(
        val gotoStoreName: String,
        val newStoreId: String
    ): GpsStoreState()
    data class GpsOutStore(val sessionStoreName: String): GpsStoreState()
    object GpsStoreIdle: GpsStoreState()
    object GpsStoreNone: GpsStoreState()
    /**
     * Its toString shows only the exception, labelled e.
     */
    data class StoreError(val error: Exception): GpsStoreState(){
        override fun toString(): String = "StoreError(e=$error)"
    }
}
