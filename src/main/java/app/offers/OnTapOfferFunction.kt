package app.offers

import app.deeplink.showScreen

/**
 * Click handler for the offer: type "K" activates the offer and opens
 * [OfferTypeNKNewOffer] with the returned URL, or shows the returned error code;
 * any other offer type opens [CouponOfferModel].
 */
class OnTapOfferFunction(private val owner: OfferDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        // Only the exact string "K" takes the activation path, because the comparison is
        // case-sensitive.
        if (owner.offerType == "K") {
            owner.launch {
                // Runs inside owner.launch, so the click returns before the activation arrives.
                val activation = owner.activationRepository.fetchActivation(owner.offerId)
                // Kept in a local so the null check smart-casts it.
                val url = activation.url
                if (url != null) {
                    showScreen(owner.router, OfferTypeNKNewOffer(owner.couponImage, owner.connectedState, url, activation.offerId, owner.offerKey), true)
                } else {
                    owner.presentedState.w(activation.errorCode.toString())
                }
            }
        } else {
            showScreen(owner.router, CouponOfferModel(owner.couponImage, owner.connectedState, owner.title, owner.offerKey), true)
        }
    }
}
