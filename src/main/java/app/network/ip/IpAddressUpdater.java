/*
 * Runs once for each fetch result. It normalises the address, logs it, and then forwards the same
 * location object, now updated, to the manager together with the listener's context.
 */
package app.network.ip;

import android.content.Context;

import com.lorveria.ProximityManager;
import com.lorveria.helper.LogManager;

import geo.GeoLocation;
import proximity.LocationsCallback;

/**
 * Stores a fetched IP address on the {@link GeoLocation} and hands the location back to the
 * {@link ProximityManager}.
 */
public final class IpAddressUpdater implements IpAddressFetcher.IpCallback {
  public final GeoLocation locationInfo;
  public final IpAddressFetcher.IpResultListener proximityContext;

  public IpAddressUpdater(GeoLocation location, LocationsCallback listener) {
    this.locationInfo = location;
    this.proximityContext = listener;
  }

  @Override
  public void onIpAddressFetched(String ipAddress) {
    // A null address is stored as an empty string, while the log line below shows the raw value.
    String value = ipAddress != null ? ipAddress : "";
    locationInfo.ipAddress = value;
    LogManager.debug("NetworkInfo", "ipAddressed fetched: " + ipAddress);
    // The listener field is read back as the LocationsCallback that the constructor received.
    LocationsCallback callback = (LocationsCallback) proximityContext;
    ((ProximityManager) callback.manager).onLocationsProcessed((Context) callback.context, this.locationInfo);
  }
}
