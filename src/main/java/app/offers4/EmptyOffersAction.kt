/*
 * Header action that opens an offers-by-category screen with the same connected state, but only
 * when the given offer list is null or empty.
 */
package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer

class EmptyOffersAction(
    private val presenter: SearchOffersScreen,
    private val offers: List<Offer>?,
) : Function0<Unit> {
    override fun invoke() {
        if (offers.isNullOrEmpty())
            presenter.launch(
                OffersByCategoryScreen(
                    presenter.connectedState,
                    null,
                ),
            )
    }
}
