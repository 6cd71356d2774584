/*
 * Turns the favourite store, which may be absent, into the store paired with a text for its
 * current state and whether it is open now. An absent store is logged and yields null.
 */
package app.offers4

import app.business.isOpenNow
import app.fidelity.stores.describeNow
import fr.valtavik.fidelite.model.models.store.Store
import logging.AppLogger

fun Store?.mapFavoriteStore(): HomeScreenContract.StoreWithStatus? {

    if (this == null) {
        AppLogger.log("Favorite store is not defined")
        return null
    }


    return HomeScreenContract.StoreWithStatus(
        this,
        describeNow(this),
        isOpenNow()
    )
}
