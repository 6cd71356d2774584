package app.offers

import tech.skot.core.components.SKComponent

/**
 * The tap on an offer of type A's main button: clips the offer (ClipOfferCoroutine) in the card's
 * scope, with the success message and payload that the card was given.
 */
class OfferTypeAOnTap(
    private val owner: OfferTypeA,
    private val successMessage: String?,
    private val offerId: String,
    private val offerCode: String,
    private val payload: Any?,
) : () -> Unit {
    override fun invoke() {
        SKComponent.launch(owner) { ClipOfferCoroutine(owner, successMessage, offerId, offerCode, payload)() }
    }
}
