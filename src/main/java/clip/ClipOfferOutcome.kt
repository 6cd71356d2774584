/*
 * Three outcomes: Idle, Success carrying an Offer, or Already, whose Offer may be null.
 */
package clip

import fr.valtavik.fidelite.model.models.offers.Offer

sealed class ClipOfferOutcome {
    object Idle : ClipOfferOutcome()
    data class Success(val offer: Offer) : ClipOfferOutcome()
    data class Already(val offer: Offer? = null) : ClipOfferOutcome()
}
