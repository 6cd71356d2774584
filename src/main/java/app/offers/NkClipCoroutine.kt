/*
 * Deactivates the owner's offer id; activationRepository must be an OfferActivationRepository or
 * the cast throws.
 */
package app.offers

import kotlinx.coroutines.CoroutineScope

internal class NkClipCoroutine(
    private val owner: OfferDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.activationRepository as OfferActivationRepository).deactivateOffer(owner.offerId)
    }
}
