/*
 * Configures the SDK and answers consent queries through static calls. Every init variant ends in
 * init, which stores the settings with saveInitSettings, takes the ProximityManager instance into
 * proximityManager, copies its location dialog, runs migrateCmpConsents and hands any events
 * handler to the CMP manager. proximityManager is shared state that migration, setGeoDataHandler
 * and the place checks dereference, so init must have run with a non-null context before them. The
 * IAB consent queries read the stored TC string, fall back to the "IABConsent_ConsentString"
 * default preference, decode it with ConsentStringDecoder and test one bit of the decoded data.
 */
package com.lorveria

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import cmpmigration.ConsentList
import cmpmigration.PurposeConsent
import cmpmigration.VendorConsent
import com.lorveria.consents.ConsentsManager
import com.lorveria.geodata.places.SPTPlaceCallbackConfig
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.iab.ConsentStorage
import com.lorveria.iab.ConsentStore
import com.lorveria.iab.ConsentStringDecoder
import com.lorveria.iab.TcStringPrefs
import com.lorveria.iab.models.ConsentData
import location.LocationPermsUtils
import app.location.LocationRequestHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ProximityKitSetup {
    /**
     * Null until init runs with a non-null context; after that it holds the instance returned by
     * ProximityManager.getInstance.
     */
    @JvmField
    var proximityManager: ProximityManager? = null

    /**
     * Copy of proximityManager.locDialog taken during init; it is not refreshed if the manager's
     * dialog changes later.
     */
    @JvmField
    var locationDialog: LocationRequestHandler? = null

    /**
     * Reads the API key and secret from manifest metadata instead of taking them as arguments,
     * then delegates to init with no handler and no previous consents.
     */
    @Deprecated("Deprecated init method")
    @JvmStatic
    @Synchronized
    fun initLegacy(
            context: Context?,
            locationRequestMode: LorveRia.LocationRequestMode?,
            cmpMode: LorveRia.CmpMode?
    ) {
        Log.d("SDK", "init method #32")
        // context must be non-null here: the !! throws before init's own null check could return
        // quietly.
        init(
                context,
                locationRequestMode,
                cmpMode,
                getApiKey(context!!),
                getApiSecret(context),
                null,
                null,
                null
        )
    }

    /**
     * Same as initLegacy but forwards a CMP events handler, which init attaches to the CMP manager
     * when one exists.
     */
    @Deprecated("Deprecated init method")
    @JvmStatic
    @Synchronized
    fun initLegacyWithHandler(
            context: Context?,
            locationRequestMode: LorveRia.LocationRequestMode?,
            cmpMode: LorveRia.CmpMode?,
            eventsHandler: LorveRia.CMPEventsHandler?
    ) {
        Log.d("SDK", "init method #33")
        init(
                context,
                locationRequestMode,
                cmpMode,
                getApiKey(context!!),
                getApiSecret(context),
                eventsHandler,
                null,
                null
        )
    }

    /**
     * Persists the init configuration so it can be read back later; it is also called first by
     * init.
     */
    @JvmStatic
    fun saveInitSettings(
            context: Context?,
            locationRequestMode: LorveRia.LocationRequestMode?,
            cmpMode: LorveRia.CmpMode?,
            apiKey: String?,
            apiSecret: String?
    ) {
        // A null context stores nothing and raises no warning.
        if (context == null) {
            return
        }
        // Any cmpMode other than notCmp, including null, marks GDPR as applying under both the
        // older and the TCF v2 key, which isSubjectToGdpr later reads.
        if (cmpMode != LorveRia.CmpMode.notCmp) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                    "IABConsent_SubjectToGDPR", ConsentStorage.SubjectToGdpr.CMPGDPREnabled.value
            ).apply()
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                    "IABTCF_gdprApplies", ConsentStorage.SubjectToGdpr.CMPGDPREnabled.value
            ).apply()
        }
        // A non-Activity context only produces warnings; the key, secret and modes are still
        // stored below.
        if (context !is Activity) {
            if (locationRequestMode == LorveRia.LocationRequestMode.serverBased) {
                LogManager.warning("ProximityKit", "An activity shall be passed as context in init methods if 'LocationRequestMode.serverBased' is used !!! Location permissions won't be requested")
            }
            if (cmpMode == LorveRia.CmpMode.atLaunch) {
                LogManager.warning("ProximityKit", "An activity shall be passed as context in init methods if 'CmpMode.atLaunch' is used !!! Consents won't be requested")
            }
        }

        // Store API key and secret
        SharedPrefHelper.storeString(context, "com.lorveria.ApiKey", apiKey)
        // Stored through SharedPrefHelper, while the modes below go to the default shared
        // preferences.
        SharedPrefHelper.storeString(context, "com.lorveria.ApiSecret", apiSecret)

        // Store SPT localization request mode
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(
                "SPT_LOC_REQUEST_MODE_STORAGE_KEY",
                when (locationRequestMode) {
                    // serverBased maps to 1 and onDemand to 2; a null mode maps to -1. commit
                    // writes synchronously, so the value is on disk before init continues.
                    LorveRia.LocationRequestMode.serverBased -> 1
                    LorveRia.LocationRequestMode.onDemand -> 2
                    else -> -1
                }
        ).commit()

        // Store CMP mode
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(
                "SPT_CMP_MODE_STORAGE_KEY", when (cmpMode) {
            // notCmp maps to 0, atLaunch to 1 and onDemand to 2; a null cmpMode is stored as -1.
            LorveRia.CmpMode.notCmp -> 0
            LorveRia.CmpMode.atLaunch -> 1
            LorveRia.CmpMode.onDemand -> 2
            else -> -1
        }
        ).commit()
    }

    /**
     * Convenience init with explicit credentials and an events handler but no previous consents to
     * migrate.
     */
    @JvmStatic
    @Synchronized
    fun initWithHandler(
            context: Context?,
            locationRequestMode: LorveRia.LocationRequestMode?,
            cmpMode: LorveRia.CmpMode?,
            apiKey: String?,
            apiSecret: String?,
            eventsHandler: LorveRia.CMPEventsHandler?
    ) {
        Log.d("SDK", "init method #13")
        init(context, locationRequestMode, cmpMode, apiKey, apiSecret, eventsHandler, null, null)
    }

    @JvmStatic
    @Synchronized
    fun init(
            context: Context?,
            locationRequestMode: LorveRia.LocationRequestMode?,
            cmpMode: LorveRia.CmpMode?,
            apiKey: String?,
            apiSecret: String?,
            eventsHandler: LorveRia.CMPEventsHandler?,
            previousVendors: JSONObject?,
            previousPurposes: JSONObject?
    ) {
        // A null context returns before anything is stored, leaving proximityManager as it was.
        if (context == null) {
            return
        }
        saveInitSettings(context, locationRequestMode, cmpMode, apiKey, apiSecret)
        // proximityManager is assigned before migrateCmpConsents runs, because migration
        // dereferences it with !!.
        proximityManager = ProximityManager.getInstance(context)
        locationDialog = proximityManager!!.locDialog
        migrateCmpConsents(context, previousVendors, previousPurposes, cmpMode)
        // With a null handler, any handler set by an earlier init is kept.
        if (eventsHandler != null) {
            // Hand the events handler over to the CMP manager
            LogManager.log("ProximityManager", "setCMPEventsHandler", LogManager.Level.DEBUG)
            val cmpManager = proximityManager!!.cmpManager
            // If the manager has no CMP manager, the handler is dropped without a warning.
            if (cmpManager != null) {
                cmpManager.cmpEventsHandler = eventsHandler
            }
        }
    }

    /**
     * Initializes with on-demand location requests and CMP disabled, so no consent migration takes
     * place.
     */
    @JvmStatic
    @Synchronized
    fun initOnDemand(context: Context?, apiKey: String?, apiSecret: String?) {
        Log.d("SDK", "init method #11")
        init(
                context,
                LorveRia.LocationRequestMode.onDemand,
                LorveRia.CmpMode.notCmp,
                apiKey,
                apiSecret,
                null,
                null,
                null
        )
    }

    /**
     * Turns vendor and purpose consents kept in JSON objects into a ConsentList and stores it in
     * the CMP state, but only when no consent list is stored yet.
     */
    @JvmStatic
    fun migrateCmpConsents(
            context: Context?,
            vendors: JSONObject?,
            purposes: JSONObject?,
            mode: LorveRia.CmpMode?
    ) {
        if (context == null) {
            return
        }
        // Both objects are required; if either is null the call does nothing and logs nothing.
        if (purposes != null && vendors != null) {
            // A null mode also passes this check, since only notCmp is excluded.
            if (mode != LorveRia.CmpMode.notCmp) {
                val cmpManager = proximityManager!!.cmpManager
                // The cmpManager must be non-null here; there is no null check before cmpState is
                // read.
                val cmpState = cmpManager.cmpState
                // Get consents previously stored
                val previousConsents = cmpState.consentsList
                val level = LogManager.Level.INFO
                LogManager.log(
                        "CMP Migration",
                        "********* Migrate Cmp *************",
                        level
                )
                LogManager.log(
                        "CMP Migration",
                        " - Consent list existing -> return",
                        level
                )
                // True when the stored list is null (null != false) or empty, so an existing
                // non-empty list is never overwritten.
                if (previousConsents?.isEmpty() != false) {
                    LogManager.log("CMP Migration", previousConsents, LogManager.Level.VERBOSE)
                    LogManager.log("CMP Migration", "Previous purpose", level)
                    LogManager.log("CMP Migration", purposes.toString(), level)
                    LogManager.log("CMP Migration", "Previous vendors", level)
                    LogManager.log("CMP Migration", vendors.toString(), level)
                    val vendorsArray = JSONArray()
                    val purposesArray = JSONArray()
                    // A single JSONException stops both loops; whatever was added so far is still
                    // saved below.
                    try {
                        // Each key becomes a VendorConsent built from that key and the whole
                        // vendors object; purposes below follow the same pattern.
                        for (vendorId in vendors.keys()) {
                            vendorsArray.put(VendorConsent(vendorId, vendors))
                        }
                        for (purposeId in purposes.keys()) {
                            purposesArray.put(PurposeConsent(purposeId, purposes))
                        }
                    } catch (jsonException: JSONException) {
                        jsonException.printStackTrace()
                    }
                    val result = ConsentList(vendorsArray, purposesArray)
                    val consentsManager = cmpManager.consentsManager
                    (consentsManager.cmp as ConsentStore).setConsent(
                            context,
                            ConsentsManager.hasVendorConsent(context)
                    )
                    // The consent list is stored as a JSON string and only persisted by the save
                    // call that follows.
                    cmpState.consentsList = result.toString()
                    cmpState.save(context)
                }
            } else {
                val message = "Call confCmpMigration only if Singlespot is used as CMP"
                LogManager.warning("ProximityKit", message)
            }
        }
    }

    /**
     * Turns on publisher data collection and routes geo data to the given handler.
     */
    @JvmStatic
    @Synchronized
    fun setGeoDataHandler(geoDataHandler: LorveRia.GeoDataHandler?) {
        // A null handler is treated like a missing SDK instance: warning and no change.
        if (proximityManager == null || geoDataHandler == null) {
            LogManager.warning("LorveRia", "setGeoDataHandlers() called before SDK Initialisation.")
            return
        }
        LogManager.info("ProximityKit", "Calling setGeoDataHandlers")
        LogManager.log("ProximityManager", "setGeoDataHandler", LogManager.Level.DEBUG)
        val geoDataManager = proximityManager!!.geoDataManager
        if (geoDataManager != null) {
            val publisherDataManager = geoDataManager.publisherDataManager
            publisherDataManager.collectActivated = true
            // The flag is set both in memory and in preferences under the publisher manager's own
            // context.
            SharedPrefHelper.storeBool(publisherDataManager.context, "SPT_PUBLISHER_COLLECT_ACTIVATED", true)
            publisherDataManager.geoDataHandler = geoDataHandler
            // Refresh runs after the handler is set, so refreshed data can reach it.
            publisherDataManager.refresh()
        }
    }

    /**
     * Returns whether the decoded consent string reports consent for the given purpose, as
     * computed by hasPurposeConsent.
     */
    @JvmStatic
    fun isPurposeConsentGiven(iabPurpose: Int, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val appContext = context.applicationContext
        LogManager.debug(
                "ProximityKit",
                "Calling isConsentGivenForIABPurpose for IABPurpose: $iabPurpose"
        )
        // The TC string takes priority; the older key is read only when it is null or empty, and
        // an empty string is passed on if neither is stored.
        var consentString: String? = TcStringPrefs.getTcString(appContext)
        if (consentString == null || consentString.isEmpty()) {
            consentString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "")
        }
        val consentDataV1 = ConsentStringDecoder.decodeConsentString(consentString)
        return consentDataV1.hasPurposeConsent(iabPurpose)
    }

    /**
     * Does not decode any consent string; it reads a boolean preference whose key is "stack" plus
     * the number, so stack 3 reads "stack3", and it is false when the key is absent.
     */
    @JvmStatic
    fun isStackPurposeConsentGiven(iabPurposeStack: Int, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val appContext = context.applicationContext
        LogManager.debug(
                "ProximityKit",
                "Calling isConsentGivenForPurposeStack for IABPurposeStack: $iabPurposeStack"
        )
        val tempPurposeStack = iabPurposeStack.toString()
        return PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("stack$tempPurposeStack", false)
    }

    /**
     * Tests the vendor's bit in the decoded vendorConsents field.
     */
    @JvmStatic
    fun isVendorConsentGiven(iabVendor: Int, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val appContext = context.applicationContext
        LogManager.debug(
                "ProximityKit",
                "Calling isConsentGivenForIABVendor for IABVendor: $iabVendor"
        )
        var consentString: String? = TcStringPrefs.getTcString(appContext)
        if (consentString == null || consentString.isEmpty()) {
            consentString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "")
        }
        val consentDataV1 = ConsentStringDecoder.decodeConsentString(consentString)
        val vendorConsents = consentDataV1.vendorConsents
        return ConsentData.isBitSet(iabVendor, vendorConsents)
    }

    /**
     * Despite the purpose argument, this tests a bit in specialFeatureOptIns, so the number is an
     * index into that field.
     */
    @JvmStatic
    fun isModelPurposeConsentGiven(iabPurpose: Int, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val appContext = context.applicationContext
        LogManager.debug(
                "ProximityKit",
                "Calling isConsentGivenForIABPurpose for IABPurpose: $iabPurpose"
        )
        var consentString: String? = TcStringPrefs.getTcString(appContext)
        if (consentString == null || consentString.isEmpty()) {
            consentString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "")
        }
        val consentDataV1 = ConsentStringDecoder.decodeConsentString(consentString)
        return ConsentData.isBitSet(iabPurpose, consentDataV1.specialFeatureOptIns)
    }

    /**
     * Tests the purpose's bit in purposeLegitimateInterests rather than in the purpose consents.
     */
    @JvmStatic
    fun isFlexiblePurposeConsentGiven(iabPurpose: Int, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val appContext = context.applicationContext
        LogManager.debug(
                "ProximityKit",
                "Calling isConsentGivenForIABPurpose for IABPurpose: $iabPurpose"
        )
        var consentString: String? = TcStringPrefs.getTcString(appContext)
        if (consentString == null || consentString.isEmpty()) {
            consentString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "")
        }
        val consentDataV1 = ConsentStringDecoder.decodeConsentString(consentString)
        return ConsentData.isBitSet(iabPurpose, consentDataV1.purposeLegitimateInterests)
    }

    /**
     * Tests the vendor's bit in vendorLegitimateInterests rather than in vendorConsents.
     */
    @JvmStatic
    fun isModelVendorConsentGiven(iabVendor: Int, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val appContext = context.applicationContext
        LogManager.debug(
                "ProximityKit",
                "Calling isConsentGivenForIABVendor for IABVendor: $iabVendor"
        )
        var consentString: String? = TcStringPrefs.getTcString(appContext)
        if (consentString == null || consentString.isEmpty()) {
            consentString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "")
        }
        val consentDataV1 = ConsentStringDecoder.decodeConsentString(consentString)
        return ConsentData.isBitSet(iabVendor, consentDataV1.vendorLegitimateInterests)
    }

    /**
     * Returns an empty string for a null context and the fallback empty string when nothing is
     * stored; it can return null only if the preference holds an explicit null.
     */
    @JvmStatic
    fun getIabConsentString(context: Context?): String? {
        if (context == null) {
            return ""
        }
        val appContext = context.applicationContext
        LogManager.debug("ProximityKit", "Calling getIABConsentString")
        var consentString: String? = TcStringPrefs.getTcString(appContext)
        if (consentString == null || consentString.isEmpty()) {
            consentString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "")
        }
        return consentString
    }

    /**
     * Decides which GDPR flag to trust from the decoded consent string's version.
     */
    @JvmStatic
    fun isSubjectToGdpr(context: Context?): Boolean {
        LogManager.debug("ProximityKit", "Calling isSubjectToGDPR")
        if (context == null) {
            return false
        }
        val appContext = context.applicationContext
        var consentString: String? = TcStringPrefs.getTcString(appContext)
        if (consentString == null || consentString.isEmpty()) {
            consentString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "")
        }
        val consentData = ConsentStringDecoder.decodeConsentString(consentString)
        // Version 2 reads "IABTCF_gdprApplies", any other version reads
        // "IABConsent_SubjectToGDPR"; a missing key resolves to CMPGDPRUnknown, which yields
        // false.
        val subjectToGdpr = if (consentData.version == 2) ConsentStorage.SubjectToGdpr.getValueForString(
                PreferenceManager.getDefaultSharedPreferences(appContext).getString(
                        "IABTCF_gdprApplies",
                        ConsentStorage.SubjectToGdpr.CMPGDPRUnknown.value
                )
        ) else ConsentStorage.SubjectToGdpr.getValueForString(
                PreferenceManager.getDefaultSharedPreferences(appContext).getString(
                        "IABConsent_SubjectToGDPR",
                        ConsentStorage.SubjectToGdpr.CMPGDPRUnknown.value
                )
        )
        // Only CMPGDPREnabled yields true; saveInitSettings writes that value to both keys
        // whenever cmpMode is not notCmp.
        return subjectToGdpr === ConsentStorage.SubjectToGdpr.CMPGDPREnabled
    }

    /**
     * Reads the key from the application's manifest metadata; returns null when the package is not
     * found, there is no metadata bundle, or the entry is absent.
     */
    @JvmStatic
    fun getApiKey(context: Context): String? {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                    ?.getString("com.lorveria.ApiKey")
        } catch (e: PackageManager.NameNotFoundException) {
            LogManager.debug(
                    "SPTSdkConfigState",
                    "Singlespot could not find the key or secret from the Manifest"
            )
            null
        }
    }

    /**
     * Same lookup as getApiKey for the secret entry, with the same null cases.
     */
    @JvmStatic
    fun getApiSecret(context: Context): String? {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                    ?.getString("com.lorveria.ApiSecret")
        } catch (e: PackageManager.NameNotFoundException) {
            LogManager.debug(
                    "SPTSdkConfigState",
                    "Singlespot could not find the key or secret from the Manifest"
            )
            null
        }
    }

    /**
     * Check if the SDK is not ready (init has not been called first)
     *
     * @param context Context in which the SDK is to be treated
     * @return true if the context is null or the SDK has not been initialized
     */
    @JvmStatic
    fun isSdkNotReady(context: Context?): Boolean {
        if (context == null) {
            LogManager.error(
                    "ProximityKit",
                    "The context is null, ignoring request"
            )
            return true
        }
        // proximityManager stays null until init has run with a non-null context.
        if (proximityManager == null) {
            LogManager.error(
                    "ProximityKit",
                    "Your context is null, ignoring request"
            )
            return true
        }
        return false
    }

    /**
     * True only when the "always" location permission is granted and the matching place has been
     * identified.
     */
    @JvmStatic
    fun isPlaceCallbackAvailable(context: Context?, placeType: SPTPlaceCallbackConfig.PlaceType): Boolean {
        if (isSdkNotReady(context)) return false
        LogManager.debug(
                "ProximityKit",
                "Calling isPlaceCallbackAvailable: " + placeType.toString()
        )
        // context!! holds because isSdkNotReady returned false; ordinal 0 checks the home place, 1
        // the work place, and any other type returns false.
        return LocationPermsUtils.hasAlwaysPermission(Build.VERSION.SDK_INT, context!!) && when (placeType.ordinal) {
            0 -> proximityManager!!.geoDataManager.visitManager.homePlace != null
            1 -> proximityManager!!.geoDataManager.visitManager.workPlace != null
            else -> false
        }
    }

    /**
     * Unlike isPlaceCallbackAvailable, this needs no context and skips the permission check; it
     * compares the place manager's current type by identity.
     */
    @JvmStatic
    fun isAtPlace(placeType: SPTPlaceCallbackConfig.PlaceType): Boolean {
        if (proximityManager == null) return false
        LogManager.debug("ProximityKit", "Calling isAtPlace: " + placeType.toString())
        return proximityManager!!.geoDataManager.placeManager.currentPlaceType === placeType
    }

    /**
     * Like initWithHandler but without an events handler; both modes are non-null here.
     */
    @JvmStatic
    @Synchronized
    fun initWithKeys(
            context: Context?,
            locationRequestMode: LorveRia.LocationRequestMode,
            cmpMode: LorveRia.CmpMode,
            apiKey: String?,
            apiSecret: String?
    ) {
        Log.d("SDK", "init method #12")
        init(context, locationRequestMode, cmpMode, apiKey, apiSecret, null, null, null)
    }

    /**
     * Initializes with on-demand location and CMP disabled, taking credentials from the manifest;
     * context must be non-null because of the !!.
     */
    @Deprecated("Deprecated init method")
    @JvmStatic
    @Synchronized
    fun initLegacyOnDemand(context: Context?) {
        Log.d("SDK", "init method #31")
        init(
                context,
                LorveRia.LocationRequestMode.onDemand,
                LorveRia.CmpMode.notCmp,
                getApiKey(context!!),
                getApiSecret(context),
                null,
                null,
                null
        )
    }
}
