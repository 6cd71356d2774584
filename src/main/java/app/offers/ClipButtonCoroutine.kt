/*
 * Suspending callback that casts the owner's navigation to OfferActivationApi and deactivates the
 * offer with the held coupon id.
 */
package app.offers

import kotlinx.coroutines.CoroutineScope

class ClipButtonCoroutine(val owner: OfferDetailsPresenter, val couponId : String) : suspend (CoroutineScope) -> Unit {
    override
    suspend fun invoke(scope: CoroutineScope) {
        val api = ((owner.navigation as OfferActivationApi))
        api.deactivateOffer(couponId)
    }
}
