/*
 * Refresh action: it hands presenter.execute a PromoScreenState built from storeLoader and the
 * presenter's current filters. It also passes a LoadResultHandler that writes results back to the
 * same presenter.
 */
package app.fidelity.stores

import cybetia.SessionSource

class StoreMapRefreshAction(
    private val presenter: StoreMapScreen2,
    private val storeLoader: SessionSource
) : () -> Unit {
    override fun invoke() {
        val filters = presenter.filters
        val loaderResultHandler = LoadResultHandler(presenter)

        presenter.execute(
            PromoScreenState(
                storeLoader,
                filters,
                loaderResultHandler
            )
        )
    }

}
