package app.offers

import fr.valtavik.fidelite.model.models.offers.Offer

/** What adding a targeted offer gives: the offer, the one already targeted (when known), or an error. */
sealed class AddTargetResult {
    class Success(val offer: Offer) : AddTargetResult()

    class AlreadyTargeted(val offer: Offer?) : AddTargetResult()

    object Error : AddTargetResult()
}
