package app.network

import fr.valtavik.fidelite.model.network.models.geoloc.GeocompleteResponse
import fr.valtavik.fidelite.model.network.models.geoloc.PlaceDetailsResponse
import fr.valtavik.fidelite.model.network.models.geoloc.PlacesItem
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Place search for addresses and the store map: cities or postcodes matching what the user typed
 * (v1/geocomplete), and the address and position of one place (v1/geocomplete/details). No session
 * is needed.
 */
class GeolocServicesImpl(override val config: HttpClientProvider) : PlaceSearchApi {

    override suspend fun searchPlaces(query: String, searchMode: PlaceSearchApi.SearchMode): List<PlacesItem> =
        client.get("v1/geocomplete") {
            parameter("input", query)
            parameter("type", if (searchMode == PlaceSearchApi.SearchMode.CityMode) "city" else "postcode")
        }.body<GeocompleteResponse>().places

    override suspend fun getPlaceDetails(placeId: String): PlaceDetailsResponse =
        client.get("v1/geocomplete/details") { parameter("place", placeId) }.body()
}
