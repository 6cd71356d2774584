/*
 * Finishes BeaconManager startup once an asynchronous task delivers an EventTracker to this Guava
 * FutureCallback. onSuccess stores the tracker on the shared BaseManager and stops unless consent
 * is present. Otherwise it registers a connectivity receiver and configures the library singleton
 * from the manager's SdkConfig. It then makes the manager its monitor and range notifier and
 * starts monitoring the configured regions. All resulting state lives in fields of that one
 * BaseManager.
 */
package com.rallarex.basemanager;

import analytics2.EventTracker;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.RemoteException;


import java.util.ArrayList;


import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.logging.Loggers;

import com.google.common.util.concurrent.FutureCallback;

public final class BeaconStarter implements FutureCallback<Object> {
    public final BaseManager manager;

    public BeaconStarter(BaseManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        // The tracker is stored before the consent check, so the manager keeps it even when
        // startup stops below; a result of any other type fails this cast.
        EventTracker tracker = (EventTracker) result;
        manager.mAnalyticsManager = tracker;
        if (!tracker.identity.consent.isPresent()) {
            manager.mLogger.error("Cannot start beacon manager: no client id available");
            if (manager.mListener.isPresent()) {
                ((BaseManagerInterface.ManagerListener) manager.mListener.get())
                        .onError("Cannot start beacon manager: no advertisement id available");
            }
            return;
        }
        manager.mNetworkReceiver = new NetworkChangeReceiver(this);
        manager.mApp.getApplicationContext().registerReceiver(manager.mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        manager.mBeaconManager = BeaconManager.getInstanceForApplication(manager.mApp);

        if (manager.mProdDebug) {
            // configure the beacon library's logging
            LogManager.setLogger(Loggers.verboseLogger());
            LogManager.setVerboseLoggingEnabled(false);
        }

        BeaconParser parser = new BeaconParser();
        parser.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");

        manager.mBeaconManager.getBeaconParsers().add(parser);

        BeaconManager beaconManager = manager.mBeaconManager;
        long bgScanDuration = manager.config.bgScanDuration;
        beaconManager.setBackgroundScanPeriod(bgScanDuration);
        // Timings are milliseconds taken from SdkConfig, by default a 10000 ms background scan
        // every 300000 ms. On API level 28 or higher with the manufacturer named here, the pause
        // is bgScanPeriodHuawei instead, 1200000 ms by default.
        manager.mBeaconManager.setBackgroundBetweenScanPeriod(android.os.Build.MANUFACTURER.toLowerCase().equalsIgnoreCase("huawei") && android.os.Build.VERSION.SDK_INT >= 28 ? manager.config.bgScanPeriodHuawei : manager.config.bgScanPeriod);

        beaconManager = manager.mBeaconManager;
        long fgScanDuration = manager.config.fgScanDuration;
        beaconManager.setForegroundScanPeriod(fgScanDuration);
        beaconManager = manager.mBeaconManager;
        long fgScanPeriod = manager.config.fgScanPeriod;
        beaconManager.setForegroundBetweenScanPeriod(fgScanPeriod);

        try {
            // Pushes the new periods to a scan that is already running; a RemoteException is
            // ignored and setup goes on.
            manager.mBeaconManager.updateScanPeriods();
        } catch (RemoteException ignored) {
        }

        manager.mBeaconManager.applySettings();

        manager.mBeaconManager.addMonitorNotifier(manager);
        manager.mBeaconManager.addRangeNotifier(manager);

        manager.cleanRegions(manager.config.regions);

        // A failure here, such as an id that Identifier.parse rejects, is reported like missing
        // consent, but the receiver, parser and notifiers set up above stay registered.
        try {
            ArrayList<Region> regions = manager.config.getRegionList();
            manager.startMonitoringRegions(regions);
        } catch (Exception e) {
            manager.mLogger.error("Exception" + e.getMessage());
            if (manager.mListener.isPresent()) {
                ((BaseManagerInterface.ManagerListener) manager.mListener.get())
                        .onError("Cannot start beacon manager: " + e.getMessage());
            }
            return;
        }

        manager.mLogger.info("Started monitoring regions");
    }

    @Override
    public final void onFailure(Throwable error) {
        // Failures only reach the log, never the listener; the null check allows mLogger to be
        // unset.
        Logger2 logger = manager.mLogger;
        if (logger != null) {
            logger.error("Cannot start beacon manager: " + error.getMessage());
        }
    }
}
