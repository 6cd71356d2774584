/*
 * Handles Google Play services problems from the activity: onSuccess asks Play services to make
 * itself available, and onError launches the resolution that an exception carries.
 */
package app.actions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import logging.AppLogger
import app.ui.HostActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.internal.Preconditions

internal class LocationResolver(
    private val activity: HostActivity,
    view: ConstraintLayout
) : ErrorListener {
    private val view: View = view
    private val playStoreHelper = GoogleApiAvailability.getInstance()

    override fun onSuccess() {
        AppLogger.instance.debug("updatePlayStore")
        // This can show the system prompt to install, enable or update Play services.
        playStoreHelper.makeGooglePlayServicesAvailable(activity)
    }

    override fun onError(exception: Exception) {
        AppLogger.instance.debug("enableLocation")
        // Any other exception, or a resolvable one without a resolution, is dropped without a log.
        if (exception is ResolvableApiException) {
            val pendingIntent = exception.resolution
            if (pendingIntent != null) {
                Preconditions.checkNotNull(pendingIntent)
                // The result comes back to the activity under request code 42, the same code
                // BriroRixActionsImpl uses.
                activity.startIntentSenderForResult(pendingIntent.intentSender, 42, null, 0, 0, 0)
            }
        }
    }
}
