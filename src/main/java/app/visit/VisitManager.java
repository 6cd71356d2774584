package app.visit;

import android.content.Context;

import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.helper.SharedPrefHelper;

import geo.GeoPoint;

/**
 * Holds the device's home and work places, as the visit filters found them, in the SDK's
 * preferences.
 */
public final class VisitManager {
    public GeoPoint homePlace;
    public GeoPoint workPlace;

    public VisitManager(Context context) {
        homePlace = SharedPrefHelper.retrieveObject(context, GeoPoint.class, "SPTVisitManagerHome0Place");
        workPlace = SharedPrefHelper.retrieveObject(context, GeoPoint.class, "SPTVisitManagerWork0Place");
    }

    /** Sets and stores the home or work place; other filters are ignored. */
    public void setPlace(Context context, SPTVisit.SPTVisitFilter filter, GeoPoint place) {
        switch (filter) {
            case Home:
                homePlace = place;
                SharedPrefHelper.storeObject(context, "SPTVisitManagerHome0Place", place);
                break;
            case Work:
                workPlace = place;
                SharedPrefHelper.storeObject(context, "SPTVisitManagerWork0Place", place);
                break;
            default:
                break;
        }
    }
}
