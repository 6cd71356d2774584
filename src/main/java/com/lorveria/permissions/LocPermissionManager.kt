/*
 * Decides whether to ask for a location permission, and which one, then launches the request and
 * records that it was made. The server config and the stored auth state are each read once from
 * shared preferences when the object is built. requestLocationConsent first checks whether consent
 * is needed at all. It then picks a LocPermType from the current grants and the SDK level, and
 * gates the ask on interval and limit values chosen by the auth-state flags. A successful launch
 * goes through updateAuthState, which changes authState in place and saves it back under the same
 * key it was loaded from.
 */
package com.lorveria.permissions

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.permissions.model.LocPermServerConfig
import com.lorveria.permissions.model.LocPermServerConfig.ServerAskType
import app.core.SptConfig
import core.requestPermissions
import location.LocationPermsUtils
import app.device.SystemState
import app.location3.LocationState

class LocPermissionManager(context: Context) {
    private val checker = LocationPermsUtils
    /**
     * If nothing is stored under this key, the defaults from LocPermServerConfig apply.
     */
    private val config = SharedPrefHelper.retrieveObject(context, LocPermServerConfig::class.java, "SPTGpsServerConfig")
        ?: LocPermServerConfig()
    private val authState = SharedPrefHelper.retrieveObject(context, LocationState::class.java, "SPTGpsAuthState")
        ?: LocationState()
    private val appContext = context.applicationContext

    /**
     * On API 29 exactly, fine location is added to the same request as background location.
     */
    fun requestBackgroundLocation(activity: Activity) {
        val list = ArrayList<String>()
        list.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        requestPermissions(activity, list.toTypedArray())
    }

    /**
     * FOREGROUND sets fineGranted, BACKGROUND sets coarseGranted, and BOTH sets both. NONE returns
     * early, so the timestamp and stored state stay unchanged.
     */
    fun updateAuthState(context: Context, type: LocPermType) {
        LogManager.debug(TAG, "update LocPermStatus")
        when (type) {
            LocPermType.FOREGROUND -> authState.fineGranted = true
            LocPermType.BACKGROUND -> authState.coarseGranted = true
            LocPermType.BOTH -> {
                authState.fineGranted = true
                authState.coarseGranted = true
            }
            else -> return
        }
        // Resetting the count and stamping the time means the next timing check is measured from
        // this request.
        authState.retryCount = 0
        authState.timestamp = System.currentTimeMillis()
        SharedPrefHelper.storeObject(context, "SPTGpsAuthState", authState)
    }

    /**
     * Returns true only when a permission request was actually launched. A null activity, a failed
     * timing check or an unmatched permission type all end in false.
     */
    fun requestLocationConsent(activity: Activity?, loadSuccess: Boolean): Boolean {
        val sdkLvl = Build.VERSION.SDK_INT
        // Consent counts as not needed if "always" access is already held. In on-demand mode it is
        // not needed unless the "onDemandServerBasedBg" flag is stored. It is also not needed when
        // loading failed and config.askWithoutConsent is false.
        val locConsentNotNeeded = if (checker.hasAlwaysPermission(sdkLvl, appContext)) {
            LogManager.debug("LocationPermsUtils", "Location Always already granted")
            true
        } else if (SptConfig.isLocationOnDemand(appContext)) {
            SharedPrefHelper.retrieveBool(appContext, "onDemandServerBasedBg", false).not()
        } else if (loadSuccess.not() && config.askWithoutConsent.not()) {
            LogManager.debug("LocationPermsUtils", "Ask no consent false")
            true
        } else {
            false
        }
        val mode = config.serverAskType

        val granted = checker.hasFineLocation(appContext)
        val background = checker.hasLocationPermission(sdkLvl, appContext)
        // Below API 29 the choice is FOREGROUND or NONE. On API 29, missing fine access gives BOTH
        // for ALWAYS mode or FOREGROUND for WHEN_IN_USE_FIRST; otherwise the result is BACKGROUND.
        // Above API 29, fine is requested first, then background, then NONE.
        val perm = when {
            SystemState.getInstance(appContext).sdkLevel < Build.VERSION_CODES.Q -> {
                if (granted) LocPermType.NONE else LocPermType.FOREGROUND
            }
            SystemState.getInstance(appContext).sdkLevel == Build.VERSION_CODES.Q -> {
                when {
                    granted.not() && mode == ServerAskType.ALWAYS -> LocPermType.BOTH
                    granted.not() && mode == ServerAskType.WHEN_IN_USE_FIRST -> LocPermType.FOREGROUND
                    else -> LocPermType.BACKGROUND
                }
            }
            else -> {
                when {
                    granted.not() -> LocPermType.FOREGROUND
                    background.not() -> LocPermType.BACKGROUND
                    else -> LocPermType.NONE
                }
            }
        }

        // Background asks always use the background interval and limit. Foreground asks use the
        // retry pair once fineGranted is set, and the first-ask pair before that. For example, a
        // first FOREGROUND ask uses the defaults firstAskInterval 5 and firstAskLimit 0.
        val interactionAllowedByConditions = if (perm.isBackground) authState.coarseGranted else authState.fineGranted
        val shouldRequestGPS = if (interactionAllowedByConditions) {
            val now = System.currentTimeMillis()
            LogManager.debug("LocationPermsUtils", "checkRetryConditions()")
            checker.checkTimingConditions(
                if (perm.isBackground) config.backgroundAskInterval else config.retryAskInterval,
                authState.retryCount,
                if (perm.isBackground) config.backgroundAskLimit else config.retryAskLimit,
                authState.timestamp,
                now
            )
        } else {
            val now = System.currentTimeMillis()
            LogManager.debug("LocationPermsUtils", "checkFirstRequestConditions()")
            checker.checkTimingConditions(
                if (perm.isBackground) config.backgroundAskInterval else config.firstAskInterval,
                authState.retryCount,
                if (perm.isBackground) config.backgroundAskLimit else config.firstAskLimit,
                authState.timestamp,
                now
            )
        }
        var showpermissions = true
        if (!shouldRequestGPS) {
            LogManager.debug(
                TAG,
                "Couldn't ask for loc permission, timing not matching"
            )
            showpermissions = false
        } else if (sdkLvl >= Build.VERSION_CODES.Q) {
            LogManager.debug(
                TAG,
                "Server Ask Type: " + config.serverAskType
            )
            LogManager.debug(
                TAG,
                "While in Use: " + checker.hasFineLocation(appContext)
            )
            // On API 29 and above, a background-type ask goes ahead only if fine location is
            // already held.
            if (perm.isBackground) {
                showpermissions = checker.hasFineLocation(appContext)
            }
        }

        if (activity != null) {
            LogManager.debug(
                TAG,
                " *************** Request Gps Consent ***************"
            )
            LogManager.debug(
                TAG,
                "WrongS: $locConsentNotNeeded, perm: $perm, shouldRGPS: $showpermissions"
            )

            // FOREGROUND is requested below API 30 and again from API 30 up, in separate branches.
            // BACKGROUND is requested only on API 29. BOTH, NONE, and BACKGROUND above API 29 fall
            // through to the final false.
            if (locConsentNotNeeded.not() && showpermissions) {
                if (LocPermType.FOREGROUND == perm && sdkLvl < Build.VERSION_CODES.R) {
                    requestPermissions(activity, getPermissionsFor(perm))
                    updateAuthState(appContext, perm)
                    // On API 29 this flag makes the on-demand check at the top treat consent as
                    // needed on later calls.
                    if (sdkLvl == Build.VERSION_CODES.Q) { //Logic for onDemand server based trigger
                        SharedPrefHelper.storeBool(appContext, "onDemandServerBasedBg", true)
                    }
                    return true
                }
                if (LocPermType.BACKGROUND == perm && sdkLvl == Build.VERSION_CODES.Q) {
                    requestBackgroundLocation(activity)
                    updateAuthState(appContext, perm)
                    return true
                }
                if (LocPermType.FOREGROUND == perm && sdkLvl >= Build.VERSION_CODES.R) {
                    requestPermissions(activity, getPermissionsFor(perm))
                    updateAuthState(appContext, perm)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Below API 29 this asks for foreground access directly, with no consent or timing checks, and
     * records the ask. On newer levels it returns false without asking.
     */
    fun requestLegacyForeground(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val perm = LocPermType.FOREGROUND
            requestPermissions(activity, getPermissionsFor(perm))
            updateAuthState(appContext, perm)
            return true
        }
        return false
    }

    @Keep
    @Suppress("unused")
    enum class LocationStatus {
        ALWAYS_DENIED,
        NOT_DETERMINED,
        DENIED,
        ALWAYS,
        WHEN_IN_USE
    }

    @Keep
    enum class LocPermType {
        FOREGROUND,
        BACKGROUND,
        NONE,
        BOTH;

        val isBackground: Boolean
            get() = this == BACKGROUND || this == BOTH
        val isForeground: Boolean
            get() = this == FOREGROUND || this == BOTH
    }

    companion object {

        private const val TAG = "LocPermissionManager"

        @JvmStatic
        fun getPermissionsFor(type: LocPermType): Array<String> {
            val list = ArrayList<String>()
            if (type.isForeground) {
                list.add(ACCESS_FINE_LOCATION)
                if (Build.VERSION.SDK_INT > 30)
                    list.add(ACCESS_COARSE_LOCATION)
            } else
                list.add(ACCESS_COARSE_LOCATION)
            if (type.isBackground && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.R))
                list.add(ACCESS_BACKGROUND_LOCATION)
            return list.toTypedArray()
        }
    }

}
