package app.business

import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.business.value

internal suspend fun CalbeRixSessionBMImpl.cancelBasketContinuation(): String? {
    val detail = calbeRixState.calbeRixDetail
    val code = calbeRixState.calbeRixCode
    val sessionId = calbeRixState.calbeRixLabel

    // Detail, code and label are read before cancelling, and these captured values identify the
    // trip that gets cancelled.
    api.cancelTrip(detail, sessionId, code)
    logger.info("cancelBasket: cancelled session: ${calbeRixState.calbeRixLabel}")

    val result = connectedState.calbeRixBusiness.startBasket(
        calbeRixState.calbeRixDetail,
        calbeRixState.calbeRixCode
    )
    // Only the first result value means that a new trip was started
    if (result.ordinal != 0) {
        throw CasinoException("Can't start trip", null)
    }

    // The basket and price are cleared only after a new trip has started, so a failed start leaves
    // them unchanged.
    localBasket.value = emptyList()
    totalPrice.value = null

    // The session id is read again once the new trip has started
    logger.info("cancelBasket: startTrip new sessionId=${connectedState.calbeRixState?.calbeRixLabel}")
    return connectedState.calbeRixState?.calbeRixLabel
}
