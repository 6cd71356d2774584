/*
 * Monitors and ranges beacon regions through the AltBeacon BeaconManager, but only when BLE
 * support, OS location permission and stored tracking consent allow it. The constructor registers
 * the object for application lifecycle callbacks and creates a single-thread listening executor.
 * Config, event bus, logger and consent monitor are then injected through the set* methods.
 * mBeaconManager, mAnalyticsManager, mInstance and the two futures are never assigned in this
 * class, so they must be set before the methods that use them run. startMonitoring waits on the
 * analytics future and then hands off to a BeaconStarter callback on that executor. Entering a
 * region starts ranging, each ranged beacon becomes a tracked event, and activity resumes keep a
 * foreground count and can restart ranging.
 */
package com.rallarex.basemanager;

import com.google.common.base.Optional;
import core.PromoSuccessScreen;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.collect.ImmutableSet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Keep;

import app.util.ConnectivityReceiver;
import app.util.LocationUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import params.SdkParamsRequest;

import analytics2.EventTracker;
import analytics2.TrackingEvent;

import geo.GeoConsentStore;

import consent.ConsentMonitor;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import org.altbeacon.beacon.BeaconManager;


import bus.EventBus;
import bus.Subscriber;

import request.EraseHistoryRequest;

import app.core.flags.FlagLabel;
import events.NetworkEvent;
import events.QueueEvent;


@Keep
public abstract class BaseManager implements BaseManagerInterface,

        MonitorNotifier,

        RangeNotifier,

        Application.ActivityLifecycleCallbacks {


    /**
     * Single-thread executor wrapped for Guava, so the BeaconStarter and PromoSuccessScreen
     * callbacks run off the caller's thread and never run at the same time as each other.
     */
    protected ListeningExecutorService mDagguerExecutor;

    /**
     * startMonitoring attaches BeaconStarter to this future, so monitoring only begins once it
     * completes.
     */
    protected ListenableFuture mAnalyticsManagerFuture;

    /**
     * eraseClientHistory attaches its callback to this future.
     */
    protected ListenableFuture mHistoryClientFuture;

    /**
     * startMonitoring returns early while this is null, and onRequestPermissionsResult calls
     * through it, so it must be set before a permission result arrives; volatile makes a write
     * visible across threads.
     */
    protected static volatile BaseManager mInstance;
    
    /**
     * Passed to ActivityCompat.requestPermissions; onRequestPermissionsResult only acts on results
     * that carry this code.
     */
    public final static int K_PERMISSIONS_REQUEST_CODE = 333;
    
    private boolean mVisible = false; 
    /**
     * Incremented on resume and decremented on pause; isAppInForeground treats 1 or more as
     * foreground.
     */
    private int mActiveActivityCount = 0;

    /**
     * config, mEventBus, mLogger and mPrivacyManager are injected through their setters, and once
     * a non-null value is stored, later set calls leave it unchanged.
     */
    protected SdkConfig config = null;
    protected EventBus mEventBus = null;
    protected Logger2 mLogger = null;

    protected EventTracker mAnalyticsManager = null;
    protected SdkParamsRequest mSdkParametersManager = null;




    ConnectivityReceiver mNetworkReceiver;

    /**
     * Absent until an activity is created, started or resumed; after that it holds the most recent
     * such activity.
     */
    private Optional mLastKnownActivity;

    BeaconManager mBeaconManager ;

    /**
     * Holds the listener as absent or present, so error reports are skipped when no listener was
     * given.
     */
    Optional mListener;

    protected boolean mProdDebug = false;

    protected Application mApp;

    /**
     * Supplies the consent checks and the SharedPreferences that hold the tracking flags and the
     * opt-in date; most public methods dereference it, so setPrivacyManager must run first.
     */
    protected ConsentMonitor mPrivacyManager;

    /**
     * Rejects null credentials and any secret whose length is not exactly 32, so a 36-character
     * value in the secret position throws; a null listener is allowed and is stored as absent.
     */
    public BaseManager(Application KApp, String secret, String appToken, ManagerListener aListener) {
        if (secret == null || appToken == null) {
            throw new IllegalArgumentException("Secret or appToken MUST not be empty");
        }
        if (secret.length() != 32) {
            throw new IllegalArgumentException("Bad secret length, you might have inverted token and secret.");
        }

        // requireNonNull throws NullPointerException on a null Application before the cast.
        mApp = (Application) Optional.of(Objects.requireNonNull(KApp)).get();
        mLastKnownActivity = Optional.absent();

        mListener = Optional.fromNullable(aListener);

        // Lifecycle callbacks can start arriving right away, possibly before the set* injections
        // have run.
        mApp.registerActivityLifecycleCallbacks(this);

        // One thread, so callbacks scheduled on mDagguerExecutor run one at a time in submission
        // order.
        ExecutorService aSyncExecutor = Executors.newFixedThreadPool(1);

        mDagguerExecutor = MoreExecutors.listeningDecorator(aSyncExecutor);

    }


    /**
     * Stops monitoring each region whose unique id contains "k.region", except those whose first
     * identifier string is in filter; e.g. regions A (u1) and B (u2) with filter {u1} stop only B.
     * Regions sharing a first identifier collapse into one map entry, so only the last of them
     * seen is stopped.
     */
    final void cleanRegions(ImmutableSet<String> filter) {

        Map<String, Region> regionsMap = new HashMap<>();

        for (Region region : mBeaconManager.getMonitoredRegions()) {
            if (region.getUniqueId().contains("k.region")) {
                regionsMap.put(region.getIdentifier(0).toString(), region);
            }
        }

        Iterator<String> it = filter.iterator();

        while (it.hasNext()) {
            String uuid = it.next();
            regionsMap.remove(uuid);
        }

        for (Region region : regionsMap.values()) {
            mLogger.info("stop monitoring for region " + region.getUniqueId());
            // A failure on one region is logged and the loop continues with the rest.
            try {
                mBeaconManager.stopMonitoring(region);
            }
            catch(Exception e) {
                mLogger.error("Could not stop monitoring region " + region.toString());
                mLogger.error(e.getMessage());
            }
        }

    }

    /**
     * Schedules a PromoSuccessScreen callback on the history-client future, run on
     * mDagguerExecutor once that future completes.
     */
    public void eraseClientHistory(EraseHistoryRequest eraseHistoryRequest) {
        Futures.addCallback(this.mHistoryClientFuture, new PromoSuccessScreen(), this.mDagguerExecutor);

    }

    /**
     * Logging is skipped when no logger is set, but mBeaconManager must already be non-null.
     */
    private void startRangingRegion(Region region) {
        if (mLogger != null) {
            mLogger.info("Start ranging region: " + region.getUniqueId());
        }


        mBeaconManager.startRangingBeacons(region);

    }

    private void stopRangingRegion(Region region) {
        if(mBeaconManager == null){
            mLogger.warn("Manager is null");
            return;
        }

        if (mLogger != null) {
            mLogger.info("Stop ranging region: " + region.getUniqueId());
        }

        mBeaconManager.stopRangingBeacons(region);
    }

    /**
     * Stops ranging on every currently monitored region, not only those whose id contains
     * "k.region".
     */
    private void stopRangingRegions() {
        if(mBeaconManager == null){
            mLogger.warn("Manager is null");
            return;
        }

        Collection<Region> regionCopy = mBeaconManager.getMonitoredRegions();

        for (Region region : regionCopy) {
            if (mLogger != null) {
                mLogger.info("Stop ranging region: " + region.getUniqueId());
            }
            mBeaconManager.stopRangingBeacons(region);
        }
    }


    /**
     * The label "yes" starts monitoring and any other label stops it; a null label throws on
     * equals.
     */
    @Subscriber public void ConsentChangeEvent(FlagLabel event) {
        if (event.label.equals("yes")) {
            mLogger.info("Received privacy event: consent was given");
            startMonitoring();
        } else {
            mLogger.info("Received privacy event: consent was withdrawed");
            stopMonitoring();
        }

    }

    /**
     * Only logs the event type; nothing else reacts to it here.
     */
    @Subscriber public void NetworkChangeEvent(NetworkEvent event) {
        mLogger.info("Received network event " + event.type + " signal in " + getClass().getName() + " class");
    }

    /**
     * Missing BLE is fatal unless Build.FINGERPRINT starts with "generic", which lets emulator
     * builds pass with only a warning; e.g. no BLE on a real device returns false and reports
     * onError, and no BLE on a generic build returns true.
     */
    public final boolean canRun() {
        if (!config.bluetoothLeSupported && !Build.FINGERPRINT.startsWith("generic")) {
            mLogger.error("Cannot start beacon manager: missing BLE chip");

            if (mListener.isPresent()) {
                ((ManagerListener) mListener.get()).onError("Cannot start beacon manager: missing BLE chip");
            }

            return false;

        }

        if (Build.FINGERPRINT.startsWith("generic")) {
            mLogger.warn("Application cannot run on the simulator");
        }

        return true;
    }

    @Override
    public void didDetermineStateForRegion(int state, Region region) {
        // 1 means the device is inside the region
        if (state == 1) {
            if (mLogger != null) {
                mLogger.debug("Inside region: " + region.getUniqueId());
            }
            // Starts ranging directly, without the logging done by startRangingRegion.
            mBeaconManager.startRangingBeacons(region);
        }
    }

    @Override
        public void didEnterRegion(Region region) {

        if (mLogger != null) {
            mLogger.info("Enter region: " + region.getUniqueId());
        }

        // The enter event is tracked before ranging starts, so mAnalyticsManager must be set.
        mAnalyticsManager.trackRegionEvent("enter_region", region.getUniqueId(), region);

        startRangingRegion(region);

    }

    @Override
    public void didExitRegion(Region region) {

        if (mLogger != null) {
            mLogger.info("Exit region: " + region.getUniqueId());
        }
        // Exit is only tracked; ranging of the region is not stopped here.
        mAnalyticsManager.trackRegionEvent("exit_region", region.getUniqueId(), region);



    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {

        // Empty batches return early and track nothing.
        if(beacons.isEmpty()) {
            mLogger.debug("didRangeBeacons with no beacons");
            return;
        }

        for (Beacon beacon : beacons) {
            // The distance is sent as its decimal string, e.g. 2.5 becomes "2.5".
            String distance = String.valueOf((Object) Optional.of(Double.valueOf(beacon.getDistance())).or(Double.valueOf(-1.0)));
            // May be null when no location is known; it is wrapped with fromNullable below.
            Location location = (Location) LocationUtils.getLastKnownLocation(mApp.getApplicationContext()).orNull();

            HashMap<String, String> beaconData = new HashMap<>();
            // Identifiers are read by position as uuid, major and minor at indices 0, 1 and 2; a
            // beacon with fewer than three throws IndexOutOfBoundsException.
            beaconData.put("minor", beacon.getIdentifiers().get(2).toString());
            beaconData.put("major", beacon.getIdentifiers().get(1).toString());
            // The uuid is lower-cased so the same beacon always yields the same string.
            beaconData.put("uuid", ((Identifier) beacon.getIdentifiers().get(0)).toUuid().toString().toLowerCase());

            mAnalyticsManager.track(new TrackingEvent(mAnalyticsManager.eventSource, mAnalyticsManager.eventContext, "beacon_event",
                    Optional.of("found_beacon"), Optional.of(distance), Optional.of(beaconData), Optional.fromNullable(location)));
        }
    }


    /**
     * Returns the caller's permissions plus each relevant permission not yet granted, deduplicated
     * through a HashSet, so the order is not stable. E.g. on API 30 with null input and only
     * coarse location granted, the result is ACCESS_FINE_LOCATION and ACCESS_BACKGROUND_LOCATION.
     */
    @Override
    public String[] getRequiredPermissions(List<String> permissions) {

        Set<String> perms = new HashSet<>();

        if (permissions != null) {
            perms.addAll(permissions);
        }

        boolean bluetoothScanGranted;

        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // it doesn't exist pre API 31/Android S
            bluetoothScanGranted = true;
        }
        else {
            bluetoothScanGranted = PermissionChecker.checkSelfPermission(
                    mApp.getApplicationContext(),
                    android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        }

        // Below API 31 this is always skipped, because the check above treats BLUETOOTH_SCAN as
        // granted.
        if (!bluetoothScanGranted) {
            perms.add(android.Manifest.permission.BLUETOOTH_SCAN);
        }

        Boolean coarseLocationPermissionGranted = LocationUtils.isCoarseLocationGranted(mApp.getApplicationContext());

        if (!coarseLocationPermissionGranted) {
            perms.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        boolean locationPermissionGranted = PermissionChecker.checkSelfPermission(
                mApp.getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!locationPermissionGranted) {
            perms.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }

        boolean backgroundLocPermissionGranted;
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // it doesn't exist pre API 29/Android Q
            backgroundLocPermissionGranted = true;
        } else {
            backgroundLocPermissionGranted = PermissionChecker.checkSelfPermission(
                    mApp.getApplicationContext(),
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        if (!backgroundLocPermissionGranted) {
            perms.add(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        return perms.toArray(new String[perms.size()]);

    }


    /**
     * Returns false and reports onError only when neither fine nor coarse location is granted; a
     * missing background-location or Bluetooth-scan permission only logs a warning and still
     * returns true.
     */
    public final boolean hasOsPermissions() {




        boolean locationPermissionGranted = PermissionChecker.checkSelfPermission(
                mApp.getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean coarseLocationPermissionGranted = LocationUtils
                .isCoarseLocationGranted(mApp.getApplicationContext());

        if (!(locationPermissionGranted || coarseLocationPermissionGranted)) {
            mLogger.error("Cannot start beacon manager: location permissions not granted");

            if (mListener.isPresent()) {
                ((ManagerListener) mListener.get()).onError("Cannot start beacon manager: location permissions not granted");
            }

            return false;

        }


        boolean backgroundLocPermissionGranted;
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // it doesn't exist pre API 29/Android Q
            backgroundLocPermissionGranted = true;
        } else {
            backgroundLocPermissionGranted = (PermissionChecker.checkSelfPermission(
                    mApp.getApplicationContext(),
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }


        if (!backgroundLocPermissionGranted) {
            mLogger.warn("Background location permission not granted, app won't be able to work correctly in background");
        }

        // From here on the local holds the BLUETOOTH_SCAN result, which counts as granted below
        // API 31.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // it doesn't exist pre API 31/Android S
            backgroundLocPermissionGranted = true;
        } else {
            backgroundLocPermissionGranted = PermissionChecker.checkSelfPermission(
                    mApp.getApplicationContext(),
                    android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        }

        if (!backgroundLocPermissionGranted) {
            mLogger.warn("Bluetooth scan permission not granted, app won't be able to detect beacons");
        }



        return true;
    }

    /**
     * True when either of the two consent flags checked by the two methods below is allowed.
     */
    @Override
    @Deprecated
    public final boolean hasTrackingEnabled() {
        mLogger.warn("hasTrackingEnabled has been deprecated, please use hasTrackingGeodataEnabled or hasTrackingGeomediaEnabled.");
        return GeoConsentStore.isAllowed(mPrivacyManager.preferences, 2) || GeoConsentStore.isAllowed(mPrivacyManager.preferences, 1);
    }

    @Override
    public final boolean hasTrackingGeodataEnabled(){
        return GeoConsentStore.isAllowed(mPrivacyManager.preferences, 2);
    }

    @Override
    public final boolean hasTrackingGeomediaEnabled(){
        return GeoConsentStore.isAllowed(mPrivacyManager.preferences, 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle aParams) {
        if (mLogger != null) {
            mLogger.debug("Activity created");
        }

        // Records the activity; a null activity throws NullPointerException.
        mLastKnownActivity = Optional.of(Objects.requireNonNull(activity));
    }

    /**
     * Counts the resume, then, only with location permission and some consent, restarts ranging
     * when config.startRanging is 1, posts network_up and tracks an open_app event.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        mLogger.debug(">> Activity resumed");

        mLastKnownActivity = Optional.of(Objects.requireNonNull(activity));

        mActiveActivityCount++;

        // Pauses can outnumber resumes, so the count is clamped: e.g. -1 becomes 0 after the
        // increment and is then raised to 1.
        if (mActiveActivityCount < 1) {
            mActiveActivityCount = 1;
        }


        // With no location permission, hasOsPermissions also reports onError to the listener on
        // each resume.
        if (!hasOsPermissions()) {
            mLogger.debug(">> No location permissions");
            return;
        }

        if (!mPrivacyManager.hasAnyConsent()) {
            mLogger.debug(">> No consent");
            return;
        }


        if (mBeaconManager != null && config.startRanging == 1) {

            mLogger.debug(">> setBackgroundMode to false");
            startRangingRegions();
        }

        if (mEventBus != null) {
            mEventBus.post(new NetworkEvent("network_up"));
        }

        if (mAnalyticsManager != null) {
            Location location = (Location) LocationUtils.getLastKnownLocation(mApp.getApplicationContext()).orNull();
            mAnalyticsManager.track(new TrackingEvent(mAnalyticsManager.eventSource, mAnalyticsManager.eventContext, "app_event",
                    Optional.of("open_app"), Optional.fromNullable(null), Optional.absent(), Optional.fromNullable(location)));
        }
    }

    public final boolean isAppInForeground() {
        return mActiveActivityCount >= 1;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The count may drop below zero here; the next resume clamps it back to 1.
        mActiveActivityCount--;

        if (mLogger != null) {
            mLogger.debug(">> Activity paused");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mLogger != null) {
            mLogger.debug("Activity started");
        }

        mLastKnownActivity = Optional.of(Objects.requireNonNull(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mLogger != null) {
            mLogger.debug("Activity stopped");
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (mLogger != null) {
            mLogger.debug("Activity saved");

        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mLogger != null) {
            mLogger.debug(">> Activity destroyed");

        }

    }

    @Override
    public void resfreshOptinTrackingDate() {
        // Stores the current time as the opt-in date that shouldAskTrackingPreferences compares
        // against; apply writes it asynchronously.
        SharedPreferences.Editor editor = mPrivacyManager.preferences.edit();
        editor.putLong("com_k_tracking_preferences_optin_date",System.currentTimeMillis());
        editor.apply();
    }


    @Override
    public void setDebug(boolean isInDebug) {
        if(mLogger != null) {
            // The logger is toggled only when one is set, but mProdDebug is updated either way.
            mLogger.enabled = isInDebug;
        }
        mProdDebug = isInDebug;
    }

    @Override
    public void setListener(ManagerListener aListener) {

        // Unlike the constructor, a null listener throws here.
        mListener = Optional.of(Objects.requireNonNull(aListener));
    }



    @Override
    public final void setTrackingGeodataEnabled(boolean isEnabled) {
        // Writes the flag asynchronously with apply, so a read right after may still see the old
        // value.
        mPrivacyManager.preferences.edit().putBoolean("com_k_allowGeoDataTracking", isEnabled).apply();
    }

    @Override
    public final void setTrackingGeomediaEnabled(boolean isEnabled){
        mPrivacyManager.preferences.edit().putBoolean("com_k_allowGeoMediaTracking", isEnabled).apply();
    }

    @Override
    public boolean shouldAskTracking(){
        return shouldAskTrackingPreferences();
    }


    @Override
    public void startMonitoring() {

        if (!canRun()) {
            return;
        }

        if (!hasOsPermissions()) {
            return;
        }


        if (mInstance == null) {
            mLogger.debug("Beacon Manager has not been initialized");
            return ;
        }

        if (!mPrivacyManager.hasAnyConsent()) {
            mLogger.debug("Cannot start beacon manager: no consent");
            return ;
        }

        Futures.addCallback(this.mAnalyticsManagerFuture, new BeaconStarter(this), this.mDagguerExecutor);

    }

    /**
     * Starts monitoring each region in list order; mBeaconManager must already be set.
     */
    public void startMonitoringRegions(ArrayList<Region> regionsCopy) {

        for (Region region : regionsCopy) {
            this.mBeaconManager.startMonitoring(region);
        }
    }

    /**
     * Stops monitoring only the regions whose id contains "k.region", logging and skipping any
     * that fail; ranging is left untouched.
     */
    public void stopMonitoring() {

        if (mBeaconManager == null) {
            mLogger.warn("Manager has not been initialized");
            return;
        }

        Collection<Region> regionsCopy = mBeaconManager.getMonitoredRegions();

        for (Region region : regionsCopy) {
            if (region.getUniqueId().contains("k.region")) {
                try {
                    mBeaconManager.stopMonitoring(region);
                }
                catch(Exception e) {
                    mLogger.error("Could not stop monitoring region " + region.toString());
                    mLogger.error(e.getMessage());
                }
            }

        }

        mLogger.info("Stopped monitoring regions");
    }

    @Subscriber
    public void QueueChangeEvent(QueueEvent event) {

        throw new NullPointerException();

    }

    @Override
    public void askPermissions(Activity activity) {
        // Passing null means only the missing OS permissions are requested.
        askPermissions(activity, null);
    }

    @Override
    public void askPermissions(Activity activity, List<String> permissions) {
        String[] perms = this.getRequiredPermissions(permissions);
        // No system dialog is shown when nothing is missing.
        if (perms.length > 0) {
            ActivityCompat.requestPermissions(activity, perms, K_PERMISSIONS_REQUEST_CODE);
        }
    }

    public Optional getLastKnownActivity() {
        return mLastKnownActivity;
    }


    @Override
    public String[] getRequiredPermissions() {
        return this.getRequiredPermissions(null);
    }



    @Override
    @Deprecated
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Deprecated spelling that forwards to onRequestPermissionsResult.
        this.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with any other request code are ignored; permission is checked on mInstance,
        // then monitoring restarts on this object.
        switch (requestCode) {
            case K_PERMISSIONS_REQUEST_CODE:
                if (mInstance.hasOsPermissions() ){
                    this.startMonitoring();
                }
                break;
        }
    }

    public void setConfig(SdkConfig config) {
        if (this.config == null){
            this.config = config;
        }
    }

    public void setEventBus(EventBus eventBus) {
        if (this.mEventBus == null){
            this.mEventBus = eventBus;
        }
    }

    public void setLogger(Logger2 logger) {
        if (this.mLogger == null){
            this.mLogger = logger;
        }
    }

    public void setPrivacyManager(ConsentMonitor privacyManager) {
        if (this.mPrivacyManager == null){
            this.mPrivacyManager = privacyManager;
        }
    }

    public void setSdkParametersManager(SdkParamsRequest parametersManager) {
        // Unlike the other setters, this one overwrites any existing value.
        this.mSdkParametersManager = parametersManager;
    }


    @Override
    @Deprecated
    public final void setTrackingEnabled(boolean isEnabled) {
        // Only logs; no consent flag is changed.
        mLogger.error("SetTrackingEnabled has been deprecated and won't do anything.");
        mLogger.error("Please use an IAB compatible CMP or setTrackingGeomediaEnabled and setTrackingGeodataEnabled provided methods.");
    }

    @Override
    public boolean shouldAskTrackingPreferences() {

        // True once more than config.trackingAuthInterval milliseconds have passed since the
        // stored opt-in date; e.g. an interval of 86400000 and an opt-in two days ago gives true.
        // With no stored date the default 0 is used.
        return  System.currentTimeMillis() - mPrivacyManager.preferences.getLong("com_k_tracking_preferences_optin_date", 0L) > config.trackingAuthInterval;
    }

    public void startForegroundRanging() {
        // Ranging starts only while the foreground count is 1 or more; otherwise only an error is
        // logged.
        if(isAppInForeground()) {
            mLogger.info("Start foreground ranging");
            startRangingRegions();
        } else {
            mLogger.error("Cannot start foreground ranging");
        }
    }


    public void startRangingRegions() {

        // Returns quietly when the BLE check fails, no beacon manager is set or there is no
        // consent; canRun may still report onError.
        if (!canRun() || mBeaconManager == null || !mPrivacyManager.hasAnyConsent() ) {
            return;
        }


        mLogger.info("Add all regions to ranging");

        // Ranges every monitored region, including those whose id does not contain "k.region".
        Collection<Region> regionCopy = mBeaconManager.getMonitoredRegions();

        for (Region region : regionCopy) {
            startRangingRegion(region);
        }
    }

}
