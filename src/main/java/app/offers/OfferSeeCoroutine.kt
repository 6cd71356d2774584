/*
 * Saves the given offers through offerRepository, which must be an OfferListRepository or the cast
 * throws.
 */
package app.offers

import fr.valtavik.fidelite.model.models.offers.Offer

suspend fun OfferTypeLZoomResultSeeOffers.offerSeeCoroutine(offers: List<Offer>) {
    (offerRepository as OfferListRepository).saveOffers(offers)
}
