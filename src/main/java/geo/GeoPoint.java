package geo;

import android.location.Location;

/**
 * A meaningful place (home, work): its coordinates and, once geocoded, its iris area code.
 */
public final class GeoPoint {
    public double latitude;
    public double longitude;
    public String iris;

    /** Distance in metres to another place. */
    public float distanceTo(GeoPoint other) {
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, results);
        return results[0];
    }

    /** Distance in metres to a location fix. */
    public float distanceFrom(GeoLocation location) {
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, location.latitude, location.longitude, results);
        return results[0];
    }
}
