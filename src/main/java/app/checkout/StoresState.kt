package app.checkout

/**
 * StoresOK carries the loaded list; loading and empty are separate states.
 */
sealed class StoresState {
    object StoresLoading : StoresState()
    object StoresEmpty : StoresState()
    data class StoresOK(val stores: List<ScanStoreWithDistance>) : StoresState()
}
