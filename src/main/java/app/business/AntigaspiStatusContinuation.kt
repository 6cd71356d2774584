package app.business

import app.mapper.toAntigaspi
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus

internal suspend fun ZenbeRixBMImpl.antigaspiStatusContinuation(): AntigaspiStatus {
    val store = connectedState.storeBusiness.storeCache.getValue()
    val storeCode = store?.code
    val orderId = orderFlow.getValue()?.id

    // A missing store counts as disabled, so store is non-null where storeCode is used below.
    return if (store?.antigaspiEnabled != true) {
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
