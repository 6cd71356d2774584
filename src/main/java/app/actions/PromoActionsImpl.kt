/*
 * Sends the user from the promo screen to outside destinations: Instagram, YouTube and Facebook
 * pages, the drive app or its Play Store page, and the clipboard for an offer code. Each web-style
 * launch checks resolveActivity first and logs a warning instead of throwing when nothing can
 * handle it.
 */
package app.actions

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import logging.Logger2 as Logger
import app.ui.HostActivity
import fr.valtavik.fidelite.R
import androidx.core.net.toUri

internal class PromoActionsImpl(
    private val activity: HostActivity,
    view: ConstraintLayout,
) : ScreenListener {
    private val view: View = view
    private val logger = Logger("PromoActionsImpl")

    override fun onBack() {
        // Open Instagram page
        val activity = this@PromoActionsImpl.activity
        val intent = Intent(Intent.ACTION_VIEW, activity.getString(R.string.url_home_social_ig).toUri())
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            logger.warn("Could not open Instagram page, no activity found")
        }
    }

    override fun onNext() {
        // Open Youtube page
        val activity = this@PromoActionsImpl.activity
        val intent = Intent(Intent.ACTION_VIEW, activity.getString(R.string.url_home_social_yt).toUri())
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            logger.warn("Could not open Youtube page, no activity found")
        }
    }

     override fun onClose() {
        // Open the drive app, or its Play Store page
        val activity = this@PromoActionsImpl.activity
        val DRV_PACKAGE_NAME = "fr.valtavik.casinodrive"
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching true
        // means it is installed.
        val isDriveInstalled = try {
            activity.packageManager.getPackageInfo(DRV_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (isDriveInstalled) {
            val launchIntent: Intent? = activity.packageManager.getLaunchIntentForPackage(DRV_PACKAGE_NAME)
            // An installed app without a launcher entry gives null here, and then nothing opens
            // and nothing is logged.
            if (launchIntent != null) {
                // FLAG_ACTIVITY_NEW_TASK starts the drive app in its own task instead of on this
                // activity's stack.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(launchIntent)
            }
        } else {
            val drivePlayStoreUrl = "https://play.google.com/store/apps/details?id=$DRV_PACKAGE_NAME"
            val intent = Intent(Intent.ACTION_VIEW, drivePlayStoreUrl.toUri())
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                logger.warn("Could not open Grocer Express Play store page, no activity found")
            }
        }
    }

    override fun onOpenUrl(codeToCopy: String) {
        // Copy code to clipboard
        val clipboard = this@PromoActionsImpl.activity.getSystemService("clipboard") as android.content.ClipboardManager
        // The code goes on the clipboard under the label Code offer, replacing the current clip.
        val clip = android.content.ClipData.newPlainText("Code offer", codeToCopy)
        clipboard.setPrimaryClip(clip)
    }

    override fun onDismiss() {
        // Open Facebook page
        val activity = this@PromoActionsImpl.activity
        val fbUrl = try {
            activity.packageManager.getPackageInfo("com.facebook.katana", 0)
            val uri = "fb://page/000000000000000".toUri()
            Intent(Intent.ACTION_VIEW, uri)
        } catch (e: Exception) {
            Intent(Intent.ACTION_VIEW, activity.getString(R.string.url_home_social_fb).toUri())
        }
        if (fbUrl.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(fbUrl)
        } else {
            logger.warn("Could not open Facebook page, no activity found")
        }
    }
}
