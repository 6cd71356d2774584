/*
 * Broadcast receiver that, on each connectivity broadcast, logs the network state through the
 * BaseManager reached via its BeaconStarter, and posts a network_up NetworkEvent on that manager's
 * event bus when connected.
 */
package com.rallarex.basemanager;

import android.content.Context;
import android.content.Intent;

import events.NetworkEvent;
import app.util.ConnectivityReceiver;
import app.util.LocationUtils;

public final class NetworkChangeReceiver extends ConnectivityReceiver  {
    public final BeaconStarter manager;

    public NetworkChangeReceiver(BeaconStarter starter) {
        manager = starter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BaseManager baseManager = this.manager.manager;
        // The state is logged at error level whether or not the device is connected, e.g. "network
        // change true".
        baseManager.mLogger.error(new StringBuilder().append("network change ")
                .append(LocationUtils.isNetworkConnected(context)).toString());
        // Connectivity is queried again; when disconnected nothing is posted.
        if (LocationUtils.isNetworkConnected(context)) {
            baseManager = this.manager.manager;
            baseManager.mEventBus.post(new NetworkEvent("network_up"));
        }

    }
}
