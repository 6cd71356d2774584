/*
 * onRetry opens the system screen for picking a Wi-Fi network.
 */
package app.actions

import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.HostActivity

internal class WifiActionsImpl(
    private val activity: HostActivity,
    view: ConstraintLayout,
) : RetryListener {
    private val view: View = view

    override fun onRetry() {
        // No result is read back; the user comes back to the activity when done.
        activity.startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
    }
}
