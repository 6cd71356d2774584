/*
 * Suspending step that asks the map view model to show its store.
 */
package app.fidelity.stores

internal class FavoriteButtonCoroutine(
    private val viewModel: StoreMapViewModel
) {
    suspend fun run() {
        viewModel.showStore()
    }
}
