/*
 * Action-bar callback that launches a refresh of the filters repository on the view model.
 */
package app.fidelity.stores

import app.framework.launch

internal class FiltersActionBarLaunch(
    private val viewModel: StoreFiltersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.launch {
            viewModel.repository.refresh()
        }
    }
}
