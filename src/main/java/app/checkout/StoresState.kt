package app.checkout

/**
 * StoresOk carries the loaded list; loading and empty are separate states.
 */
sealed class StoresState {
    object StoresLoading : StoresState()
    object StoresEmpty : StoresState()
    data class StoresOk(val stores: List<ScanStoreWithDistance>) : StoresState()
}
