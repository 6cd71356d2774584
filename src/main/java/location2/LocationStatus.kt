package location2

import fr.valtavik.fidelite.model.models.store.LatLng

/** How the last search for the user's position ended. */
sealed class LocationStatus {
    object Idle : LocationStatus()

    /** The location permission is not granted (yet). */
    object Loading : LocationStatus()

    object Ready : LocationStatus()

    /** The phone's location settings refused; [exception] tells why. */
    data class LocationDisabled(val exception: Exception) : LocationStatus()
}

/** The user's position, when one was found, and how its search ended. */
data class LocationState(
    val status: LocationStatus,
    val location: LatLng?,
)
