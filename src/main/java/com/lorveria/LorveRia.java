package com.lorveria;

import app.core.ExtraIdsLoader;
import app.core.SptConfig;
import app.core.WorkRequestHelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.consent.ConsentGeoStorage;
import app.consent.iab.IabConsentsImpl;
import app.device.DefaultLists;
import app.device.DeviceInfo;
import app.location2.LocationManager2;

import com.lorveria.cmp.CmpManager;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.geodata.places.SPTPlaceCallbackConfig;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.iab.ConsentStore;
import com.lorveria.iab.TcStringPrefs;
import com.lorveria.toolbox.SPTExtraIds;
import com.lorveria.toolbox.contracts.ILocDialog;
import com.lorveria.toolbox.contracts.IabConsents;

import geodata.GeoDataManager;

import java.util.List;

import callbacks.DepartmentCallbackAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class LorveRia {

    //region Keep
    private static final String TAG = "ProximityKit";
    /**
     * Keep stops code shrinking from removing or renaming these public types, which host apps
     * reference by name.
     */
    @Keep
    public enum LocationRequestMode {serverBased, onDemand, unknown}
    @Keep
    public enum CmpMode {notCmp, atLaunch, onDemand, unknown}

    @Keep
    public interface LocationEventsCallback {
        /**
         * Called when a location event is triggered
         */
        void onTrigger();
    }

    /**
     * Interface which allow to set a custom behaviour when the CMP conditions are reached inside the app.
     * Used when implementing your own CMP screens
     */
    @Keep
    public interface CMPEventsHandler {
        /**
         * Notify the app to trigger the display of the CMP screens
         */
        void onCMPDisplay();

        /**
         * Notify the app that the CMP has been closed
         * @param success boolean to determine if the disclaimer has been accepted by the user
         * @param error error message (or null if no error) when something goes wrong during CMP call
         */
        void onCMPCompletion(boolean success, Error error);

        /**
         * Notify the app to trigger the display of the CMP settings screen
         */
        void onCMPSettingsDisplay();

        /**
         * Notify the app that the CMP settings screen has been closed
         */
        void onCMPSettingsClose();

        /**
         * Notify the app that the CMP consents have changed
         */
        void onCMPConsentsChanged();


    }

    /**
     * Interface which allow to manage Geodata through a callback
     */
    @Keep
    public interface GeoDataHandler {

        /**
         * Function called when a new list of location is available and need to be managed
         * @param locations list of datapoints
         */
        void onLocationsGathered(JSONArray locations);

        /**
         * Function called when a new list of traces is available and need to be managed
         * @param traces list of datapoints
         */
        void onTracesGathered(JSONArray traces);

        /**
         * Function called when a new list of visits is available and need to be managed
         * @param visits list of datapoints
         */
        void onVisitsGathered(JSONArray visits);
    }

    /**
     * Department related functions
     */
    public static class Departments {
        @Keep
        public interface DepartmentCallback {
            /**
             * Notify the app that the department value has been determined
             * @param department department number value
             */
            void onDepartmentDetermined(Integer department);
        }

        /**
         * Allow to set custom department detection distance
         * @param context context used to store the value in sharedpreferences
         * @param distance distance set for department detection
         */
        public static void setDepartmentChangeCallback(Context context, int distance) {
            // Before the SDK is ready the call is a no-op and nothing is stored.
            if (ProximityKitSetup.isSdkNotReady(context)) {
                return;
            }
            LogManager.debug(TAG, "Calling setDepartmentChangeCallback");
            GeoDataManager geoDataManager = ProximityKitSetup.proximityManager.geoDataManager;
            // In this branch the distance is neither applied nor stored.
            if (geoDataManager == null) {
                Log.d("ProximityManager", "Method setDepartmentChangeCallback called before SDK init");
            } else {
                // The running manager gets the new distance now. The value is also persisted under
                // SPT_DEPARTMENT_DISTANCE so it outlives the process.
                geoDataManager.departmentSettings.distance = distance;
                SharedPrefHelper.storeInt(distance, context, "SPT_DEPARTMENT_DISTANCE");
            }
        }

        /**
         * Request the department value through a callback
         * @param context context
         * @param departmentCallback callback to parse after request is triggered
         */
        public static void getDepartment(Context context, DepartmentCallback departmentCallback) {
            // Before the SDK is ready the callback is never called.
            if (ProximityKitSetup.isSdkNotReady(context)) {
                return;
            }
            // A null callback is ignored: no request is queued and location updates are not
            // started.
            if (departmentCallback != null) {
                LogManager.debug(TAG, "Calling getDepartment");
                ProximityManager proximityManager = ProximityKitSetup.proximityManager;
                // Even after the readiness check, geoDataManager can be null. In that case only a
                // warning is logged and the callback is never called.
                if (proximityManager.geoDataManager == null) {
                    LogManager.warning("ProximityManager", "getDepartment is called before the SDK init");
                } else {
                    LocationManager2 locationManager = proximityManager.locationManager;
                    DepartmentCallbackAdapter adapter = new DepartmentCallbackAdapter(proximityManager, context, departmentCallback);
                    // Adding the request and checking started under one lock keeps two
                    // concurrent callers from both seeing started false and each calling
                    // startTracking. The callback is not called here; the adapter is queued and
                    // answered later from the location updates.
                    synchronized (locationManager) {
                        locationManager.pendingRequests.add(adapter);
                        if (!locationManager.started) {
                            locationManager.startTracking(context);
                        }
                    }
                }
            }
        }

        /**
         * Allow to register a custom broadcast to catch department value
         * @param context context used to register the broadcast receiver
         * @param receiver broadcast receiver
         */
        public static void registerDepartmentBroadcastReceiver(Context context, BroadcastReceiver receiver) {
            // Before the SDK is ready the receiver is not registered.
            if (ProximityKitSetup.isSdkNotReady(context)) {
                return;
            }
            if (receiver != null) {
                LogManager.debug(TAG, "Calling registerDepartmentBroadcastReceiver");
                IntentFilter callbackFilter = new IntentFilter();
                callbackFilter.addAction("com.singlespot.broadcast.DEPARTMENT_CALLBACK");
                // LocalBroadcastManager delivers only within this process. The receiver is not
                // unregistered here; the caller owns that.
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, callbackFilter);
            }
        }
    }
    //endregion

    @Keep
    public static IabConsents iabConsents = new IabConsentsImpl();
    @Keep
    public static ILocDialog locDialog = new WorkRequestHelper();



    //region public methods
    /**
     * Initialises the SDK
     * @param context context
     * @param activationId activationId
     * @param name name
     */
    public synchronized static void init(Context context, String activationId, String name) {
        // Every init overload is a synchronized static method, so concurrent init calls run one at
        // a time on this class.
        ProximityKitSetup.initOnDemand(context, activationId, name);
    }

    /**
     * Initialises the SDK with migration values
     * @param context context
     * @param activationId activationId
     * @param name name
     * @param handler callback handler
     * @param vendorsIds the approved vendors ids
     * @param purposesIds the approved purposes ids
     */
    public synchronized static void initWithMigration(Context context, LocationRequestMode requestMode, CmpMode cmpMode, String activationId, String name, CMPEventsHandler handler, JSONObject vendorsIds, JSONObject purposesIds) {
        // vendorsIds and purposesIds carry consents approved earlier into the SDK at init.
        ProximityKitSetup.init(context, requestMode, cmpMode, activationId, name, handler, vendorsIds, purposesIds);
    }

    /**
     * Initialises the SDK with migration values
     * @param context context
     * @param handler callback handler
     * @param vendorsIds the approved vendors ids
     * @param purposesIds the approved purposes ids
     */
    @Deprecated
    public synchronized static void initWithMigration(Context context, LocationRequestMode requestMode, CmpMode cmpMode, CMPEventsHandler handler, JSONObject vendorsIds, JSONObject purposesIds) {
        // This deprecated overload passes null for activationId and name.
        ProximityKitSetup.init(context, requestMode, cmpMode, null, null, handler, vendorsIds, purposesIds);
    }

    /**
     * Initialises the SDK
     * @param context context
     * @param activationId activationId
     * @param name name
     */
    public synchronized static void init(Context context, LocationRequestMode requestMode, CmpMode cmpMode, String activationId, String name) {
        ProximityKitSetup.initWithKeys(context, requestMode, cmpMode, activationId, name);
    }

    /**
     * Initialises the SDK
     * @param context context
     * @param activationId activationId
     * @param name name
     * @param handler callback handler
     */
    public synchronized static void init(Context context, LocationRequestMode requestMode, CmpMode cmpMode, String activationId, String name, CMPEventsHandler handler) {
        ProximityKitSetup.initWithHandler(context, requestMode, cmpMode, activationId, name, handler);
    }

    /**
     * Initialises the SDK
     * @param context context
     */
    @Deprecated
    public synchronized static void init(Context context) {
        ProximityKitSetup.initLegacyOnDemand(context);
    }

    /**
     * Initialises the SDK
     * @param context context
     */
    @Deprecated
    public synchronized static void init(Context context, LocationRequestMode requestMode, CmpMode cmpMode) {
        ProximityKitSetup.initLegacy(context, requestMode, cmpMode);
    }

    /**
     * Initialises the SDK
     * @param context context
     * @param handler callback handler
     */
    @Deprecated
    public synchronized static void init(Context context, LocationRequestMode requestMode, CmpMode cmpMode, CMPEventsHandler handler) {
        ProximityKitSetup.initLegacyWithHandler(context, requestMode, cmpMode, handler);
    }

    /**
     * Check if user is currently at home, the place callback must be set in advance
     * @param context context
     * @return boolean
     */
    public static boolean isAtHome(Context context) { return ProximityKitSetup.isAtPlace(SPTPlaceCallbackConfig.PlaceType.HOME); }

    /**
     * Check if user is currently at work, the place callback must be set in advance
     * @param context context
     * @return boolean
     */
    public static boolean isAtWork(Context context) { return ProximityKitSetup.isAtPlace(SPTPlaceCallbackConfig.PlaceType.WORK); }

    /**
     * Check if the home place is available
     * @param context context
     * @return boolean
     */
    public static boolean isHomePlaceAvailable(Context context) { return ProximityKitSetup.isPlaceCallbackAvailable(context, SPTPlaceCallbackConfig.PlaceType.HOME); }

    /**
     * Check if the work place is available
     * @param context context
     * @return boolean
     */
    public static boolean isWorkPlaceAvailable(Context context) { return ProximityKitSetup.isPlaceCallbackAvailable(context, SPTPlaceCallbackConfig.PlaceType.WORK); }

    /**
     * register a new broadcastReceiver to listen to place broadcast
     * @param context context
     * @param broadcastReceiver broadcastReceiver
     */
    public static void registerPlaceBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        // Before the SDK is ready the receiver is not registered, and a null receiver is ignored.
        if (ProximityKitSetup.isSdkNotReady(context)) {
            return;
        }
        if (broadcastReceiver != null) {
            LogManager.debug(TAG, "Calling registerPlaceBroadcastReceiver");
            IntentFilter callbackFilter = new IntentFilter();
            callbackFilter.addAction("com.singlespot.broadcast.PLACE_CALLBACK");
            // Same in-process registration as for departments. Unregistering is left to the
            // caller.
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, callbackFilter);
        }
    }

    /**
     * Inform us if device ID is activated
     * @param context context used to fetch the value in sharedpreferences
     * @return boolean (true if the device is activated and false if deactivated)
     */
    public static boolean isActivated(Context context) {
        LogManager.debug(TAG, "Calling isActivated");
        // The application context is used, so passing an Activity does not leak it into
        // DeviceInfo.
        return DeviceInfo.isActive(context.getApplicationContext());
    }

    /**
     * Activate the device
     * @param context context used to store the value in sharedpreferences
     */
    public static void activate(Context context) {
        LogManager.debug(TAG, "Calling activate");
        ProximityManager proximityManager = ProximityKitSetup.proximityManager;
        if (proximityManager != null) {
            // With a manager, activation goes through it so running components react. Without one,
            // only SPT_IS_ACTIVE is stored, as 1 to activate and 0 to deactivate.
            proximityManager.activate(context, true);
        } else {
            SharedPrefHelper.storeInt(1, context.getApplicationContext(), "SPT_IS_ACTIVE");
        }
    }

    /**
     * Deactivate the device
     * @param context context used to store the value in sharedpreferences
     */
    public static void deactivate(Context context) {
        LogManager.debug(TAG, "Calling deactivate");
        ProximityManager proximityManager = ProximityKitSetup.proximityManager;
        if (proximityManager != null) {
            // Same split as activate, with false stored as 0.
            proximityManager.activate(context, false);
        } else {
            SharedPrefHelper.storeInt(0, context.getApplicationContext(), "SPT_IS_ACTIVE");
        }
    }

    /**
     * Set android permission status
     * @param context the current activity
     * @param permissions new permissions to update
     */
    public static boolean updatePermission(Activity context, String[] permissions) {
        ProximityManager proximityManager = ProximityKitSetup.proximityManager;
        if (proximityManager != null) {
            try {
                LogManager.log("ProximityManager", "********* Update Android Permissions ********", LogManager.Level.DEBUG);
                // Permissions are recorded before they are applied, so applyPermissions works on
                // the updated set.
                proximityManager.updatePermissions(context, permissions);
                proximityManager.applyPermissions(context);
                LogManager.debug(TAG, "Calling updateAndroidPermissions");
                return true;
            } catch (Exception e) {
                LogManager.error(TAG, "Couldn't start updatePermission");
            }
        }
        // Reached both when the SDK is not initialised and when the update threw.
        LogManager.warning(TAG, "updatePermission called before initialisation");
        return false;
    }

    /**
     * Set custom ids for campaign targeting
     * @param context context used to store the value in sharedpreferences
     * @param extraIds extra ids holder (containing hashEmail, mail, phone, etc)
     */
    public static void setExtraIds(Context context, SPTExtraIds extraIds) {
        // A null extraIds is ignored, as is any call before the SDK is ready.
        if (ProximityKitSetup.isSdkNotReady(context) || extraIds == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        DeviceInfo deviceInfo = ProximityKitSetup.proximityManager.deviceInfo;
        // Values are loaded from storage so this call merges with earlier ones instead of
        // replacing the whole set. A field left null keeps its stored value.
        SPTExtraIds storedIds = ExtraIdsLoader.getExtraIds(applicationContext);
        List<String> defaultValues = DefaultLists.values;
        // Only the values set in extraIds replace the stored ones
        String email = extraIds.getEmail();
        if (email != null) {
            storedIds.setEmail(email);
        }
        String emailHash = extraIds.getEmailHash();
        if (emailHash != null) {
            storedIds.setEmailHash(emailHash);
        }
        String phone = extraIds.getPhone();
        if (phone != null) {
            storedIds.setPhone(phone);
        }
        String id5UniversalID = extraIds.getId5UniversalID();
        if (id5UniversalID != null) {
            storedIds.setId5UniversalID(id5UniversalID);
        }
        // The in-memory state and the stored copy are set to the same merged object so both agree.
        deviceInfo.identifiers.extraIds = storedIds;
        SharedPrefHelper.storeObject(applicationContext, "SPT_EXTRA_IDS", storedIds);
    }

    /**
     * Requests location permissions
     * @param activity activity
     */
    @Deprecated
    public static boolean requestLocationPermissions(Activity activity) {
        try {
            // A null activity or missing manager skips the request and returns false.
            if (ProximityKitSetup.proximityManager != null && activity != null) {
                LogManager.debug(TAG, "Calling requestLocationPermissions");
                return ProximityKitSetup.proximityManager.requestLocationPermissions(activity);
            }
        } catch (Exception e) {
            LogManager.error(TAG, "Couldn't start requestLocationPermissions");
        }
        LogManager.warning(TAG, "requestLocationPermissions called before initialisation");
        return false;
    }

    /**
     * Requests the background location permission
     * @param activity activity
     */
    public static boolean requestBackgroundLocPermission(Activity activity){
        try {
            // In serverBased mode the permission is never requested and false is returned, even
            // before initialisation is checked. The mode is read from config, not from the
            // manager.
            if(SptConfig.getLocationRequestMode(activity) == LocationRequestMode.serverBased) {
                LogManager.warning(TAG, "The SDK config is set to ServerBased");
                return false;
            }
            if (ProximityKitSetup.proximityManager != null) {
                LogManager.debug(TAG, "Calling requestBackgroundLocPermission");
                return ProximityKitSetup.proximityManager.requestBackgroundLocPermission(activity);
            }
        } catch (Exception e) {
            LogManager.error(TAG, "Couldn't start requestBackgroundLocPermission");
        }
        LogManager.warning(TAG, "requestLocationPermissions called before initialisation");
        return false;
    }

    /**
     * Requests the background location permission without dialog
     * @param activity activity
     */
    public static boolean requestBackgroundLocPermissionNoDialog(Activity activity){
        try {
            if(SptConfig.getLocationRequestMode(activity) == LocationRequestMode.serverBased) {
                LogManager.warning(TAG, "The SDK config is set to ServerBased");
                return false;
            }
            // Same mode and init rules as requestBackgroundLocPermission, but the manager is asked
            // to skip the dialog.
            if (ProximityKitSetup.proximityManager != null) {
                LogManager.debug(TAG, "Calling requestBackgroundLocPermission");
                return ProximityKitSetup.proximityManager.requestBackgroundLocPermissionNoDialog(activity);
            }
        } catch (Exception e) {
            LogManager.error(TAG, "Couldn't start requestBackgroundLocPermissionNoDialog");
        }
        LogManager.warning(TAG, "requestLocationPermissions called before initialisation");
        return false;
    }

    /**
     * Requests the foreground location permission
     * @param activity activity
     */
    public static boolean requestForegroundLocPermission(Activity activity){
        try {
            if(SptConfig.getLocationRequestMode(activity) == LocationRequestMode.serverBased) {
                LogManager.warning(TAG, "The SDK config is set to ServerBased");
                return false;
            }
            // Same mode and init rules as the background request, applied to the foreground
            // permission.
            if (ProximityKitSetup.proximityManager != null) {
                LogManager.debug(TAG, "Calling requestBackgroundLocPermission");
                return ProximityKitSetup.proximityManager.requestForegroundLocPermission(activity);
            }
        } catch (Exception e) {
            LogManager.error(TAG, "Couldn't start requestForegroundLocPermission");
        }
        LogManager.warning(TAG, "requestLocationPermissions called before initialisation");
        return false;
    }

    /**
     * Register a custom place callback using specific hits or user settings
     * @param context context
     * @param callbackConfig customParams
     */
    public static void setCustomPlaceCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        if (ProximityKitSetup.isSdkNotReady(context)) {
            return;
        }
        LogManager.debug(TAG, "Calling setCustomPlaceCallback");
        // A null config falls back to the default config, so the callback is still registered.
        if (callbackConfig == null) {
            callbackConfig = SPTPlaceCallbackConfig.getDefaultConfig();
        }
        // An id of 0 only logs a warning; the config is still registered.
        if (callbackConfig.getId() == 0) {
            Log.w(TAG, "No id set for PlaceCallback");
        }
        callbackConfig.setTransition(callbackConfig.getTransition());
        // The type is always forced to CUSTOM, whatever the caller set. The caller's config object
        // is changed in place.
        callbackConfig.setType(SPTPlaceCallbackConfig.PlaceType.CUSTOM);
        ProximityKitSetup.proximityManager.geoDataManager.placeManager.addConfiguration(context, callbackConfig);
    }

    /**
     * Set home place callback using specific hits and user settings
     * @param context context
     * @param callbackConfig customParams
     */
    public static void setEnterHomeCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        if (ProximityKitSetup.isSdkNotReady(context)) {
            return;
        }
        LogManager.debug(TAG, "Calling setEnterHomeCallback");
        if (callbackConfig == null) {
            callbackConfig = SPTPlaceCallbackConfig.getDefaultConfig();
        }
        // Transition and type are overwritten on the caller's object, so values the caller set for
        // these two are ignored. The same holds for the three setters below.
        callbackConfig.setTransition(SPTPlaceCallbackConfig.PlaceTransition.ENTER);
        callbackConfig.setType(SPTPlaceCallbackConfig.PlaceType.HOME);
        ProximityKitSetup.proximityManager.geoDataManager.placeManager.addConfiguration(context, callbackConfig);
    }

    /**
     * Set work place callback using specific hits and user settings
     * @param context context
     * @param callbackConfig customParams
     */
    public static void setEnterWorkCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        if (ProximityKitSetup.isSdkNotReady(context)) {
            return;
        }
        LogManager.debug(TAG, "Calling setEnterWorkCallback");
        if (callbackConfig == null) {
            callbackConfig = SPTPlaceCallbackConfig.getDefaultConfig();
        }
        callbackConfig.setTransition(SPTPlaceCallbackConfig.PlaceTransition.ENTER);
        callbackConfig.setType(SPTPlaceCallbackConfig.PlaceType.WORK);
        ProximityKitSetup.proximityManager.geoDataManager.placeManager.addConfiguration(context, callbackConfig);
    }

    /**
     * Set home place exit callback using specific hits and user settings
     * @param context context
     * @param callbackConfig customParams
     */
    public static void setExitHomeCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        if (ProximityKitSetup.isSdkNotReady(context)) {
            return;
        }
        LogManager.debug(TAG, "Calling setExitHomeCallback");
        if (callbackConfig == null) {
            callbackConfig = SPTPlaceCallbackConfig.getDefaultConfig();
        }
        callbackConfig.setTransition(SPTPlaceCallbackConfig.PlaceTransition.EXIT);
        callbackConfig.setType(SPTPlaceCallbackConfig.PlaceType.HOME);
        ProximityKitSetup.proximityManager.geoDataManager.placeManager.addConfiguration(context, callbackConfig);
    }

    /**
     * Set work place exit callback using specific hits and user settings
     * @param context context
     * @param callbackConfig customParams
     */
    public static void setExitWorkCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        if (ProximityKitSetup.isSdkNotReady(context)) {
            return;
        }
        LogManager.debug(TAG, "Calling setExitWorkCallback");
        if (callbackConfig == null) {
            callbackConfig = SPTPlaceCallbackConfig.getDefaultConfig();
        }
        callbackConfig.setTransition(SPTPlaceCallbackConfig.PlaceTransition.EXIT);
        callbackConfig.setType(SPTPlaceCallbackConfig.PlaceType.WORK);
        ProximityKitSetup.proximityManager.geoDataManager.placeManager.addConfiguration(context, callbackConfig);
    }

    /**
     * Set GeoDataHandler to manage Geodata through callback
     * @param geoDataHandlerValue handler
     */
    public synchronized static void setGeoDataHandlers(GeoDataHandler geoDataHandlerValue){
        ProximityKitSetup.setGeoDataHandler(geoDataHandlerValue);
    }

    /**
     * Return iabConsent string
     * @param context the application context
     * @return iabConsent
     */
    public static String getIABConsentString(Context context) {
        return ProximityKitSetup.getIabConsentString(context);
    }
    
    /**
     * Return if the user is subject to GDPR
     * @param context the application context
     * @return boolean (true if user is subject to GDPR)
     */
    public static boolean isSubjectToGDPR(Context context) {
        return ProximityKitSetup.isSubjectToGdpr(context);
    }

    /**
     * Request to return if a purposeID consent is given
     * @param context the application context
     * @param purposeID the purpose ID to check
     * @return boolean
     */
    public static boolean isConsentGivenForIABPurpose(Context context, int purposeID) {
        return ProximityKitSetup.isPurposeConsentGiven(purposeID, context);
    }

    /**
     * Request to return if a special feature is opted in
     * @param context the application context
     * @param purposeID the feature ID to check
     * @return boolean
     */
    public static boolean isIABSpecialFeatureOptedIn(Context context, int purposeID) {
        return ProximityKitSetup.isModelPurposeConsentGiven(purposeID, context);
    }

    /**
     * Request to return if a legitimate interest is given for a purpose
     * @param context the application context
     * @param purposeID the purpose ID to check
     * @return boolean
     */
    public static boolean isLegitimateInterestGivenForIABPurpose(Context context, int purposeID) {
        return ProximityKitSetup.isFlexiblePurposeConsentGiven(purposeID, context);
    }

    /**
     * Request to return if a vendor consent is given
     * @param context the application context
     * @param vendorID the vendor ID to check
     * @return boolean
     */
    public static boolean isConsentGivenForIABVendor(Context context, int vendorID) {
        return ProximityKitSetup.isVendorConsentGiven(vendorID, context);
    }

    /**
     * Request to return if a legitimate interest is given for a vendor
     * @param context the application context
     * @param vendorID the vendor ID to check
     * @return boolean
     */
    public static boolean isLegitimateInterestGivenForIABVendor(Context context, int vendorID) {
        return ProximityKitSetup.isModelVendorConsentGiven(vendorID, context);
    }

    /**
     * Check if a consent is given for a stack
     * @param context the application context
     * @param purposeID the ID to check
     * @return boolean
     */
    public static boolean isConsentGivenForIABStack(Context context, int purposeID) {
        return ProximityKitSetup.isStackPurposeConsentGiven(purposeID, context);
    }

    /**
     * Retrieve the iab parse purpose consents
     * @param context the application context
     */
    public static String getIABParsedPurposeConsents(Context context) {
        if (context == null) {
            // A null context gives an empty string, never null.
            return "";
        }
        // Only the application context is passed on, so no Activity reference reaches
        // ConsentStore.
        context = context.getApplicationContext();
        LogManager.debug(TAG, "Calling getIABParsedPurposeConsents");
        ConsentStore consentStore = new ConsentStore();
        return consentStore.getPurposeConsents(context);
    }

    /**
     * Retrieve the iab parse vendor consents
     * @param context the application context
     */
    public static String getIABParsedVendorConsents(Context context) {
        if (context == null) {
            // A null context gives an empty string, never null.
            return "";
        }
        context = context.getApplicationContext();
        LogManager.debug(TAG, "Calling getIABParsedVendorConsents");
        ConsentStore consentStore = new ConsentStore();
        return consentStore.getVendorConsents(context);
    }

    /**
     * Set consent for GeoData collection
     * @param context the application context
     * @param consent consent given by the user
     */
    public static boolean setGeoDataConsent(Context context, boolean consent) {
        if (context == null){
            // A null context returns false and stores nothing.
            return false;
        }
        context = context.getApplicationContext();
        // Before init the value is only kept in ConsentsManager.preInitConsent and the method
        // returns false. A later call overwrites the earlier one, and only the geoData field is
        // touched.
        if (ProximityKitSetup.proximityManager == null) {
            // SDK not initialised yet: keep the value for later
            if (ConsentsManager.preInitConsent == null) {
                ConsentsManager.preInitConsent = new ConsentsManager.PreInitConsentValue();
            }
            ConsentsManager.PreInitConsentValue preInitValue = ConsentsManager.preInitConsent;
            preInitValue.geoDataValue = consent ? ConsentsManager.PreInitConsentValue.Value.Yes : ConsentsManager.PreInitConsentValue.Value.No;
        } else {
            // When the SDK acts as the CMP, manual consent is refused: nothing is stored and false
            // is returned.
            if (SptConfig.isCmpEnabled(context)){
                Log.d(TAG, " - setGeoDataConsent can only be called if LorveRia is not used as CMP");
                return false;
            }
            LogManager.debug(TAG, "Calling setGeoDataConsent as: " + consent);
            String key = ConsentGeoStorage.getGeoData(context);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. The key comes from ConsentGeoStorage, so readers must use the same key
            // source.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, consent).apply();
            return true;
        }
        return false;
    }

    /**
     * Set consent for GeoMedia collection
     * @param context the application context
     * @param consent consent given by the user
     */
    public static boolean setGeoMediaConsent(Context context, boolean consent) {
        if (context == null){
            // A null context returns false and stores nothing.
            return false;
        }
        context = context.getApplicationContext();
        // Before init only geoMedia is kept for later and false is returned.
        if (ProximityKitSetup.proximityManager == null) {
            // SDK not initialised yet: keep the value for later
            if (ConsentsManager.preInitConsent == null) {
                ConsentsManager.preInitConsent = new ConsentsManager.PreInitConsentValue();
            }
            ConsentsManager.PreInitConsentValue preInitValue = ConsentsManager.preInitConsent;
            preInitValue.geoMediaValue = consent ? ConsentsManager.PreInitConsentValue.Value.Yes : ConsentsManager.PreInitConsentValue.Value.No;
        } else {
            if (SptConfig.isCmpEnabled(context)){
                Log.d("LorveRia", " - setGeoMediaConsent can only be called if LorveRia is not used as CMP");
                return false;
            }
            LogManager.debug(TAG, "Calling setGeoMediaConsent as: " + consent);
            LogManager.warning(TAG, "Warning: If your CMP provider is using IABTcf v2, this function will have no effect on the sdk behavior");
            String tcString = TcStringPrefs.getTcString(context);
            // The geomedia value is written only when the stored TC string is empty. Otherwise the
            // call still returns true but stores nothing, as the warning above says.
            if (tcString.equals("")) {
                String key = ConsentGeoStorage.getGeoMedia(context);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, consent).apply();

            }
            return true;
        }
        return false;
    }

    /**
     * Set consent for the SDK data collection
     * @param context the application context
     * @param consent consent given by the user
     */
    public static boolean setSinglespotConsent(Context context, boolean consent) {
        if (context == null){
            // A null context returns false and stores nothing.
            return false;
        }
        context = context.getApplicationContext();

        // Before init only sdkConsent is kept for later and false is returned.
        if (ProximityKitSetup.proximityManager == null) {
            // SDK not initialised yet: keep the value for later
            if (ConsentsManager.preInitConsent == null) {
                ConsentsManager.preInitConsent = new ConsentsManager.PreInitConsentValue();
            }
            ConsentsManager.PreInitConsentValue preInitValue = ConsentsManager.preInitConsent;
            preInitValue.sdkValue = consent ? ConsentsManager.PreInitConsentValue.Value.Yes : ConsentsManager.PreInitConsentValue.Value.No;
        } else {
            if (SptConfig.isCmpEnabled(context)){
                Log.d(TAG, "-setSinglespotConsent can only be called if LorveRia is not used as CMP");
                return false;
            }
            LogManager.debug(TAG, "Calling setSinglespotConsent as: " + consent);
            ProximityManager proximityManager = ProximityKitSetup.proximityManager;
            // SDK consent is stored through consentHelper, not as a default-preferences key like
            // geodata.
            proximityManager.consentHelper.setSdkConsent(context, consent);
            return true;
        }
        return false;
    }



    /**
     * Check if a custom purpose Id consent is given
     * @param context the application context
     * @param id the purpose ID string to check
     */
    public static boolean isConsentGivenForCustomPurpose(Context context, String id) {
        if (context == null) {
            // A null context counts as no consent.
            return false;
        }
        context = context.getApplicationContext();
        LogManager.debug(TAG, "Calling isConsentGivenForCustomPurpose for purpose: " + id);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The id is used directly as a key in the default preferences. A missing key gives false.
        // A key holding a non-boolean value makes getBoolean throw ClassCastException.
        return prefs.getBoolean(id, false);
    }

    /**
     * Check if a custom vendor Id consent is given
     * @param context the application context
     * @param id the vendor ID string to check
     */
    public static boolean isConsentGivenForCustomVendor(Context context, String id) {
        if (context == null) {
            return false;
        }
        context = context.getApplicationContext();
        LogManager.debug(TAG, "Calling isConsentGivenForCustomVendor for vendor: " + id);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Same lookup as for custom purposes, so a purpose and a vendor that share an id read the
        // same entry.
        return prefs.getBoolean(id, false);
    }

    /**
     * This function allow you to disable all the currently running place callbacks.
     * @param context the application context
     */
    public static void disableAllPlaceCallbacks(Context context) {
        if (ProximityKitSetup.isSdkNotReady(context)) {
            return;
        }
        // Only the stored flag is set to false here; nothing in this method stops or removes a
        // callback directly.
        SharedPrefHelper.storeBool(context, "PlaceCallbackHelpershouldStart", false);
    }

    /**
     * Get the SDK consent of the user
     * @param context the application context
     * @return true if the user gave its consent to collect or false
     */
    public static boolean getSinglespotConsent(Context context) {
        if (context == null) {
            // A null context counts as no consent.
            return false;
        }
        context = context.getApplicationContext();
        LogManager.debug(TAG, "Calling getSinglespotConsent");
        // This reads the combined vendor and purpose consent, so it is not a direct read back of
        // the value given to setSinglespotConsent.
        return ConsentsManager.hasVendorAndPurposeConsent(context);
    }

    /**
     * Get geodata consent of the user
     * @param context the application context
     * @return true if the user gave its consent to collect or false
     */
    public static boolean getGeoDataConsent(Context context) {
        if (context == null) {
            // A null context counts as no consent.
            return false;
        }
        context = context.getApplicationContext();
        LogManager.debug(TAG, "Calling getGeoDataConsent");
        return ConsentsManager.isGeoDataConsentOk(context);
    }

    /**
     * Get geomedia consent of the user
     * @param context the application context
     * @return true if the user gave its consent to collect or false
     */
    public static boolean getGeoMediaConsent(Context context) {
        if (context == null) {
            // A null context counts as no consent.
            return false;
        }
        context = context.getApplicationContext();
        LogManager.debug(TAG, "Calling getGeoMediaConsent");
        return ConsentsManager.isGeoMediaConsentOk(context);
    }

    /**
     * Use to start the cmp if the configuration is set to onDemand Mode
     * @param activity the current activity
     */
    public static boolean startCmp(Activity activity) {
        LogManager.debug(TAG, "Calling startCmp");
        if (ProximityKitSetup.isSdkNotReady(activity)) {
            return false;
        }
        try{
            ProximityManager proximityManager = ProximityKitSetup.proximityManager;
            LogManager.log("ProximityManager", "startCmp", LogManager.Level.DEBUG);
            if (activity != null) {
                // startCmp only works in onDemand mode; any other mode logs an error and returns
                // false. A null activity also returns false.
                if (SptConfig.getCmpMode(activity) != CmpMode.onDemand) {
                    LogManager.error("ProximityManager", "You cannot use startCmp if your CmpMode is not set to onDemand");
                } else {
                    // True here means display was called, not that it succeeded. openCMPSettings
                    // returns display's own result instead.
                    proximityManager.cmpManager.startCmp(activity, CmpManager.CmpDisplayType.onDemand);
                    return true;
                }
            }
            return false;
        } catch (Exception e){
            LogManager.error(TAG, "Couldn't start startCmp");
            return false;
        }
    }

    /**
     * Use to open the cpm settings screen on demand
     * @param activity the current activity
     */
    public static boolean openCMPSettings(Activity activity) {
        if (ProximityKitSetup.isSdkNotReady(activity)) {
            return false;
        }
        try{
            ProximityManager proximityManager = ProximityKitSetup.proximityManager;
            LogManager.log("ProximityManager", "openCmpSettings", LogManager.Level.DEBUG);
            // The result of display is returned as is.
            return proximityManager.cmpManager.startCmp(activity, CmpManager.CmpDisplayType.settings);
        } catch (Exception e){
            LogManager.error(TAG, "Couldn't start openCMPSettings");
            return false;
        }
    }
    //endregion
}
