package com.lorveria

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Build
import app.consent.cmp.CmpCallbacks
import app.consent.cmp.ConsentCallback
import app.core.SptConfig
import app.device.DeviceInfo
import app.device.GaidFetchTask
import app.device.GaidTaskArgs
import app.location.LocationRequestHandler
import app.location2.LocationCallback
import app.location2.LocationManager2
import app.location2.PermissionGrantListener
import app.location2.PermissionRevokeListener
import app.report.DataReportCallback
import app.uploader.LogUploader
import com.lorveria.cmp.CmpManager
import com.lorveria.consents.ConsentsManager
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.iab.ConsentStore
import com.lorveria.network.NetworkManager
import com.lorveria.network.NetworkManagerHelper
import com.lorveria.permissions.LocPermissionManager
import geodata.GeoDataManager
import location.LocationPermsUtils
import org.json.JSONArray
import org.json.JSONObject
import proximity.ProximityConfigListener
import remoteconfig.RemoteParameters

/**
 * The running SDK: one per process, built by getInstance. It holds the device, consents, CMP,
 * location and geo-data managers, registers the device with the SDK's server, loads the remote
 * parameters it answers with, and hands each location it receives on to the geo-data manager.
 */
class ProximityManager private constructor(context: Context) : ConsentCallback,
    ConsentsManager.PreferenceChangeCallback, LocationCallback {

    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val deviceInfo = DeviceInfo(this.context)

    @JvmField
    val apiManager: NetworkManager

    @JvmField
    val iab = ConsentStore()

    @JvmField
    val consentHelper: ConsentsManager

    @JvmField
    internal val cmpManager: CmpManager

    @JvmField
    val locationManager: LocationManager2

    @JvmField
    val geoDataManager: GeoDataManager

    @JvmField
    val locDialog = LocationRequestHandler()

    @JvmField
    val locPermissionManager = LocPermissionManager(this.context)

    init {
        val appContext = this.context
        // A new install keeps the generated id from now on.
        if (deviceInfo.newInstall) {
            SharedPrefHelper.storeString(appContext, "SPT_ID", deviceInfo.identifiers.sptId)
        }
        apiManager = NetworkManager(appContext, deviceInfo.identifiers.sptId)
        consentHelper = ConsentsManager(appContext, iab, this)
        consentHelper.applyPreInitConsent(appContext)
        cmpManager = CmpManager(appContext, consentHelper, apiManager, this)
        // One more launch counts toward the CMP's retry threshold.
        cmpManager.cmpState.launchCount++
        cmpManager.cmpState.save(appContext)
        locationManager = LocationManager2.create(appContext)
        locationManager.locationProvider = this
        LocationManager2.instance = locationManager
        geoDataManager = GeoDataManager(appContext, this)
    }

    /**
     * Reads the advertising id off the main thread; configureWithContext, startServices and
     * scheduleWork follow once it is known.
     */
    fun start(context: Context) {
        GaidFetchTask(context, GaidTaskArgs(deviceInfo, context, ProximityConfigListener(this, context))).execute()
    }

    /**
     * Registers the device with the SDK's server (POST once, PUT after) and applies what it
     * answers: the remote parameters, the location dialog and permission settings.
     */
    fun configureWithContext(context: Context) {
        val state = deviceInfo.deviceState
        val body = JSONObject()
        body.put("sptId", deviceInfo.identifiers.sptId)
        body.put("gaid", deviceInfo.identifiers.gaid)
        body.put("bundleId", context.packageName)
        body.put("os", "and")
        body.put("osVersion", Build.VERSION.SDK_INT)
        body.put("adTrackingEnabled", state.isAdTrackingEnabled)
        body.put("consent", ConsentsManager.hasVendorAndPurposeConsent(context))
        body.put("geoDataConsent", ConsentsManager.isGeoDataConsentOk(context))
        body.put("geoMediaConsent", ConsentsManager.isGeoMediaConsentOk(context))
        body.put("locationStatus", LocationPermsUtils.getLocationStatus(context).toString())
        val type = if (state.lastPostDeviceDate == 0L) NetworkManagerHelper.HTTPRequestType.PostDevice
            else NetworkManagerHelper.HTTPRequestType.PutDevice
        state.lastPostDeviceAttemptTime = System.currentTimeMillis()
        state.save(context)
        apiManager.sendRequest(context, type, body, arrayOf(deviceInfo.identifiers.sptId), apiManager.requestLock, DeviceCallback())
    }

    /** The server's answer to the device registration. */
    inner class DeviceCallback : LogUploader {
        override fun start(context: Context) {
        }

        override fun send(context: Context, log: JSONObject) {
            deviceInfo.deviceState.lastPostDeviceDate = System.currentTimeMillis()
            deviceInfo.deviceState.save(context)
            log.optJSONObject("parameters")?.let { applyRemoteParameters(context, it) }
            // The permission settings come in the stored form that LocPermissionManager reads.
            log.optJSONObject("location_permission")?.let { SharedPrefHelper.storeRaw(context, "SPTGpsServerConfig", it) }
            locDialog.applyRemoteConfig(context, log)
        }

        override fun fail(context: Context, error: app.report.ErrorReport?) {
        }
    }

    /**
     * Writes each remote parameter into the SDK's parameter store, where RemoteParameters reads
     * them, by the type of its JSON value.
     */
    fun applyRemoteParameters(context: Context, parameters: JSONObject) {
        val editor = RemoteParameters.getInstance(context).featureStore.preferences.edit()
        for (key in parameters.keys()) {
            when (val value = parameters.get(key)) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Number -> editor.putFloat(key, value.toFloat())
                is String -> editor.putString(key, value)
            }
        }
        editor.apply()
    }

    /**
     * In CMP mode, asks for the consent configuration; with an Activity as context, the consent
     * screen shows once it comes, if the CMP rules call for it. Then, when the SDK is active and a
     * location permission is held, connects the location manager, which once connected asks for
     * the periodic updates that LocationReceiver gets.
     */
    fun startServices(context: Context) {
        if (SptConfig.isCmpEnabled(context)) {
            apiManager.sendRequest(context, NetworkManagerHelper.HTTPRequestType.GetDevice, null,
                arrayOf(deviceInfo.identifiers.sptId), apiManager.requestLock, CmpCallbacks(cmpManager))
        }
        if (DeviceInfo.isActive(context) && LocationPermsUtils.hasAnyLocation(context)) {
            locationManager.addCallback(PermissionGrantListener(locationManager, context.applicationContext))
            locationManager.stopTracking()
        }
    }

    /** Sends what is waiting: the gathered geo data, then the data reports. */
    fun scheduleWork(context: Context) {
        Thread {
            geoDataManager.sendPending(context)
            sendDataReports(context)
        }.start()
    }

    fun sendDataReports(context: Context) {
        val reportManager = geoDataManager.reportManager
        if (reportManager.reports.isEmpty()) {
            return
        }
        val body = JSONObject()
        body.put("sptId", deviceInfo.identifiers.sptId)
        body.put("reports", JSONArray(reportManager.reports))
        apiManager.sendRequest(context, NetworkManagerHelper.HTTPRequestType.DataReport, body,
            arrayOf(deviceInfo.identifiers.sptId), apiManager.reportLock, DataReportCallback(reportManager))
    }

    /**
     * Stores the activation flag; deactivating removes the periodic location updates, activating
     * starts the services again.
     */
    fun activate(context: Context, active: Boolean) {
        SharedPrefHelper.storeInt(if (active) 1 else 0, context.applicationContext, "SPT_IS_ACTIVE")
        if (active) {
            startServices(context.applicationContext)
        } else {
            locationManager.addCallback(PermissionRevokeListener(locationManager, context.applicationContext))
            locationManager.stopTracking()
        }
    }

    /** Records which permissions the host app was just granted or refused. */
    fun updatePermissions(activity: Activity, permissions: Array<String>) {
        for (permission in permissions) {
            SharedPrefHelper.storeBool(activity.applicationContext, permission, true)
        }
    }

    /** Acts on the permissions now held: tracking starts when a location permission is granted. */
    fun applyPermissions(activity: Activity) {
        val appContext = activity.applicationContext
        if (LocationPermsUtils.hasFineLocation(appContext)) {
            locPermissionManager.updateAuthState(appContext, LocPermissionManager.LocPermType.FOREGROUND)
        }
        startServices(appContext)
    }

    fun requestLocationPermissions(activity: Activity): Boolean =
        locPermissionManager.requestLocationConsent(activity, true) || locPermissionManager.requestLegacyForeground(activity)

    fun requestForegroundLocPermission(activity: Activity): Boolean =
        locPermissionManager.requestLocationConsent(activity, true)

    /** On demand, the SDK's dialog explains the background permission before it is asked. */
    fun requestBackgroundLocPermission(activity: Activity): Boolean {
        if (locDialog.shouldRequestOnDemand(activity)) {
            return true
        }
        return requestBackgroundLocPermissionNoDialog(activity)
    }

    fun requestBackgroundLocPermissionNoDialog(activity: Activity): Boolean {
        if (!LocationPermsUtils.hasFineLocation(activity) || LocationPermsUtils.hasAlwaysPermission(Build.VERSION.SDK_INT, activity)) {
            return false
        }
        locPermissionManager.requestBackgroundLocation(activity)
        locPermissionManager.updateAuthState(activity.applicationContext, LocPermissionManager.LocPermType.BACKGROUND)
        return true
    }

    override fun onConsentsUpdated(context: Context, didConsentsChange: Boolean) {
        if (didConsentsChange) {
            cmpManager.cmpEventsHandler?.onCMPConsentsChanged()
            executeWhenPreferenceHasChanged(context)
        }
    }

    /** The consent flow ended: in server-based mode the location permission is asked next. */
    override fun onCompletion(context: Context) {
        if (context is Activity && SptConfig.getLocationRequestMode(context) == LorveRia.LocationRequestMode.serverBased) {
            requestLocationPermissions(context)
        }
    }

    /** A consent changed: the server learns it with the next device registration. */
    override fun executeWhenPreferenceHasChanged(context: Context) {
        LogManager.debug("ProximityManager", "Consents changed")
        configureWithContext(context.applicationContext)
    }

    override fun onLocationReceived(context: Context, location: Location) {
        geoDataManager.processLocation(context.applicationContext, location)
    }

    /** A fix whose IP address has been looked up (IpAddressUpdater): kept and reported like the others. */
    fun onLocationsProcessed(context: Context, location: geo.GeoLocation) {
        geoDataManager.processLocation(context.applicationContext, location)
    }

    companion object {
        @Volatile
        private var instance: ProximityManager? = null

        /** The process's manager, built and started on the first call. */
        @JvmStatic
        fun getInstance(context: Context): ProximityManager {
            instance?.let { return it }
            synchronized(this) {
                instance?.let { return it }
                val manager = ProximityManager(context)
                instance = manager
                manager.start(context)
                return manager
            }
        }
    }
}
