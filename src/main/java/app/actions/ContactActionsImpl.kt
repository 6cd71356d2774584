/*
 * Hands a coordinate pair to a navigation app and a phone number to the dialer.
 */
package app.actions

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.HostActivity
import androidx.core.net.toUri

internal class ContactActionsImpl(
    private val activity: HostActivity,
    view: ConstraintLayout,
) : LocationListener2 {
    private val view: View = view
    private val mapsUrlFormat = "google.navigation:q=%s"

    override fun onLocationChanged(latLng: Pair<Double, Double>) {
        // For example, the pair (48.85, 2.35) gives the URI google.navigation:q=48.85,2.35.
        val gmmIntentUri = String.format(mapsUrlFormat, "${latLng.first},${latLng.second}").toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // When no installed app handles the URI, this throws to the caller instead of starting
        // anything.
        if (mapIntent.resolveActivity(activity.packageManager) == null) {
            throw Exception("Impossible d'ouvrir d'appli compatible")
        }

        activity.startActivity(mapIntent)
    }

    override fun onAddressSelected(phoneNumber: String) {
        // ACTION_DIAL only fills the dialer with the number; the user still places the call.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = "tel:$phoneNumber".toUri()
        activity.startActivity(callIntent)
    }
}
