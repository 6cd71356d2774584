package network.task;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationJson extends JSONObject {
    public LocationJson(double latitude, double longitude) {
        try {
            put("latitude", latitude);
            put("longitude", longitude);
        } catch (JSONException e) {
            // put() rejects NaN or infinite values. A bad latitude also skips longitude, leaving
            // the object empty.
            e.printStackTrace();
        }
    }
}
