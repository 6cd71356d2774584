/*
 * Navigates from the catalog presenter to the offers screen, passing along the same session
 * source. It serves as the header prompt's action.
 */
package app.catalog

import app.offers4.OffersScreenModel

class RetryAction(private val presenter: CatalogPresenter) : () -> Unit {

    override operator fun invoke() {
        presenter.navigate(OffersScreenModel(presenter.connectedState))
    }
}
