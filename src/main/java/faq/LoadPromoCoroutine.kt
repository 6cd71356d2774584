/*
 * Clears the offer selection inside runInScope, then posts a FaqContactTdcMultipleScreen for the
 * session.
 */
package faq

import cybetia.SessionSource
import app.core.runInScope

class LoadPromoCoroutine(
    private val screen: OfferCategoriesState,
    private val session: SessionSource
) {
    suspend fun load() {
        runInScope {
            (screen.offersRepository as OffersRepository).clearSelection()
        }
        screen.post(FaqContactTdcMultipleScreen(session))
    }
}
