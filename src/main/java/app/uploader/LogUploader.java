/*
 * Uploader contract that takes an Android context to start, to send one JSON log, or to report an
 * error.
 */
package app.uploader;

import android.content.Context;

import app.report.ErrorReport;

import org.json.JSONObject;

public interface LogUploader {
    void start(Context context);

    void send(Context context, JSONObject log);

    void fail(Context context, ErrorReport error);
}
