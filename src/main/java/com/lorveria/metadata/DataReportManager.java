package com.lorveria.metadata;

import android.content.Context;

import androidx.annotation.Keep;

import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;

import remoteconfig.RemoteParameters;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.time.DateFormats;

/**
 * Keeps per-event report entries in a list that is persisted to shared preferences under
 * "spt_report_array" after every store.
 */
public final class DataReportManager {

    @Keep
    public enum ReportEventType {
        locations,
        visits,
        traces;

        /**
         * To get the string representation of the event type
         *
         * @return String representation of the event type
         */
        public String stringRepresentation() {
            // Each string matches the constant's own name.
            switch (this) {
                case locations:
                    return "locations";

                case visits:
                    return "visits";


                case traces:
                    return "traces";


                default:
                    return "!valid ServerAskType";
            }
        }
    }

    public final Context context;

    public final ArrayList<JSONObject> reports;

    public int reportCycles;

    public DataReportManager(Context context1) {
        context = context1;

        // Load the stored reports
        reports = SharedPrefHelper.retrieveList(context, JSONObject[].class, "spt_report_array");
        LogManager.logIfDetailed("ReportManager", " ! ! ! ! ! Stored reports count ! ! ! ! ! ! !   -> " + reports.size(), LogManager.Level.DEBUG);

        // Restored from shared preferences on construction; this class never updates it.
        reportCycles = SharedPrefHelper.retrieveInt(context, "KEY_SPT_DATA_REPORT_CYCLES");
    }

    /**
     * Store a report, dropping the oldest one when the buffer is full
     */
    public final void storeReport(Date date, ReportEventType reportEventType, int event_nb, int event_discarded_nb) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("sendDate", DateFormats.dateFormat.format(date));
            // The enum constant is stored as the value itself, not the result of
            // stringRepresentation.
            jsonObject.put("eventType", reportEventType);
            jsonObject.put("nbEvents", event_nb);
            jsonObject.put("nbEventNoConsents", event_discarded_nb);
            jsonObject.put("sdkVersion", "2.5.26");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        LogManager.logIfDetailed("ReportManager", "********** Store report ************", LogManager.Level.DEBUG);

        // Check buffer safe size & delete older one to avoid overflow
        // Remove oldest report before add
        if (reports.size() > 0 && reports.size() >= RemoteParameters.Companion.getInstance(context).analyticsStore.preferences.getInt("REPORT_ARRAY_BUFFER_SIZE", 100)) {
            // Index 0 is the oldest entry because new reports are appended at the end.
            reports.remove(0);
        }

        // Add a report to reports array
        reports.add(jsonObject);

        // Store the reports
        SharedPrefHelper.storeObject(context, "spt_report_array", reports);
    }

}
