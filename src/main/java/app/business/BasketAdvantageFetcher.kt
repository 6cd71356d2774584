/*
 * Builds a BasketAdvantage for a CalbeRix session from the advantage API response and the current
 * basket content, then tracks its total with vouchers. A KbResponseException with status 409 and
 * status "CARD_ERROR" falls back to building from the basket alone. Any other failure is logged,
 * reported and rethrown as CasinoException.
 */
package app.business

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.PageTracker
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.BasketAdvantage
import fr.valtavik.fidelite.model.network.KbResponseException

class BasketAdvantageFetcher {

    suspend fun CalbeRixSessionBMImpl.fetch(): BasketAdvantage {
        try {
            return api.getBasketAdvantage(session.calbeRixDetail, session.calbeRixLabel, session.calbeRixCode).let { res ->
                buildBasketAdvantage(
                        basket = basket.get().content,
                        basketAdvantageResponse = res
                ).apply {
                    ServiceLocator.getService<PageTracker>(AppScope.instance).trackValue(this.totalCostWithVouchersToo)
                }.also {
                    // Cleared only after a successful build and tracking, so the fallback and
                    // error paths leave basketDirty unchanged.
                    basketDirty.value= false
                }
            }
        } catch (e: Exception) {
            if (e is KbResponseException && e.statusCode() == 409 && e.exceptionData?.status == "CARD_ERROR") {
                logger.info("getBasketAdvantage failed, fallback using getBasket")
                // A null response means the result is built from the basket content alone.
                return buildBasketAdvantage(basket.get().content, null)
            }
            logger.error("basketAdvantage error", e)
            reportError(e)
            throw CasinoException("Erreur: " + e.message, null)
        }
    }
}
