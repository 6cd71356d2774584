package com.rallarex.basemanager;

import analytics2.EventTracker;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.RemoteException;

import hr.k_2;

import java.util.ArrayList;

import jr.b_2;
import jr.d_2;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;

import vb.p_2;

/**
 * Continuation run once the event tracker is ready: a receives the tracker and starts beacon
 * scanning, b receives the failure.
 */
public final class BeaconStarter implements p_2 {
    public final BaseManager manager;

    public BeaconStarter(BaseManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(Object result) {
        EventTracker tracker = (EventTracker) result;
        manager.mAnalyticsManager = tracker;
        // Without a client id the tracker is still stored on the manager, but no receiver, parser
        // or region is set up.
        if (!tracker.identity.clientId.c()) {
            manager.mLogger.error("Cannot start beacon manager: no client id available");
            if (manager.mListener.c()) {
                ((BaseManagerInterface.ManagerListener) manager.mListener.b())
                        .onError("Cannot start beacon manager: no advertisement id available");
            }
            return;
        }
        manager.mNetworkReceiver = new NetworkChangeReceiver(this);
        manager.mApp.getApplicationContext().registerReceiver(manager.mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        manager.mBeaconManager = BeaconManager.j(manager.mApp);

        if (manager.mProdDebug) {
            // configure the beacon library's logging
            b_2.a = d_2.a;
            b_2.b = false;
        }

        BeaconParser parser = new BeaconParser();
        // Layout in the beacon library's syntax: bytes 2-3 must equal 0215, identifiers come from
        // bytes 4-19, 20-21 and 22-23, and power from byte 24.
        parser.h("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");

        manager.mBeaconManager.i().add(parser);

        BeaconManager beaconManager = manager.mBeaconManager;
        long bgScanDuration = manager.config.bgScanDuration;
        b_2.a("BeaconManager", "API setBackgroundScanPeriod " + bgScanDuration);
        beaconManager.r = bgScanDuration;
        // Huawei devices on API 28 and later use their own background period. The defaults are
        // 1200000 ms on that path and 300000 ms elsewhere.
        manager.mBeaconManager.o(android.os.Build.MANUFACTURER.toLowerCase().equalsIgnoreCase("huawei") && android.os.Build.VERSION.SDK_INT >= 28 ? manager.config.bgScanPeriodHuawei : manager.config.bgScanPeriod);

        beaconManager = manager.mBeaconManager;
        long fgScanDuration = manager.config.fgScanDuration;
        b_2.a("BeaconManager", "API setForegroundScanPeriod " + fgScanDuration);
        beaconManager.p = fgScanDuration;
        beaconManager = manager.mBeaconManager;
        long fgScanPeriod = manager.config.fgScanPeriod;
        b_2.a("BeaconManager", "API setForegroundBetweenScanPeriod " + fgScanPeriod);
        beaconManager.q = fgScanPeriod;

        // A RemoteException here is dropped and setup goes on.
        try {
            manager.mBeaconManager.y();
        } catch (RemoteException ignored) {
        }

        manager.mBeaconManager.c();

        beaconManager = manager.mBeaconManager;
        b_2.a("BeaconManager", "API addMonitorNotifier " + manager);
        // The manager is added as monitor notifier only when g() is false.
        if (!beaconManager.g()) {
            beaconManager.e.add(manager);
        }
        manager.mBeaconManager.a(manager);

        // Regions are cleaned before the configured list is monitored.
        manager.cleanRegions(manager.config.regions);

        try {
            ArrayList<k_2> regions = manager.config.getRegionList();
            manager.startMonitoringRegions(regions);
        } catch (Exception e) {
            manager.mLogger.error("Exception" + e.getMessage());
        }

        manager.mLogger.info("Started monitoring regions");
    }

    /**
     * This only logs. The listener is not told, and nothing is logged when the logger is null.
     */
    @Override
    public final void b(Throwable error) {
        Logger2 logger = manager.mLogger;
        if (logger != null) {
            logger.error("Cannot start beacon manager: " + error.getMessage());
        }
    }
}
