package location2

import fr.valtavik.fidelite.model.models.store.LatLng

/** A place picked among the search's suggestions: its position and its address. */
data class PlaceDetails(
    val location: LatLng,
    val streetNumber: String,
    val street: String,
    val postcode: String,
    val country: String,
    val city: String,
)
