/*
 * Fetches offer search results for the request's connected state and maps each one into an
 * OfferSearchItem, keeping the response order.
 */
package app.business

import fr.valtavik.fidelite.model.models.search.OfferSearchItem
import fr.valtavik.fidelite.model.models.search.OffersSearch

internal class OffersSearchContinuation(private val request: OffersSearchRequest) {
    suspend operator fun invoke(): OffersSearch {
        val response = request.offersApi.getOfferSearchResults(request.connectedState)
        // An empty response gives an empty OffersSearch.
        val offers = response.map { offer ->
            OfferSearchItem(offer.eanLabels, offer.id, offer.title, offer.type)
        }
        val data = OffersSearch(offers)
        return data
    }
}
