/*
 * Forwards request outcomes to a LogUploader and releases an optional semaphore once per outcome.
 * This way a permit taken before the request is given back however the request ends.
 */
package com.lorveria.network;

import android.content.Context;

import app.uploader.LogCallback;
import app.uploader.LogUploader;

import java.util.concurrent.Semaphore;

import org.json.JSONObject;

import app.report.ErrorReport;

public final class SemaphoreCallback implements LogCallback {
    public final LogUploader listener;
    public final Context context;
    public final NetworkManagerHelper.HTTPRequestType requestType;
    public final Semaphore semaphore;

    public SemaphoreCallback(LogUploader listener, Context context, NetworkManagerHelper.HTTPRequestType requestType, Semaphore semaphore) {
        this.listener = listener;
        this.context = context;
        this.requestType = requestType;
        this.semaphore = semaphore;
    }

    @Override
    public void onResult(Object obj) {

        if (obj instanceof JSONObject) {
            JSONObject json = (JSONObject) obj;
            listener.send(context, json);
        } else {
            // Results that are not a JSONObject, such as a JSONArray, are turned into an error.
            // Returning right after onError keeps the semaphore from being released twice.
            final String error = "ApiManager" + requestType + " invalid JSON format";
            onError(new ErrorReport(error));
            return;
        }

        if (semaphore != null) {
            semaphore.release();
        }

    }

    @Override
    public void onError(ErrorReport error) {
        listener.fail(context, error);

        // A null semaphore is allowed and is simply skipped.
        if (semaphore != null) {
            semaphore.release();
        }
    }

    @Override
    public void onComplete() {
        listener.start(context);

        if (semaphore != null) {
            semaphore.release();
        }
    }
}
