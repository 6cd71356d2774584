/*
 * Rebuilds the service filter list whenever new filters arrive, replacing all rows. Each filter
 * becomes a ServiceItem with its image, a placeholder fallback, its name and a text colour picked
 * from its selected flag, wrapped in a holder that also carries that flag.
 */
package app.fidelity.stores

import app.factory.cacheStore
import app.framework.launch
import app.screens.markers.ServiceItem
import card.flow.ComposedHolder
import prompt.ImageWithFallback

internal class ServicesListHandler(
    private val viewModel: StoreFiltersViewModel
) : Function1<List<StoreDataSource.ServiceFilter>, Unit> {
    override fun invoke(services: List<StoreDataSource.ServiceFilter>) {
        viewModel.servicesListState.setItems(services.map {
            ComposedHolder(
                ServiceItem(
                    image = ImageWithFallback(
                        imageUrl = it.imageUrl,
                        fallbackIcon = cacheStore.placeholderIcon()
                    ),
                    name = it.serviceName,
                    textColor = StoreFiltersViewModel.iconFor(viewModel, it.selected)
                ),
                it.selected,
                true
            ) {
                // Taps start a StoreFilterLoadJob in the view model's scope.
                viewModel.launch { StoreFilterLoadJob(viewModel, it).load() }
            }
        })
    }
}
