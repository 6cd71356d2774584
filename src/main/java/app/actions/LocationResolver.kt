package app.actions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import logging.AppLogger
import app.ui.HostActivity
import com.google.android.gms.common.api.ResolvableApiException

internal class LocationResolver(
    private val activity: HostActivity,
    view: ConstraintLayout
) : ErrorListener {
    private val view: View = view
    private val playStoreHelper = v8.d_2.e

    override fun onSuccess() {
        AppLogger.instance.debug("updatePlayStore")
        playStoreHelper.e(activity)
    }

    override fun onError(exception: Exception) {
        AppLogger.instance.debug("enableLocation")
        // Only resolvable exceptions that carry a resolution are acted on. Any other exception is
        // ignored.
        if (exception is ResolvableApiException) {
            val pendingIntent = exception.resolution
            if (pendingIntent != null) {
                y8.o_2.j(pendingIntent)
                // The result comes back to the activity under request code 42, the same code
                // BriroRixActionsImpl uses.
                activity.startIntentSenderForResult(pendingIntent.intentSender, 42, null, 0, 0, 0)
            }
        }
    }
}
