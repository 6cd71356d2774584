/*
 * Logs, then passes the model's skipped coupons to updateCounter on its repository. The repository
 * must be a ShoppingRepository, or the cast throws.
 */
package app.offers4

import kotlinx.coroutines.CoroutineScope

class SetCounterCoroutine(private val offersScreenModel: NewOffersScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offersScreenModel.log.info("setCounter")
        (offersScreenModel.repository as ShoppingRepository).updateCounter(offersScreenModel.skippedCoupons)
    }
}
