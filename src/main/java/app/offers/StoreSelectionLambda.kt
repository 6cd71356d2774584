/*
 * Stores the selected entry's store on the detail view model, or null when nothing is selected.
 */
package app.offers

import app.offers4.StoreWithStatus

internal class StoreSelectionLambda(private val t : OfferDetailViewModel) :
    (StoreWithStatus?) -> Unit {
    override fun invoke(invoke: StoreWithStatus?) {
            t.store = invoke?.store
    }
}
