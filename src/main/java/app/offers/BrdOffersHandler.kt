package app.offers

import app.factory.analyticsTracker
import app.dialog.AlertSpec
import app.messages.showAlert
import fr.valtavik.fidelite.model.models.offers.Offer

/**
 * A handler for an incoming list of BRD [Offer] objects.
 *
 * @param viewModel The [CouponOfferPage] instance, which holds the state and logic for the offer flow.
 */
class BrdOffersHandler(private val viewModel: CouponOfferPage) : (List<Offer>) -> Unit {
    /**
     * Processes the list of offers.
     *
     * It looks for a "mystery" offer among the other offers and for the current offer,
     * then updates the view model's UI state, or shows an error alert when the current
     * offer is missing.
     *
     * @param brdOffers The list of [Offer] objects.
     */
    override fun invoke(brdOffers: List<Offer>) {
        // Every offer sharing the current id is excluded, so savedOffer can never be the current
        // offer.
        val others = brdOffers.filter { it.id != viewModel.offer.id }
        val savedOffer = others.firstOrNull { it.isMystery }
        // With duplicate ids the first matching offer wins.
        val selected = brdOffers.firstOrNull { it.id == viewModel.offer.id }
        if (selected != null) {
            // Exactly one of the two bars is visible, chosen by the mystery flag.
            viewModel.leftBar.isVisible = selected.isMystery
            viewModel.rightBar.isVisible = !selected.isMystery
            viewModel.onDismiss = OnClipOfferAction(savedOffer, viewModel, selected)
        } else {
            // When the current offer is missing, the bars and onDismiss keep their previous values
            // and only the alert is shown.
            viewModel.mainLive.showAlert(
                "Erreur",
                "Impossible de trouver l'offre demandée",
                button = AlertSpec.Button(analyticsTracker.alertButtonText(), ErrorAlertAction)
            )
        }
    }
}
