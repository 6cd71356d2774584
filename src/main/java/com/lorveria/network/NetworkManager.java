/*
 * Front end for the SDK's HTTP work. It creates the shared NetworkManager2 and starts report,
 * geocode and generic request tasks. A report is sent synchronously by running its task on the
 * caller's thread and then waiting on a ResultHolder. Geocode and generic requests each start a
 * new thread and return at once.
 */
package com.lorveria.network;

import android.content.Context;

import app.uploader.LogUploader;
import app.uploader.ReportCallback;

import com.lorveria.metadata.DataReportManager;

import java.util.concurrent.Semaphore;

import org.json.JSONObject;

import app.report.ErrorManager;

import network.task.LocationFetchTask;
import network.task.ReportPostTask;
import network.task.RequestTask;
import network.task.ResultHolder;

public final class NetworkManager {

    /**
     * The field is static, so every NetworkManager shares one NetworkManager2, and each new
     * construction replaces it for all of them.
     */
    public static NetworkManager2 apiManager;
    /**
     * Each semaphore has one permit and fairness turned on, so it acts as a mutex handed to
     * waiters in arrival order.
     */
    public final Semaphore requestLock = new Semaphore(1, true);
    public final Semaphore reportLock = new Semaphore(1, true);


    public NetworkManager(Context context, String secretKey) {
        ErrorManager errorManager = new ErrorManager(context);
        apiManager = new NetworkManager2(context, secretKey, errorManager);
    }


    public final Boolean sendReportSync(Context context, JSONObject data, DataReportManager.ReportEventType eventType, String modifiedSinceDate, ReportCallback reportCallback) {
        ResultHolder<String> resultHolder = new ResultHolder<>();

        final ReportPostTask reportPostTask = new ReportPostTask(NetworkManager.this, modifiedSinceDate, context, data, eventType, resultHolder, reportCallback);

        // set-up the task
        reportPostTask.run();

        // wait until the task has published its result
        if (!((ResultHolder.Slot) resultHolder.slot.get()).ready) {
            // The loop re-checks ready after every wake-up to cope with spurious wake-ups. The
            // code that fills the slot must call notify on resultHolder, or this thread waits
            // forever. The unsynchronized check just before only skips locking when the result is
            // already there.
            synchronized (resultHolder) {
                while (!((ResultHolder.Slot) resultHolder.slot.get()).ready) {
                    try {
                        resultHolder.wait();
                    } catch (InterruptedException e) {
                        // Interruption is rethrown unchecked, so the caller gets a
                        // RuntimeException instead of a result.
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        final String asString = (String) ((ResultHolder.Slot) resultHolder.slot.get()).value;

        // The result has three outcomes. TRUE means the success marker, FALSE means the
        // no-connection marker, and null covers any other string or a null value.
        if (asString != null) {
            if (asString.equals("SF_SUCCESS_STRING")) {
                return Boolean.TRUE;
            }
            if (asString.equals("SF_NO_CONNECTION_STRING")) {
                return Boolean.FALSE;
            }
        }
        return null;
    }


    /**
     * Request Geocode Api on a background thread
     *
     * @param context     is passed to the request task
     * @param Callback    is used as callback listener
     */
    public final void requestGeoData(Context context, double latitude, double longitude, LogUploader Callback) {


        // set-up the task
        LocationFetchTask requestor = new LocationFetchTask(this, context, latitude, longitude, Callback);
        // A fresh thread is started on every call, and nothing caps how many run at once.
        new Thread(requestor).start();


    }




    public final void sendRequest(Context context, NetworkManagerHelper.HTTPRequestType requestType, JSONObject data, String[] params, Semaphore semaphore, LogUploader callback) {

        // The semaphore is passed on to the task; this method neither acquires nor releases it.
        RequestTask taskExecutor = new RequestTask(context, requestType, this, callback, semaphore, data, params);

        new Thread(taskExecutor).start();
    }




}
