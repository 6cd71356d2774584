/*
 * Reads the favorite store once from the screen's model and pushes a PromoSuccessScreen with the
 * connected state and that store's id, or null when no store is loaded.
 */
package app.offers4

import app.offers4.HomeScreenContract.StoreWithStatus

class CatalogPromosSuspend(private val screen: PromosScreen) {
    suspend fun invoke() {
        val rawState = this.screen.connectedState
        val storeWithStatus = this.screen.model.favoriteStore().load(null) as StoreWithStatus?
        val storeId = storeWithStatus?.store?.storeId
        this.screen.push(PromoSuccessScreen(rawState, storeId))
    }
}
