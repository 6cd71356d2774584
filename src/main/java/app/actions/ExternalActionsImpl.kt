/*
 * Opens a submitted string as a URL in any app that can view it, and logs a warning when no app
 * resolves the intent.
 */
package app.actions

import android.content.Intent
import android.view.View
import logging.Logger2 as Logger
import app.ui.HostActivity
import androidx.core.net.toUri

internal class ExternalActionsImpl(
    private val activity: HostActivity,
    private val view: View
) : InputListener {
    private val logger = Logger("ExternalActionsImpl")

    override fun onInputSubmitted(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        // Checking first avoids the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            logger.warn("Could not open url:$url, no activity found")
        }
    }
}
