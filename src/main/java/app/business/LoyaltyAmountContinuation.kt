/*
 * Reads the loyalty value for the session's store code and calbeRix label and code. Any exception
 * is logged and reported, and 0.0 is returned.
 */
package app.business

import fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl

suspend fun CalbeRixSessionBMImpl.loyaltyAmount(): Double {
    return try {
        api.getLoyaltyAmount(
            authToken = storeCode,
            code = calbeRixState.calbeRixLabel,
            leclercNumber = calbeRixState.calbeRixCode,
        ).content.loyaltyValue
    } catch (exception: Exception) {
        logger.error(
            message = "loyaltyAmount error",
            cause = exception
        )
        reportError(exception)
        // A failed call and a real zero balance both yield 0.0.
        0.0
    }
}
