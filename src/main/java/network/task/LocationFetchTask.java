package network.task;

import android.content.Context;

import app.report.ErrorReport;
import app.uploader.LogUploader;

import com.lorveria.network.NetworkManager;
import com.lorveria.network.NetworkManagerHelper;
import com.lorveria.network.SemaphoreCallback;

import java.util.HashMap;

/**
 * Asks the SDK's geocoding service for the area (department) of a point.
 */
public final class LocationFetchTask implements Runnable {
    public final NetworkManager networkManager;
    public final Context context;
    public final double latitude;
    public final double longitude;
    public final LogUploader callback;

    public LocationFetchTask(NetworkManager networkManager, Context context, double latitude, double longitude, LogUploader callback) {
        this.networkManager = networkManager;
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
    }

    @Override
    public void run() {
        SemaphoreCallback semaphoreCallback = new SemaphoreCallback(callback, context, NetworkManagerHelper.HTTPRequestType.GetDevice, networkManager.requestLock);
        try {
            networkManager.requestLock.acquire();
            HashMap<String, String> headers = NetworkManagerHelper.buildHeaders(context,
                    NetworkManager.apiManager.getApiSecret(), NetworkManager.apiManager.getApiKey(), "areas");
            // For a GET the parameters become the query of the full address.
            NetworkManager.apiManager.sendRequest(context, NetworkManagerHelper.HTTPMethodType.Get, ReportUrls.geocodingUrl,
                    ReportUrls.geocodingUrl, headers, new LocationJson(latitude, longitude), semaphoreCallback);
        } catch (Exception e) {
            semaphoreCallback.onError(new ErrorReport("Android GeocodingError", "areas", e.toString(), null));
        }
    }
}
