/*
 * Records an error upload's outcome in shared preferences. On success it stores the send time,
 * resets the last attempt time to 0 and empties the error manager's list in memory and in storage;
 * on error it only stores the attempt time, keeping the queued errors.
 */
package app.report;

import android.content.Context;

import app.uploader.LogCallback;

import java.util.ArrayList;
import java.util.Date;

public final class ErrorSendCallback implements LogCallback {
    public final ErrorManager errors;
    public final Context context;

    public ErrorSendCallback(ErrorManager errors, Context context) {
        this.errors = errors;
        this.context = context;
    }

    @Override
    public final void onResult(Object result) {
        long time = new Date().getTime();
        com.lorveria.helper.SharedPrefHelper.storeLong(context, time, "spt_error_last_sent_date");
        com.lorveria.helper.SharedPrefHelper.storeLong(context, 0L, "spt_error_last_attempt_date");
        // Clearing the manager's own list keeps its in-memory copy equal to the saved empty array.
        ArrayList<ErrorReport> stored = errors.errors;
        stored.clear();
        com.lorveria.helper.SharedPrefHelper.storeObject(context, "spt_error_array", stored);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(ErrorReport error) {
        long time = new Date().getTime();
        com.lorveria.helper.SharedPrefHelper.storeLong(context, time, "spt_error_last_attempt_date");
    }
}
