package analytics2;

import android.location.Location;

import com.google.common.base.Optional;
import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;

import bus.EventBus;
import consent.ConsentResult;
import network.SdkAuthHeader;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import request.RequestHandle;

/**
 * Sends tracking events to the SDK's server, one at a time on its own thread, under the client id
 * that identity holds.
 */
public final class EventTracker {
    public final SdkConfig eventSource;
    public final ConsentResult eventContext;
    public final ConsentResult identity;
    public final Logger2 logger;
    public final ExecutorService sender = Executors.newSingleThreadExecutor();
    public final OkHttpClient client;

    /**
     * As the SDK's service graph builds it: the API handle, the SDK's event bus, the logger, the
     * advertising id read for the client and the configuration (the handle's own logger and
     * configuration).
     */
    public EventTracker(RequestHandle session, EventBus bus, Logger2 logger, ConsentResult identity, SdkConfig config) {
        this.eventSource = config;
        this.logger = logger;
        this.identity = identity;
        this.eventContext = identity;
        this.client = new OkHttpClient.Builder().addInterceptor(
                new SdkAuthHeader(eventSource.apiToken, eventSource.apiSecret, eventSource.versionName)).build();
    }

    public void trackRegionEvent(String name, String regionId, Region region) {
        Map<String, String> data = new HashMap<>();
        data.put("region", regionId);
        if (region.getId1() != null) {
            data.put("uuid", region.getId1().toString());
        }
        track(new TrackingEvent(eventSource, eventContext, "region_event", Optional.of(name),
                Optional.absent(), Optional.of(data), Optional.absent()));
    }

    public void track(TrackingEvent event) {
        final JSONObject body = new JSONObject();
        try {
            body.put("type", event.type);
            body.put("name", event.name.orNull());
            body.put("distance", event.distance.orNull());
            if (event.data.isPresent()) {
                body.put("data", new JSONObject((Map) event.data.get()));
            }
            if (event.location.isPresent()) {
                Location location = (Location) event.location.get();
                body.put("lat", location.getLatitude());
                body.put("lng", location.getLongitude());
            }
            body.put("client_id", event.context.consent.orNull());
            body.put("app", event.source.packageName);
            body.put("app_version", event.source.versionName);
        } catch (JSONException e) {
            logger.error("Cannot build event: " + e.getMessage());
            return;
        }
        sender.execute(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url(SdkConfig.baseUri.buildUpon().appendPath("v1").appendPath("events").build().toString())
                        .header("User-Agent", eventSource.userAgent)
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        logger.error("Event not sent, status code " + response.code());
                    }
                } catch (IOException e) {
                    logger.error("Event not sent: " + e.getMessage());
                }
            }
        });
    }
}
