package app.offers

import app.home.ActionProposal
import app.messages.propose
import app.tasks.launch
import fr.valtavik.fidelite.model.models.offers.Offer

/**
 * An action to handle the click of a coupon offer.
 *
 * @param offer An additional [Offer] to propose, if available.
 * @param viewModel The view model to use, implementing [CouponOfferPage].
 * @param selectedOffer The [Offer] that was selected.
 */
class OnClipOfferAction(
    private val offer: Offer?,
    private val viewModel: CouponOfferPage,
    private val selectedOffer: Offer,
) : () -> Unit {

    /**
     * Executes the logic for handling a coupon offer click.
     *
     * - If an `offer` is provided, it proposes that offer, labelled with its discount
     * and title.
     * - If the `selectedOffer` is a "mystery" offer, it launches the mystery offer flow.
     * - Otherwise, it launches the flow for a regular offer.
     */
    override fun invoke() {
        // A non-null offer takes precedence over the mystery flag: only a proposal is shown, and
        // its action opens selectedOffer.
        if (offer != null) {
            // The label is "nb unit title", e.g. nb 2, unit "€", title "Café" gives "2 € Café".
            val discount = offer.discount
            propose(
                viewModel.mainLive,
                ActionProposal(
                    "${discount.nb} ${discount.unit} ${offer.title}",
                    OpenOfferAction(viewModel, selectedOffer)
                )
            )
        } else if (selectedOffer.isMystery) {
            // Both launches use subLive and null alike; only the continuation run inside differs.
            launch(viewModel, viewModel.subLive, null) {
                OfferZoomCoroutine(selectedOffer, viewModel).invoke()
            }
        } else {
            launch(viewModel, viewModel.subLive, null) {
                OfferTypeBTapContinuation(selectedOffer, viewModel)()
            }
        }
    }
}
