/*
 * Callback that copies the store out of a store-with-status value onto the presenter; a null
 * argument clears the store.
 */
package app.offers

import app.offers4.HomeScreenContract

internal class StoreSetter(val proxy: OfferDetailsPresenter) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        proxy.store = (it as HomeScreenContract.StoreWithStatus?)?.store
    }
}
