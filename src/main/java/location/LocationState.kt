package location

import android.content.Context

/**
 * Whether the app may read the user's position: Granted when a location permission is granted
 * (LocationPermsUtils.hasAnyLocation), else NotGranted.
 */
sealed class LocationState {
    object Granted : LocationState()

    object NotGranted : LocationState()

    companion object {
        fun current(context: Context): LocationState =
            if (LocationPermsUtils.hasAnyLocation(context)) Granted else NotGranted
    }
}
