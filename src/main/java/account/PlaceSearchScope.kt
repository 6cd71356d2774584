package account

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.location.GeoPlace
import kotlinx.coroutines.CoroutineScope
import location2.PlaceDetails
import kotlin.coroutines.CoroutineContext

/** The address search of the address edit screen, run in the caller's coroutine context. */
class PlaceSearchScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : PlaceApi, CoroutineScope {

    /** The places whose address matches what the user typed. */
    override suspend fun searchPlaces(query: String): List<GeoPlace> =
        connectedState.rootState.sessionBusiness.searchPlaces(query)

    /** The whole address of a chosen place. */
    override suspend fun fetchPlace(placeId: String): PlaceDetails =
        connectedState.rootState.sessionBusiness.getPlaceDetails(placeId)
}
