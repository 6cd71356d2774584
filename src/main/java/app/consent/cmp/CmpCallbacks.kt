/*
 * Records how a fetch of the CMP configuration ends and applies its result to the shared
 * CmpManager. The three calls share two timestamps in SharedPreferences. start and fail set the
 * attempt date. send sets the success date and resets the attempt date to 0. On a non-empty
 * response, send merges the server config into the manager and saves it. It then stores the
 * consents list and the IAB consent string and recomputes SDK consent. Finally it launches the CMP
 * screen when given an Activity. fail notifies the events handler instead and clears
 * waitingForConfig.
 */
package app.consent.cmp

import android.app.Activity
import android.content.Context
import app.core.CmpConsentHelper
import app.report.ErrorReport
import cmpstate.CmpState
import com.lorveria.helper.SharedPrefHelper
import app.uploader.LogUploader
import com.lorveria.LorveRia
import com.lorveria.cmp.CmpManager
import com.lorveria.cmp.model.CmpConfig
import com.lorveria.consents.ConsentsManager
import com.lorveria.helper.LogManager
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class CmpCallbacks(@JvmField val cmpManager: CmpManager) : LogUploader {

    /**
     * The timestamps are written before the payload is checked, so even an empty JSON object
     * counts as a success; the consent updates are then skipped, but the CMP can still be
     * launched.
     */
    override fun send(context: Context, data: JSONObject) {
        val manager = cmpManager
        val time = Date().time
        SharedPrefHelper.storeLong(context, time, "CmpManagerStoreLAST_GET_CMP_SUCCESS_DATE")
        SharedPrefHelper.storeLong(context, 0L, "CmpManagerStoreLAST_GET_CMP_ATTEMPT_DATE")

        if (data.length() > 0) {
            val level = LogManager.Level.DEBUG
            LogManager.log("CmpManager", " ******* Update Server Consent Config ******", level)

            val serverConfig: CmpConfig? = CmpConfig.fromJSON(data)

            val debugMsg = "- serverConsentConfiguration != null: " + (serverConfig != null)
            LogManager.log("CmpManager", debugMsg, level)

            // A parsed server config is adopted as is only when the manager has none; otherwise
            // the existing object is updated in place from the same JSON, so other holders of that
            // object see the change.
            if (serverConfig != null) {
                val currentConfig: CmpConfig? = manager.cmpConfig
                if (currentConfig == null) {
                    manager.cmpConfig = serverConfig
                } else {
                    currentConfig.updateFromJSON(data)
                }

                // manager.cmpConfig cannot be null here: it was either just assigned or already set.
                manager.cmpConfig!!.save(context)
            }

            var iabConsentString: String? = null
            var consentsListString: String? = null

            // Absent keys leave the value null. If one read throws, values read before it are
            // kept: a string iab_consent_string followed by a non-object consents_list leaves only
            // the IAB string set.
            try {
                if (data.has("iab_consent_string")) {
                    iabConsentString = data.getString("iab_consent_string")
                }
                if (data.has("consents_list")) {
                    consentsListString = data.getJSONObject("consents_list").toString()
                }
            } catch (ex: JSONException) {
                LogManager.log("CmpManager", "Could not updateConsentsFromGetCmpResponse: " + ex, LogManager.Level.ERROR)
            }

            // The saved list is overwritten even when consents_list was absent, which clears a
            // previously stored list to null.
            val cmpState: CmpState = manager.cmpState
            cmpState.consentsList = consentsListString
            cmpState.save(context)

            val cmpConfig: CmpConfig? = manager.cmpConfig
            val consentsManager: ConsentsManager = manager.consentsManager

            // The string is written whenever the config is missing or not locked, including a null
            // string when the key was absent.
            if (!(cmpConfig != null && cmpConfig.getConsentStringLocked())) {
                consentsManager.setConsentString(context, iabConsentString)
            }

            CmpConsentHelper.storeCmpConsents(context, consentsListString, consentsManager)
            // This runs after storeCmpConsents, so the vendor and purpose check comes after the
            // new consents are stored.
            consentsManager.setSdkConsent(context, ConsentsManager.hasVendorAndPurposeConsent(context))
        }

        // An application or service context skips the launch.
        if (context is Activity) {
            manager.startCmp(context, CmpManager.CmpDisplayType.atLaunch)
        }
    }

    override fun fail(context: Context, ignoredError: ErrorReport?) {
        val time = Date().time
        SharedPrefHelper.storeLong(context, time, "CmpManagerStoreLAST_GET_CMP_ATTEMPT_DATE")

        val manager = cmpManager
        // Without a handler, neither the completion callback nor proximityManager.onCompletion
        // runs, but waitingForConfig is still cleared.
        val handler: LorveRia.CMPEventsHandler? = manager.cmpEventsHandler
        if (handler != null) {
            handler.onCMPCompletion(false, Error("[LorveRia] Cannot receive Cmp Configuration"))
            manager.proximityManager.onCompletion(context)
        }

        manager.waitingForConfig = false
    }

    /**
     * Start records the attempt time; the outcome is reported by send or fail.
     */
    override fun start(context: Context) {
        SharedPrefHelper.storeLong(context, Date().time, "CmpManagerStoreLAST_GET_CMP_ATTEMPT_DATE")
    }
}
