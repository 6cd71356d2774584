package app.offers

import clip.ClipOfferOutcome

suspend fun OfferTypePZoom.rewardOffer() {
    // A null offerKeyValue skips the call and falls into the failure branch.
    when (val result = offerKeyValue?.let {
        activationService.fetchActivationCode(
            customerId = it,
            providerCode = stateTitle
        )
    } ) {
        is ClipOfferOutcome.Success -> {
            zoomTracker.info("addTarget success")
            offer = result.offer
        }
        is ClipOfferOutcome.Already -> {
           // Already keeps the current offer when it carries none.
           result.offer?.let { offer = it }
        }
        else -> {
            zoomTracker.error("addTarget fail")
        }
    }
    // Runs on every outcome, including failure, once an offer is held.
    offer?.let(onOfferChanged)
}

/** The reward's coroutine, as the zoom's reward button launches it. */
class OfferTypePZoomRewardCoroutine(private val owner: OfferTypePZoom) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.rewardOffer()
}
