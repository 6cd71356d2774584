/*
 * Callback that passes its model to OfferStateModel.handleState when invoked.
 */
package app.offers

class RefreshAction(private val model: OfferStateModel) : () -> Unit {

    override fun invoke() {
        OfferStateModel.handleState(model)
    }
}
