/*
 * Reports whether the favorite store offers antigaspi, fetching its details for the current order
 * when it does and falling back to NotAvailable on any error.
 */
package app.business

import app.mapper.toAntigaspi
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus

internal suspend fun ZenbeRixBMImpl.antigaspiStatusContinuation(): AntigaspiStatus {
    val store = connectedState.storeBusiness.favoriteStoreCache.get(null)
    val storeCode = store?.id
    val orderId = orderFlow.get()?.id

    // A missing store, or a null or false flag, gives NotAvailable.
    return if (store?.isZenberixAvailable != true) {
        AntigaspiStatus.NotAvailable
    } else {
        try {
            val response = api.getZenbeRixDetails(connectedState, storeCode!!, orderId)
            AntigaspiStatus.Available(response.toAntigaspi())
        } catch (e: Exception) {
            logger.error("Antigaspi exception", e)
            AntigaspiStatus.NotAvailable
        }
    }
}
