/*
 * Holds error reports loaded from shared preferences under "spt_error_array" and writes the list
 * back after every change. storeError reads remote parameters: a master deactivation flag empties
 * the list and drops the new error, otherwise the error is appended after trimming the oldest
 * entry past the buffer size.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorveria.helper.LogManager;

import java.util.ArrayList;

import app.prefs.OfferPrefs;
import remoteconfig.RemoteParameters;

public final class ErrorManager {
    public final ArrayList<ErrorReport> errors;

    public ErrorManager(Context context) {
        this.errors = com.lorveria.helper.SharedPrefHelper.retrieveList(context, ErrorReport[].class, "spt_error_array");
    }

    public final void storeError(Context context, ErrorReport errorInfo) {
        int allow;
        RemoteParameters.Companion configFactory = RemoteParameters.Companion;

        // While the master flag is set the list is cleared and saved on each call, so no errors
        // stay queued.
        if (configFactory.getInstance(context).pushStore.preferences.getBoolean("ERROR_DEACTIVATION_MASTER", false)) {
            errors.clear();
            com.lorveria.helper.SharedPrefHelper.storeObject(context, "spt_error_array", errors);
            allow = 0;
        } else {
            allow = 1;
        }

        if (allow == 0) {
            return;
        }

        LogManager.log("ErrorManager", "********** Store error **********", LogManager.Level.DEBUG);

        int size = errors.size();
        if (size > 0) {
            OfferPrefs pushStore = configFactory.getInstance(context).pushStore;
            boolean prefBool = pushStore.preferences.getBoolean("ERRORS_COLLECT_ACTIVATED", true);
            SharedPreferences preferences = pushStore.preferences;
            int maxSize;

            if (prefBool) {
                maxSize = preferences.getInt("ERRORS_ACTIVE_ARRAY_BUFFER_SIZE", 30);
            } else {
                maxSize = preferences.getInt("ERRORS_LATENT_ARRAY_BUFFER_SIZE", 10);
            }

            // Only one entry is removed per call, so the list settles at maxSize + 1: with the
            // default 30, a list of 31 drops one and adds one, staying at 31.
            if (size > maxSize) {
                errors.remove(0);
            }
        }

        errors.add(errorInfo);
        com.lorveria.helper.SharedPrefHelper.storeObject(context, "spt_error_array", errors);
    }
}
