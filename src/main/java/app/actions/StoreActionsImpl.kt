/*
 * Opens Play Store pages: onStart for the fidelite app and onFinish for the drive app.
 */
package app.actions

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import app.ui.HostActivity
import androidx.core.net.toUri

internal class StoreActionsImpl(
    private val activity: HostActivity,
    view: LinearLayout
) : LifecycleCallback {
    private val view: View = view

    override fun onStart() {
        // Open FID Play Store page
        openPlayStorePage("fr.valtavik.fidelite")
    }

    override fun onFinish() {
        // Open DRV Play Store page
        openPlayStorePage("fr.valtavik.casinodrive")
    }

    private fun openPlayStorePage(packageId: String) {
        val appPackageName = "https://play.google.com/store/apps/details?id=$packageId"
        // Nothing checks resolveActivity first, so startActivity throws ActivityNotFoundException
        // when no app handles the URL.
        activity.startActivity(Intent(Intent.ACTION_VIEW, appPackageName.toUri()))
    }
}
