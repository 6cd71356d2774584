package proximity;

import android.content.Context;

import app.network.ip.IpAddressFetcher;

import com.lorveria.ProximityManager;

/**
 * Where an IP address lookup hands its located fix back: the manager, with its context.
 */
public final class LocationsCallback implements IpAddressFetcher.IpResultListener {
    public final ProximityManager manager;
    public final Context context;

    public LocationsCallback(ProximityManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
