package app.checkout

/**
 * StoresOk carries the loaded list; loading and empty are separate states.
 */
sealed class StoresState {
    object StoresLoading : StoresState()
    object StoresEmpty : StoresState()
    data class StoresOk(val stores: List<ScanStoreWithDistance>) : StoresState()

    companion object {
        /** No store to show: the user's position or a store near it is missing (the onboarding's name). */
        val None: StoresState get() = StoresEmpty
    }
}
