/*
 * Resets the data report manager once an upload succeeds, emptying its pending reports and cycle
 * count in memory and in shared preferences; start and fail do nothing, so after a failure the
 * reports stay queued.
 */
package app.report;

import android.content.Context;

import com.lorveria.metadata.DataReportManager;

import org.json.JSONObject;

import app.uploader.LogUploader;

public final class DataReportCallback implements LogUploader {
    public final DataReportManager manager;

    public DataReportCallback(DataReportManager manager) {
        this.manager = manager;
    }

    @Override
    public final void start(Context context) {
    }

    @Override
    public final void send(Context context, JSONObject resp) {
        manager.reports.clear();
        com.lorveria.helper.SharedPrefHelper.storeObject(manager.context, "spt_report_array", manager.reports);
        // The in-memory count and its stored copy are both set to zero so they stay equal.
        manager.reportCycles = 0;
        com.lorveria.helper.SharedPrefHelper.storeInt(0, manager.context, "KEY_SPT_DATA_REPORT_CYCLES");
    }

    @Override
    public final void fail(Context context, ErrorReport errorReport) {
    }
}
