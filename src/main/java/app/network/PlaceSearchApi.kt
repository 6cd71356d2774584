package app.network

import fr.valtavik.fidelite.model.network.models.geoloc.PlaceDetailsResponse
import fr.valtavik.fidelite.model.network.models.geoloc.PlacesItem

interface PlaceSearchApi : HttpClientProvider2 {
    suspend fun getPlaceDetails(placeId: String): PlaceDetailsResponse

    /**
     * Like getPlaceDetails, this is a suspending call.
     */
    suspend fun searchPlaces(query: String, searchMode: SearchMode): List<PlacesItem>

    /**
     * Each mode is a stateless singleton, so modes can be matched by identity.
     */
    sealed class SearchMode {
        object CityMode : SearchMode()

        object PostcodeMode : SearchMode()
    }
}
