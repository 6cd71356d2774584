/*
 * Decides whether to show the CMP screen and launches it. Construction loads the stored CmpState
 * and folds in two legacy preference entries, so cmpState already holds migrated values before any
 * start. scheduleCmpStart posts a single pending start onto the delayer's handler. startCmp then
 * checks SDK activation, CMP mode, the server config in cmpConfig, existing consent and retry
 * thresholds, and the first check that matches decides. On success it updates and saves cmpState,
 * fills the CmpViewState singleton and starts CmpWebViewActivity; on a refusal that is not for
 * settings it reports completion to cmpEventsHandler and proximityManager.
 */
package com.lorveria.cmp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.preference.PreferenceManager

import androidx.annotation.Keep

import cmpstate.CmpState

import com.lorveria.ProximityManager
import com.lorveria.LorveRia
import com.lorveria.cmp.model.CmpConfig
import com.lorveria.cmp.view.CmpViewState
import com.lorveria.cmp.view.CmpWebViewActivity
import com.lorveria.consents.ConsentsManager
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.network.NetworkManager

import app.consent.cmp.ConsentCallback
import app.consent.cmp.ErrorLogger

import app.core.SptConfig

import app.device.DeviceInfo

import java.util.Date
import java.util.concurrent.TimeUnit

import network.task.DelayedHandler

import org.json.JSONException
import org.json.JSONObject

class CmpManager(context: Context,
                          @JvmField val consentsManager: ConsentsManager,
                          networkManager: NetworkManager,
                          proximityManager: ProximityManager) {

    /**
     * Gets onCMPCompletion(false, null) when the screen is refused and is copied into CmpViewState
     * when the screen opens; it may stay null.
     */
    var cmpEventsHandler: LorveRia.CMPEventsHandler? = null

    /**
     * Carries the resume flag from scheduleCmpStart into its runnable, which reads it only when
     * the runnable runs.
     */
    private var delayedFlag: Boolean = false
    /**
     * Supplies the Handler and delay for scheduleCmpStart; each schedule call replaces the 5000 ms
     * given here with 5 ms.
     */
    private val delayer = DelayedHandler(5000L)
    /**
     * Set when an onDemand start arrives before cmpConfig exists; the next startCmp call then runs
     * as onDemand and clears it.
     */
    @JvmField
    var waitingForConfig: Boolean = false

    /**
     * Loaded from storage in init; startCmp treats null as no server config yet.
     */
    @JvmField
    var cmpConfig: CmpConfig?
    @JvmField
    val cmpState: CmpState

    init {
        LogManager.log("CmpManager", "CmpManager init", LogManager.Level.DEBUG)

        cmpConfig = CmpConfig.retrieved(context)

        // Starts from the persisted state, or from a fresh CmpState when none is stored, before
        // the legacy migrations below are applied.
        var storedObj = SharedPrefHelper.retrieveObject(context, CmpState::class.java, "SPTCmpState") as CmpState?
        if (storedObj == null) {
            storedObj = CmpState()
        }

        val obj = PreferenceManager.getDefaultSharedPreferences(context)
        // Moves a legacy consents list from the default preferences into the state and deletes the
        // old key, so later constructions skip this step.
        if (obj.contains("SPTConsents_list")) {
            storedObj.consentsList = obj.getString("SPTConsents_list", "")
            obj.edit().remove("SPTConsents_list").apply()
        }

        val oldPrefFile = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE)
        if (oldPrefFile.contains("SPT_POPUP_STATE")) {

            // An empty or unparsable stored string gives an empty JSONObject, which skips the
            // migration and leaves the old key in place.
            val oldStateObj = try {
                val obj2 = oldPrefFile.getString("SPT_POPUP_STATE", "")
                val returnValue = if (!obj2!!.isEmpty()) {
                    JSONObject(obj2)
                } else {
                    JSONObject()
                }
                returnValue
            } catch (e: Exception) {
                ErrorLogger.logError("Couldn't retrieveJSONObject: ", e, "SharedPrefHelper")

                JSONObject()
            }

            if (oldStateObj.length() != 0) {

                // If states values exist, migrate them
                try {
                    // Fields are read in order, so a missing key stops the reads that follow it.
                    // Values assigned before that key stay, and the old key is still removed.
                    storedObj.consentRequestDate = oldStateObj.getLong("sptConsentRequestDate")
                    storedObj.lastConsentListVersion = oldStateObj.getString("lastConsentListVersion")
                    storedObj.consentHasAlreadyBeenAsked = oldStateObj.getBoolean("consentHasAlreadyBeenAsked")
                } catch (e: JSONException) {
                    LogManager.log("SPTCmpState", e.stackTrace.contentToString(), LogManager.Level.ERROR)
                }

                // Remove old state from sharedPrefs
                oldPrefFile.edit().remove("SPT_POPUP_STATE").apply()
            }
        }

        // Assigned only here, after every migration step, and always with a non-null state.
        cmpState = storedObj
    }

    @JvmField
    val networkManager: NetworkManager = networkManager
    @JvmField
    val proximityManager: ConsentCallback = proximityManager

    /**
     * Clears everything pending on the handler before posting, so quick repeated calls collapse
     * into one start 5 ms later. resume true maps to atLaunch and false to onDemand. context must
     * be an Activity; otherwise the cast throws when the runnable runs, not at this call.
     */
    fun scheduleCmpStart(context: Context, resume: Boolean) {
        delayedFlag = resume
        delayer.delayMillis = 5L
        val runnable = Runnable {
            startCmp(context as Activity, if (delayedFlag) { CmpDisplayType.atLaunch } else { CmpDisplayType.onDemand })
        }
        val handler: Handler = delayer.handler
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(runnable, delayer.delayMillis)
    }

    /**
     * Returns true only when the CMP activity was started. The when branches are tested from top
     * to bottom, and every branch before !consentSet refuses.
     */
    fun startCmp(activity: Activity, forceDisplayType: CmpDisplayType): Boolean {
        var shouldStartCmp = false

        // With no config, an onDemand call is parked: waitingForConfig is set and false is
        // returned without notifying any completion handler.
        var displayType = if (this.cmpConfig == null && forceDisplayType == CmpDisplayType.onDemand) {
            LogManager.log("CmpManager", "StartCmp wa called but we're waiting for Server consent config", LogManager.Level.DEBUG)
            waitingForConfig = true
            return shouldStartCmp
        } else {
            forceDisplayType
        }

        // A parked request takes priority, so the next call runs as onDemand even if it was asked
        // for as atLaunch.
        if (waitingForConfig) {
            displayType = CmpDisplayType.onDemand
            waitingForConfig = false
        }

        LogManager.log("CmpManager", " -> For display type : ${displayType.stringRepresentation()}", LogManager.Level.DEBUG)

        // A non-null consentState value counts as consent being set; the retry check later uses
        // the same value as the consent time in milliseconds.
        val consentSet = consentsManager.consentState.value != null
        val isSdkEnabled = DeviceInfo.isActive(activity)
        val state = cmpState

        when {
            !isSdkEnabled -> {

                LogManager.log("CmpManager", "- NOT SDK enabled => FALSE", LogManager.Level.DEBUG)
            }
            !SptConfig.isCmpEnabled(activity) -> {

                LogManager.log("CmpManager", "- NOT Is CMP => FALSE", LogManager.Level.DEBUG)
            }
            cmpConfig == null -> {

                LogManager.log("CmpManager", "- CMP conf == null => FALSE", LogManager.Level.DEBUG)
            }
            CmpViewState.getInstance().pageShown -> {

                LogManager.log("CmpManager", "- CMP already displaying => FALSE", LogManager.Level.DEBUG)
            }
            // Example: onDemand with mode atLaunch is refused; with mode onDemand it is refused
            // only when consent exists and the config says not to ask.
            displayType == CmpDisplayType.onDemand
                    && (SptConfig.getCmpMode(activity) != LorveRia.CmpMode.onDemand
                    || consentSet && !cmpConfig!!.shouldAskConsent) -> {

                LogManager.log("CmpManager", "- Demand CMP but not mode onDemand => FALSE", LogManager.Level.DEBUG)
            }
            // An atLaunch call outside atLaunch mode is refused only when there is no consent yet;
            // with consent it goes on to the page-id check.
            displayType == CmpDisplayType.atLaunch
                    && SptConfig.getCmpMode(activity) != LorveRia.CmpMode.atLaunch
                    && !consentSet -> {

                LogManager.log("CmpManager", "- at launch but not mode atLaunch && no retry since no consents yet => FALSE", LogManager.Level.DEBUG)
            }
            // Reached only after the earlier gates pass, so any display type shows the CMP when
            // there is no consent.
            !consentSet -> {

                LogManager.log("CmpManager", "- Consent not set => TRUE ", LogManager.Level.DEBUG)
                shouldStartCmp = true
            }
            displayType == CmpDisplayType.settings -> {

                LogManager.log("CmpManager", "- settings => TRUE", LogManager.Level.DEBUG)
                shouldStartCmp = true
            }
            else -> {

                // Check whether the consent page id changed since the last display
                val consentConfig = cmpConfig!!
                val consentPageId = consentConfig.consentPageId
                val lastConsentPageId = state.lastConsentListVersion
                // Both ids null gives false, and a null current id or a stored id of null gives
                // true. Otherwise the ids are compared as strings, e.g. "v2" against "v1" gives
                // true.
                val consentPageIdChanged = if (consentPageId == null && lastConsentPageId == null) {
                    false
                } else if (consentPageId != null && lastConsentPageId == null || consentPageId == null) {
                    true
                } else {
                    consentPageId != lastConsentPageId
                }
                LogManager.log("CmpManagerUtils", "    - checkConsentPageIdChanged: $consentPageIdChanged (last $lastConsentPageId new $consentPageId)", LogManager.Level.DEBUG)

                if (!consentPageIdChanged) {
                    LogManager.log("CmpManager", "- The ConsentPageId did not change => FALSE ", LogManager.Level.DEBUG)
                } else {
                    var isRetryFulfilled = true

                    // Retry thresholds apply only after consent has been asked once, and meeting
                    // either the launch count or the day count is enough.
                    if (state.consentHasAlreadyBeenAsked) {

                        // Check Retry CMP Conditions

                        LogManager.log("CmpManager", "    - Check Retry CMP Conditions ", LogManager.Level.DEBUG)

                        val consentDate = consentsManager.consentState.value
                        // Example: consent 3 days ago with minDays 7, and launchCount 2 with
                        // minLaunches 5, makes both thresholds false, so the CMP is not shown. A
                        // null minDays means 0 ms, so any positive elapsed time passes.
                        val timeSinceConsent = if (consentDate != null) System.currentTimeMillis() - consentDate else 0L
                        val minDaysMillis = TimeUnit.DAYS.toMillis(cmpConfig?.minDays?.toLong() ?: 0)

                        val isOverLaunchesThreshold = state.launchCount >= cmpConfig!!.minLaunches
                        val isOverDaysThreshold = timeSinceConsent > minDaysMillis

                        LogManager.log("CmpManager", "- isOverLaunchesThreshold: $isOverLaunchesThreshold (${state.launchCount} / ${cmpConfig!!.minLaunches})", LogManager.Level.DEBUG)
                        LogManager.log("CmpManager", "- isOverDaysThreshold: $isOverDaysThreshold (${timeSinceConsent / 3600000}h / ${minDaysMillis / 3600000}h)", LogManager.Level.DEBUG)

                        if (!isOverLaunchesThreshold && !isOverDaysThreshold) {
                            LogManager.log("CmpManager", "- Consent already asked && Retry CMP not fulfilled => FALSE ", LogManager.Level.DEBUG)
                            isRetryFulfilled = false
                        }
                    }

                    if (isRetryFulfilled) {
                        // Even when the retry passes, the config content must check out and
                        // shouldAskConsent must be true.
                        if (!cmpConfig!!.checkConsentConfigContentOk()) {
                            LogManager.log("CmpManager", "- isConsentConfigContent not OK => FALSE ", LogManager.Level.DEBUG)
                        } else if (!cmpConfig!!.shouldAskConsent) {
                            LogManager.log("CmpManager", "- NOT shouldAskConsent => FALSE ", LogManager.Level.DEBUG)
                        } else {
                            shouldStartCmp = true
                        }
                    }
                }
            }
        }

        val isDisplayTypeSettings = displayType == CmpDisplayType.settings

        // Marks consent as asked and resets launchCount, so the launch threshold counts from this
        // display. It stamps consentRequestDate only the first time, then saves the state before
        // the screen is shown.
        if (shouldStartCmp) {
            state.consentHasAlreadyBeenAsked = true
            state.launchCount = 0

            if (state.consentRequestDate == null) {
                state.consentRequestDate = Date().time
            }

            state.save(activity)

            // The shared CmpViewState is filled before the activity starts, and settingsMode
            // records whether this is a settings display.
            val cmpViewData = CmpViewState.getInstance()
            val consentId = state.consentsList
            val config = cmpConfig

            cmpViewData.eventsHandler = cmpEventsHandler
            cmpViewData.consentId = consentId
            cmpViewData.config = config
            cmpViewData.settingsMode = isDisplayTypeSettings

            // Display the CMP Activity
            val cmpIntent = Intent(activity, CmpWebViewActivity::class.java)
            activity.startActivity(cmpIntent)

            // The bridge is attached only after startActivity returns, and it links the screen
            // back to this manager and activity.
            CmpViewState.getInstance().bridge = CmpManagerBridge(this, activity)

        } else if (!isDisplayTypeSettings) {

            cmpEventsHandler?.onCMPCompletion(false, null)
            proximityManager.onCompletion(activity)
        }

        return shouldStartCmp
    }

    @Keep
    enum class CmpDisplayType {
        atLaunch,
        onDemand,
        settings;

        fun stringRepresentation(): String =
            when (this) {
                atLaunch -> "atLaunch"
                onDemand -> "onDemand"
                settings -> "settings"
                else -> "!valid CmpDisplayType"
            }
    }
}
