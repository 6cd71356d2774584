/*
 * Clips or activates an offer from its detail view model. For offers whose type isn't "N", it
 * fetches an activation code and opens the NK new-offer screen when one comes back; otherwise the
 * result's message goes to presentedState. For "N" offers, it activates an OfferClip carrying the
 * tag, tracks the promotion, and routes on the outcome. Loading opens the coupon offer screen.
 * Success with an offer pushes a confirmation dialog whose action opens the promo screen and
 * refreshes the offer. Success without an offer deactivates it and pushes an error dialog.
 */
package app.offers

import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.showScreen
import app.dialog.Router
import app.factory.analyticsTracker
import app.offers4.OfferScreenFactory
import app.popup.DialogScreen
import app.tracking.AnalyticsSink
import app.tracking.EventType
import clip.ClipOfferState
import clip.OfferClip
import cybetia.SessionSource

suspend fun clipOffer(
    offerScreen: OfferDetailViewModel,
    tag: Any?,
    session: SessionSource,
) {

    // These are copied out of the view model so both branches use the same repository, key and
    // router.
    val repository: OfferActivationRepository
    val offerId: String
    val router: Router

    with(offerScreen) {
        repository = offerActivationRepository
        offerId = offerKey
        // The this. prefix is needed because the bare name refers to the local val being assigned.
        router = this.router
        // Offers of any type other than "N" go through the activation code flow
        if (this.offerType != "N") {
            val offerActivationResult = repository.fetchActivation(offerId)

            if (offerActivationResult.activationCode != null) {
                router.showScreen(
                    OfferTypeNKNewOffer(
                        couponImage = couponImage,
                        connectedState = this.connectedState,
                        activationCode = offerActivationResult.activationCode,
                        activationLabel = offerActivationResult.activationLabel,
                        offerKey = this.offerReference,
                    ),
                    true
                )
            } else {
                // With no activation code, no screen opens; the message is passed to
                // presentedState.w as a string.
                presentedState.w(offerActivationResult.message.toString())
            }
            return


        } else {

            // The activation call carries the offer key, the offer code and the caller's tag.
            val offerActivationResult =
                repository.activateOffer(OfferClip(offerId, offerCode, tag = tag))

            (ServiceLocator.getService(
                AppScope.container,
                AnalyticsSink::class.java
            )).trackEvent(
                "add_promotion", EventType.PromosEvent, offerId, emptyList()
            )

            // The promotion event above is sent before this check, whatever the outcome; any
            // outcome other than Loading or Success falls into the empty branch, so no screen or
            // dialog appears.
            when (offerActivationResult) {
                ClipOfferState.Loading -> {
                    router.showScreen(
                        CouponOfferModel(
                            couponImage,
                            connectedState,
                            title,
                            offerKey = offerReference
                        ),
                        true
                    )
                }

                is ClipOfferState.Success -> {
                    val realOffer = offerActivationResult.clipOfferResult.offer
                    // Success can still come back without an offer, which leads to the error path
                    // below.
                    if (realOffer != null) {

                        router.push(
                            DialogScreen(
                                OfferConfirmDialog(
                                    analyticsTracker.clipSuccessTitle(),
                                    analyticsTracker.clipSuccessMessage(),
                                    analyticsTracker.clipDialogHeader(),
                                    {
                                        // The dialog is dismissed first, then a promo screen is
                                        // built from the returned offer, the session and the
                                        // store's code.
                                        router.dismiss()
                                        val screen = OfferScreenFactory.createPromoScreen(
                                            offer = realOffer,
                                            router = router,
                                            session = session,
                                            offerBlocks = offerScreen.store?.code
                                        )
                                        // If the factory returns null, nothing opens and the offer
                                        // is not refreshed.
                                        if (screen != null) {
                                            router.showScreen(screen, true)
                                            // The refresh is launched in the view model's scope
                                            // rather than awaited here.
                                            offerScreen.launchInScope { offerScreen.refreshOffer() }
                                        }
                                    },
                                ),
                                true
                            ),
                            true
                        )
                    } else {
                        // The offer is deactivated by its key before the error dialog is pushed.
                        repository.deactivateOffer(offerId)
                        // The title uses the result's alternateLabel when present and the
                        // tracker's clip error title otherwise; the dialog's action only dismisses
                        // it.
                        router.push(
                            DialogScreen(
                                OfferConfirmDialog(
                                    offerActivationResult.clipOfferResult.alternateLabel
                                        ?: (analyticsTracker.clipErrorTitle()),
                                    analyticsTracker.clipErrorMessage(),
                                    analyticsTracker.clipDialogHeader(),
                                    {
                                        router.dismiss()
                                    },
                                ),
                                true
                            ),
                            false
                        )

                    }
                }

                else -> {}
            }


        }

    }
}
