package app.offers

import clip.ClipOfferOutcome

/**
 * Coroutine body that adds a target (offer) to the user's account.
 * It requests the offer through the associated [OfferZoomViewModel], stores the returned offer
 * and passes the current offer to the model's callback.
 *
 * @property couponCode The nullable code used to request the offer.
 * @property model The view model providing the API and the logger.
 * @property offerId The identifier passed along with [couponCode].
 */
class AddTargetCoroutine(
    private val couponCode: String?,
    private val model: OfferZoomViewModel,
    private val offerId: String,
) {

    /**
     * Requests the offer, updates the selected offer of the view model depending on the
     * outcome and then notifies the model with the selected offer.
     */
    suspend fun addTarget() {
        // With a null couponCode no request is made: state stays null, the else branch logs a
        // failure, and the callback still receives the previously selected offer.
        val state = if (couponCode != null) {
            model.offerApi.getOfferCode(couponCode, offerId)
        } else {
            null
        }

        when (state) {
            is ClipOfferOutcome.Success -> {
                model.logger.info("addTarget success")
                model.selectedOffer = state.offer
            }
            is ClipOfferOutcome.Already -> {
                // An Already outcome without an offer keeps the earlier selectedOffer and logs
                // nothing.
                if (state.offer != null) model.selectedOffer = state.offer
            }
            else -> {
                model.logger.error("addTarget fail")
            }
        }

        // Finally, hand the offer to the model's callback
        model.onOfferSelected(model.selectedOffer)
    }
}
