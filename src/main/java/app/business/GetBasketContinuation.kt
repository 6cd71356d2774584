/*
 * Fetches the current session's basket from the three session state values, logging and reporting
 * any error and returning a response with both fields null instead.
 */
package app.business

import fr.valtavik.fidelite.model.network.models.calberix.GetBasketResponse

internal suspend fun CalbeRixSessionBMImpl.getBasketContinuation(): GetBasketResponse {
    val detail = calbeRixState.calbeRixDetail
    val code = calbeRixState.calbeRixCode
    val sessionId = calbeRixState.calbeRixLabel

    return try {
        api.getBasket(detail, sessionId, code)
    } catch (e: Exception) {
        logger.error("getBasket error", e)
        reportError(e)
        GetBasketResponse(null, null)
    }
}
