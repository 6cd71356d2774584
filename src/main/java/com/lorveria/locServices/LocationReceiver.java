/*
 * Receives location broadcasts, pulls a Play services LocationResult out of the intent, filters
 * its last location by timestamp and hands it to the callback from ProximityManager. The intent
 * can carry the result either as raw parcel bytes or as a parcelable extra, and the bytes are
 * tried first. Whether a location is accepted depends on a timestamp kept in shared preferences
 * under "last_loc_received_time". That timestamp is updated only for accepted locations, so each
 * accepted location sets the baseline for the next.
 */
package com.lorveria.locServices;

import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationResult;
import com.lorveria.ProximityManager;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;

import java.util.Date;

import app.location2.LocationCallback;

import app.report.ErrorManager;
import app.report.ErrorReport;

public class LocationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Skip locations when the UI mode is unavailable or the device is a TV
        final UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Both a missing UiModeManager and television mode end the broadcast before any intent
        // data is read.
        if (uiModeManager == null || uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return;
        }

        // A null callback means nothing can consume the location, so the intent is ignored without
        // being decoded.
        LocationCallback listener = ProximityManager.getInstance(context);
        if (listener == null) {
            return;
        }

        Parcelable.Creator<LocationResult> creator = LocationResult.CREATOR;
        // A null intent, or one carrying neither extra, is ignored silently with no log line.
        if (intent != null && (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")
                || intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES"))) {
            LocationResult locationResult;
            if (!(intent != null && (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")
                    || intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES")))) {
                locationResult = null;
            } else {
                // Prefer the serialized form, fall back to the parcelable extra
                Parcelable.Creator<LocationResult> resultCreator = LocationResult.CREATOR;
                byte[] resultBytes = intent.getByteArrayExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES");
                LocationResult fromBytes;
                if (resultBytes == null) {
                    fromBytes = null;
                } else {
                    Preconditions.checkNotNull(resultCreator);
                    Parcel parcel = Parcel.obtain();
                    // unmarshall leaves the read position at the end of the data, so the position
                    // has to be reset to 0 before createFromParcel or the read would not start at
                    // the first byte.
                    parcel.unmarshall(resultBytes, 0, resultBytes.length);
                    parcel.setDataPosition(0);
                    fromBytes = resultCreator.createFromParcel(parcel);
                    parcel.recycle();
                }
                locationResult = fromBytes;
                // When the byte extra is absent, the parcelable extra is used instead.
                if (locationResult == null) {
                    locationResult = intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                }
            }

            // Drop locations with an unset time or received less than 5 seconds after the previous one
            final Location location = locationResult.getLastLocation();
            if (location != null) {
                // A time equal to new Date(0).getTime(), which is 0 ms, counts as unset. The gap
                // test also drops fixes that arrive out of order. With a stored 10,000 ms, a fix
                // at 14,000 gives a gap of 4,000, below 5,000, and is dropped. A fix at 8,000
                // gives a negative gap and is dropped too. A fix at 15,000 is kept and becomes the
                // new baseline.
                if (location.getTime() == new Date(0).getTime() || (location.getTime() - SharedPrefHelper.retrieveLong(context, "last_loc_received_time")) < 5 * 1000) {
                    LogManager.logIfDetailed("LocationReceiverHelper", "Received a new location but dropped it because it" + ((location == null) ? " was null." : " had non desired time."), LogManager.Level.WARNING);
                    return;
                } else {
                    LogManager.logIfDetailed("LocationReceiverHelper", "************ RECEIVED A NEW LOCATION ****************", LogManager.Level.DEBUG);
                    SharedPrefHelper.storeLong(context, location.getTime(), "last_loc_received_time");
                }
            } else {
                LogManager.logIfDetailed("LocationReceiverHelper", "Received a new location but dropped it because it" + ((location == null) ? " was null." : " had non desired time."), LogManager.Level.WARNING);
                return;
            }

            // Exceptions from the callback are caught so that a failure while processing one
            // location does not escape onReceive. The stack trace is logged and stored as an
            // ErrorReport through ErrorManager.
            try {
                listener.onLocationReceived(context, location);
            } catch (Exception e) {
                // Get the exception as string
                StringBuilder sb = new StringBuilder();
                sb.append("Error while processing location");
                String exceptionAsString = Log.getStackTraceString(e);

                // Log the error message
                LogManager.error("Android GeoDataManager", sb + exceptionAsString);

                // Report the error
                ErrorReport report = new ErrorReport("Android GeoDataManager", sb.toString(), exceptionAsString, null);
                new ErrorManager(context).storeError(context, report);
            }
        }
    }
}
