/*
 * Runs when the catalogs load succeeds. It wraps the list size, a null second field and a prompt
 * that runs RetryAction into a FidCardState and pushes that state to the presenter's card header.
 */
package app.catalog

import cardheader.CardHeaderContract
import prompt.PromptConfig

class CatalogsReceivedHandler(private val presenter: CatalogPresenter) : (List<*>) -> Unit {

    override operator fun invoke(catalogs : List<*>) {
        val state = CardHeaderContract.FidCardState(
            catalogs.size,
            null,
            PromptConfig(RetryAction(presenter))
        )
        presenter.headerState.updateFidCardState(state)
    }
}
