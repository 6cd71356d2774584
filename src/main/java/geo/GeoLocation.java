package geo;

import android.content.Context;
import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

import sdk.time.DateFormats;

/**
 * A location fix as the SDK keeps, stores and reports it.
 */
public final class GeoLocation {
    public double latitude;
    public double longitude;
    public float accuracy;
    public long time;
    public String provider;
    public String ipAddress;

    public GeoLocation(Context context, Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.time = location.getTime();
        this.provider = location.getProvider();
    }

    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("localDate", DateFormats.dateFormat.format(new Date(time)));
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("accuracy", Math.round(accuracy));
            return object;
        } catch (JSONException e) {
            return null;
        }
    }
}
