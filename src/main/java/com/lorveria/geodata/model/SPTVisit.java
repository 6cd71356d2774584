/*
 * Holds one visit as a point (latitude, longitude, accuracy), an arrival and departure time in
 * epoch milliseconds, an optional type and rank, two consent flags and a list of sampled
 * locations. toJson turns the visit into a JSON object for export and embeds an event id from
 * buildEventId, which hashes the source, position, accuracy and arrival time. matchesFilter
 * classifies the visit as Home or Work from its calendar dates, its length and hour windows read
 * from the feature store preferences on every call. The Work check runs the Home check first.
 */
package com.lorveria.geodata.model;

import app.core.WorkRequestHelper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import app.prefs.DebugPrefs;

import com.lorveria.helper.LogManager;

import geo.DateRange;
import geo.Exportable;
import geo.GeoLocation;

import sdk.time.DateFormats;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.RemoteParameters;

/**
 * This class stores data about entering, leaving or staying at a place.
 */
public final class SPTVisit implements Exportable, Serializable {

    public double latitude = 0;
    public double longitude = 0;
    public long arrivalTime = 0;
    public long departureTime = 0;
    /**
     * An empty type and a negative typeRank both mean unset, and toJson leaves out the matching
     * key in that case.
     */
    public String type = "";
    public int typeRank = -1;

    public double accuracy = 0;


    /**
     * Sampled positions during the visit; toJson skips null entries and writes no locations key
     * when the list is null or empty.
     */
    public ArrayList<GeoLocation> locations;

    public boolean consentData;
    public boolean consentMedia;

    public SPTVisit() {
        super();
        this.locations = new ArrayList<>();
    }

    /**
     * Copies every scalar and consent field but starts a new empty locations list, so the copy
     * exports no location samples until some are added.
     */
    public SPTVisit(SPTVisit visit) {
        super();

        this.latitude = visit.latitude;
        this.longitude = visit.longitude;
        this.accuracy = visit.accuracy;
        this.arrivalTime = visit.arrivalTime;
        this.departureTime = visit.departureTime;

        this.type = visit.type;
        this.typeRank = visit.typeRank;

        this.consentData = visit.consentData;
        this.consentMedia = visit.consentMedia;
        this.locations = new ArrayList<>();
    }

    @Override
    public JSONObject toJson(String eventSource) {
        // Returns null, after logging, if any put throws JSONException. Duration is departure
        // minus arrival in milliseconds, sent as a string, and accuracy is rounded to a whole
        // number.
        JSONObject object = null;
        DateFormat dateFormat = DateFormats.dateFormat;
        try {
            object = new JSONObject();
            // A zero time is not skipped; it is formatted as the epoch instant.
            object.put("localArrival", dateFormat.format(new Date(arrivalTime)));
            object.put("localDeparture", dateFormat.format(new Date(departureTime)));
            object.put("duration", String.valueOf(departureTime - arrivalTime));
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("accuracy", Math.round(accuracy));
            object.put("eventId", buildEventId(eventSource));
            object.put("consentMedia", consentMedia);
            object.put("consentData", consentData);
            if (typeRank >= 0) {
                object.put("typeRank", typeRank);
            }
            if (type != null && type.length() > 0) {
                object.put("type", type);
            }
            // When every entry is null, an empty array is still written under locations.
            if (locations != null && locations.size() > 0) {
                JSONArray locationsJson = new JSONArray();
                for (final GeoLocation location : locations) {
                    if (location != null) {
                        locationsJson.put(location.toJson());
                    }
                }
                object.put("locations", locationsJson);
            }
        } catch (JSONException e) {
            LogManager.error("SPTVisit", "Could't get SPTVisit asJson: " + e);
            return null;
        }
        return object;
    }

    @Override
    public boolean isConsentMedia() {
        return consentMedia;
    }

    @Override
    public boolean isConsentData() {
        return consentData;
    }

    /**
     * Joins the fields with semicolons and hashes the text, so visits from the same source at the
     * same place, accuracy and arrival share an id, whatever their departure time. For source
     * "gps", latitude 1.5, longitude 2.5, accuracy 10.0 and arrivalTime 0, the hashed text is
     * "gps;1.5;2.5;10.0;null", because concatenating a null reference yields the word null.
     */
    public String buildEventId(String eventSource) {
        String fullEventId = eventSource + ";" +
                latitude + ";" +
                longitude + ";" +
                accuracy + ";" +
                (arrivalTime == 0 ? null : DateFormats.dateFormat.format(arrivalTime));
        return WorkRequestHelper.sha256Hex(fullEventId);
    }

    @Keep
    public enum SPTVisitFilter {
        None,
        Home,
        Work
    }

    /**
     * Returns false for None and whenever either range bound is missing; a null filter makes the
     * switch throw NullPointerException.
     */
    public boolean matchesFilter(final Context context, final SPTVisitFilter filter) {
        DateRange dateRange = new DateRange(this.arrivalTime, this.departureTime);
        // A range missing either bound is treated as no range at all
        if (dateRange.start == null || dateRange.end == null) {
            dateRange = null;
        }

        boolean sameDay = false;
        boolean visitDurationMoreThanOneHour = false;
        if (dateRange != null) {
            // Same day means equal day of month, month and year in the calendars built by
            // DateRange. Comparing all three stops the same day number in another month from
            // matching.
            sameDay = dateRange.start.get(Calendar.DAY_OF_MONTH) == dateRange.end.get(Calendar.DAY_OF_MONTH) &&
                    dateRange.start.get(Calendar.MONTH) == dateRange.end.get(Calendar.MONTH) &&
                    dateRange.start.get(Calendar.YEAR) == dateRange.end.get(Calendar.YEAR);

            // The comparison is strictly greater, so a visit of exactly 60 minutes does not count.
            visitDurationMoreThanOneHour = dateRange.end.getTimeInMillis() - dateRange.start.getTimeInMillis() > TimeUnit.HOURS.toMillis(1);
        }

        switch (filter) {
            case Home:
                if (dateRange != null) {
                    // Home is any visit whose start and end fall on different calendar days, for
                    // example arrival 22:00 on the 3rd and departure 07:00 on the 4th.
                    return !sameDay;
                }
                return false;
            case Work:
                if (dateRange != null) {
                    // The Home branch only reads the date range, so this recursive call cannot
                    // loop; here it evaluates to !sameDay.
                    boolean isHome = this.matchesFilter(context, SPTVisitFilter.Home);
                    boolean visitSpanMoreThanTwoConsecutiveDays = dateRange.spansDays(2, 6);

                    // Window hours are read from the feature store preferences on each call. The
                    // two simple windows default to 6–14 and 12–21, and the HOME_FILTER_RANGE pair
                    // defaults to a start of 7–12 and an end of 15–21.
                    DebugPrefs debugPrefs = RemoteParameters.Companion.getInstance(context).featureStore;
                    SharedPreferences preferences = debugPrefs.preferences;
                    int workFilterSimpleRangeStart1 = preferences.getInt("WORK_FILTER_SIMPLE_RANGE_START_1", 6);
                    int workFilterSimpleRangeEnd1 = preferences.getInt("WORK_FILTER_SIMPLE_RANGE_END_1", 14);
                    int workFilterSimpleRangeStart2 = preferences.getInt("WORK_FILTER_SIMPLE_RANGE_START_2", 12);
                    int workFilterSimpleRangeEnd2 = preferences.getInt("WORK_FILTER_SIMPLE_RANGE_END_2", 21);
                    int homeFilterRangeStartMin = preferences.getInt("HOME_FILTER_RANGE_START_MIN", 7);
                    int homeFilterRangeStartMax = preferences.getInt("HOME_FILTER_RANGE_START_MAX", 12);
                    int homeFilterRangeEndMin = preferences.getInt("HOME_FILTER_RANGE_END_MIN", 15);
                    int homeFilterRangeEndMax = preferences.getInt("HOME_FILTER_RANGE_END_MAX", 21);

                    boolean inRange1 = DateRange.isInRange(dateRange.start, workFilterSimpleRangeStart1, workFilterSimpleRangeEnd1) &&
                            DateRange.isInRange(dateRange.end, workFilterSimpleRangeStart1, workFilterSimpleRangeEnd1);
                    boolean inRange2 = DateRange.isInRange(dateRange.start, workFilterSimpleRangeStart2, workFilterSimpleRangeEnd2) &&
                            DateRange.isInRange(dateRange.end, workFilterSimpleRangeStart2, workFilterSimpleRangeEnd2);
                    boolean homeStartMatch = DateRange.isInRange(dateRange.start, homeFilterRangeStartMin, homeFilterRangeStartMax) &&
                            DateRange.isInRange(dateRange.end, homeFilterRangeEndMin, homeFilterRangeEndMax);
                    // The time check passes if both ends fit either simple window, or if the start
                    // fits the start window and the end fits the end window.
                    boolean matchTimeLimits = inRange1 || inRange2 || homeStartMatch;

                    // All five conditions must hold; otherwise control falls through to false.
                    if (!isHome && visitSpanMoreThanTwoConsecutiveDays && sameDay && matchTimeLimits && visitDurationMoreThanOneHour) {
                        return true;
                    }
                }
                return false;
        }

        return false;
    }
}
