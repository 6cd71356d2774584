/*
 * A no-argument callback that passes its owner to OfferStateModel.handleState.
 */
package app.offers

class ResetAction(val owner: OfferStateModel) : () -> Unit {
    override fun invoke() {
        OfferStateModel.handleState(owner)
    }
}
