/*
 * Drives the consent management SDK from the activity. showConsentDialog configures the SDK with
 * on-demand location and consent modes plus logging callbacks, then starts the consent flow;
 * onClick opens the consent settings screen directly.
 */
package app.actions

import android.app.Activity
import logging.AppLogger
import com.lorveria.LorveRia

internal class ConsentActionsImpl(private val activity: Activity) : ClickListener {

    override fun onClick() {
        // Open SPT settings
        AppLogger.instance.debug("openSptSettings")
        // Does not call init itself, unlike showConsentDialog.
        LorveRia.openCMPSettings(activity)
    }

    fun showConsentDialog() {
        // Init sdk with consent params
        val locationRequestMode = LorveRia.LocationRequestMode.onDemand
        val cmpMode = LorveRia.CmpMode.onDemand

        val callbacks = object : LorveRia.CMPEventsHandler {
            override fun onCMPConsentsChanged() {
                AppLogger.instance.debug("onCMPConsentsChanged")
                LorveRia.iabConsents.getIABConsentString(activity)
            }

            // Only logs whether the consent screen was shown and any error; no result reaches the
            // caller of showConsentDialog.
            override fun onCMPCompletion(didDisplayCMP: Boolean, error: Error?) {
                AppLogger.instance.debug("onCMPCompletion, didDisplayCMP=$didDisplayCMP, error=$error")
            }

            override fun onCMPDisplay() {
                AppLogger.instance.debug("onCMPDisplay")
            }

            override fun onCMPSettingsClose() {
                AppLogger.instance.debug("onCMPSettingsClose")
            }

            override fun onCMPSettingsDisplay() {
                AppLogger.instance.debug("onCMPSettingsDisplay")
            }
        }
        LorveRia.init(activity, locationRequestMode, cmpMode, callbacks)
        LorveRia.startCmp(activity)
    }
}
