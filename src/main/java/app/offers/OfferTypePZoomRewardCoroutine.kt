package app.offers

import clip.ClipOfferOutcome

suspend fun OfferTypePZoom.rewardOffer() {
    // A null offerKey skips the call and falls into the failure branch.
    when (val result = offerKey?.let {
        activationService.fetchActivationCode(
            customerId = it,
            providerCode = offerId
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
            zoomTracker.e("addTarget fail")
        }
    }
    // Runs on every outcome, including failure.
    onOfferChanged(offer)
}
