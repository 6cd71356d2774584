/*
 * Reads the advertising id and limit-ad-tracking flag off the main thread. On the main thread it
 * then writes both into the DeviceInfo carried by GaidTaskArgs, persists the device state,
 * configures and starts the ProximityManager from the ProximityConfigListener, and may post queued
 * errors. doInBackground reports the tracking flag through the adTrackingEnabled field and the id
 * through its return value, which onPostExecute receives. Error posting runs only when an error
 * handler exists, its list is non-empty, the API manager is set and DateFormats.shouldSend allows
 * it. The body is a JSON object with app and device fields plus a batch array of errors.
 */
package app.device;

import app.core.WorkRequestHelper;
import app.report.ErrorManager;
import app.report.ErrorSendCallback;
import app.report.ErrorReport;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lorveria.ProximityManager;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.network.NetworkManager;
import com.lorveria.network.NetworkManagerHelper;

import sdk.time.DateFormats;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import proximity.ProximityConfigListener;

import remoteconfig.RemoteParameters;

import app.prefs.OfferPrefs;

public final class GaidFetchTask extends AsyncTask {

    public final Callback callback;

    /**
     * A weak reference lets the pending task avoid keeping the context alive; doInBackground reads
     * it once.
     */
    public final WeakReference<Context> contextRef;

    /**
     * Stays false when the lookup throws or returns no info, and that false is saved into the
     * device state.
     */
    public boolean adTrackingEnabled = false;

    public GaidFetchTask(Context context, GaidTaskArgs callback) {
        this.callback = callback;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String gaid = null;
        try {
            Context context = contextRef.get();
            Context applicationContext = context.getApplicationContext();
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);

            if (adInfo != null) {
                // The flag is inverted: a user who limits ad tracking gives
                // isLimitAdTrackingEnabled true, so this stores false.
                this.adTrackingEnabled = !adInfo.isLimitAdTrackingEnabled();
                gaid = adInfo.getId();
            }
        } catch (IOException e) {
            // Each of the three failures only logs, leaving gaid null and adTrackingEnabled
            // unchanged; the IOException and repairable cases log the same text.
            LogManager.logIfDetailed("FetchGAIDTask", "Internal Exception while fetching Gaid", LogManager.Level.WARNING);
        } catch (GooglePlayServicesNotAvailableException e) {
            LogManager.logIfDetailed("FetchGAIDTask", "GPServices not Available while fetching Gaid", LogManager.Level.WARNING);
        } catch (GooglePlayServicesRepairableException e) {
            LogManager.logIfDetailed("FetchGAIDTask", "Internal Exception while fetching Gaid", LogManager.Level.WARNING);
        }

        return gaid;
    }

    @Override
    public final void onPostExecute(Object result) {
        String _result = (String) result;
        boolean adTrackingEnabled = this.adTrackingEnabled;
        // The callback field is declared as the Callback marker type, so it is cast back to
        // GaidTaskArgs to reach its fields.
        GaidTaskArgs callback = (GaidTaskArgs) this.callback;
        DeviceInfo deviceInfo = callback.deviceInfo;
        deviceInfo.deviceState.isAdTrackingEnabled = adTrackingEnabled;

        Context context = callback.context;
        // Saving here persists the tracking flag before any manager setup runs.
        deviceInfo.deviceState.save(context);

        // A null result, from any failure in doInBackground, becomes a fixed constant string, so
        // identifiers.gaid is never null after this line.
        String gaid = _result == null ? "00000000-0000-0000-0000-000000000000" : _result;
        deviceInfo.identifiers.gaid = gaid;

        DeviceInfo.Listener configHolder = callback.configHolder;
        // The listener is typed as DeviceInfo.Listener in GaidTaskArgs and cast back here to reach
        // its manager and context.
        ProximityConfigListener proximityListener = (ProximityConfigListener) configHolder;
        ProximityManager manager = proximityListener.manager;
        LogManager.Level debug = LogManager.Level.DEBUG;

        String message = "configure With GAID: " + manager.deviceInfo.identifiers.gaid;
        LogManager.logIfDetailed("ProximityManager", message, debug);
        Context listenerContext = proximityListener.context;

        Context applicationContext = listenerContext.getApplicationContext();
        // Setup order is configure with the application context, then start services and schedule
        // work with the listener's own context.
        manager.configureWithContext(applicationContext);
        manager.startServices(listenerContext);
        manager.scheduleWork(listenerContext);
        NetworkManager apiManager = manager.apiManager;
        // These getClass calls do nothing but throw NullPointerException when the reference is
        // null.
        apiManager.getClass();
        if (NetworkManager.apiManager.errorHandler != null) {
            manager.apiManager.getClass();
            ErrorManager errors = NetworkManager.apiManager.errorHandler;

            String uuid = manager.deviceInfo.identifiers.gaid;

            String sptId = manager.deviceInfo.identifiers.sptId;

            NetworkManager currentApiManager = manager.apiManager;

            ArrayList errorList = errors.errors;
            if (errorList.size() > 0) {
                if (currentApiManager != null) {
                    // Both timestamps are read as longs from shared preferences and passed with
                    // the intervals to shouldSend.
                    long previousDate = SharedPrefHelper.retrieveLong(proximityListener.context, "spt_error_last_attempt_date");
                    long lastSentDate = SharedPrefHelper.retrieveLong(proximityListener.context, "spt_error_last_sent_date");
                    RemoteParameters remoteParameters = RemoteParameters.Companion.getInstance(listenerContext);
                    TimeUnit unit = TimeUnit.HOURS;
                    OfferPrefs errorsSettings = remoteParameters.pushStore;
                    // Interval settings are whole hours from remote parameters, defaulting to 48
                    // and 12; TimeUnit.HOURS turns 48 into 172,800,000 ms and 12 into 43,200,000
                    // ms.
                    long postInterval = unit.toMillis(errorsSettings.preferences.getInt("ERRORS_POST_TIME_INTERVAL", 48));
                    long attemptInterval = unit.toMillis(errorsSettings.preferences.getInt("ERRORS_ATTEMPT_POST_TIME_INTERVAL", 12));
                    LogManager.logIfDetailed("ErrorManager", "********** Should Post Errors ************", debug);
                    boolean booleanValue = DateFormats.shouldSend(lastSentDate, postInterval, previousDate, attemptInterval);
                    LogManager.logIfDetailed("ErrorManager", "    -> " + booleanValue, debug);
                    if (booleanValue) {
                        JSONObject jsonObject = new JSONObject();
                        // A JSONException stops filling the body at the failing field, but the
                        // partly filled object is still sent below.
                        try {
                            jsonObject.put("bundleId", WorkRequestHelper.getPackageNameTruncated(listenerContext));
                            jsonObject.put("os", "and");
                            jsonObject.put("uuid", uuid);
                            jsonObject.put("sptId", sptId);
                            jsonObject.put("sdkVersion", "2.5.26");
                            SystemState.getInstance(listenerContext).getClass();
                            String label = SystemState.readAppVersion(listenerContext);
                            jsonObject.put("appVersion", label);
                            String format = DateFormats.dateFormat.format(new Date());
                            jsonObject.put("postDate", format);
                        } catch (JSONException jsonException) {
                            LogManager.error("ErrorManager", "Error while building error body: " + jsonException);
                        }
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < errorList.size(); i++) {
                            Object e = errorList.get(i);
                            ErrorReport sptError = (ErrorReport) e;
                            sptError.getClass();
                            JSONObject jsonObject2 = null;
                            try {
                                jsonObject2 = new JSONObject();
                                // Field names differ from the JSON keys: tag goes to exception,
                                // name to message, and message to stacktrace.
                                jsonObject2.put("exception", sptError.tag);
                                jsonObject2.put("message", sptError.name);
                                jsonObject2.put("timestamp", sptError.timestamp);
                                jsonObject2.put("stacktrace", sptError.message);
                                jsonObject2.put("metadata", sptError.details);
                            } catch (JSONException jsonException) {
                                LogManager.error("SPTError", "Error while parsing Error Object asJson: " + jsonException);
                                // On failure the entry is set to null yet still put, so the batch
                                // gets one put per queued error.
                                jsonObject2 = null;
                            }
                            jsonArray.put(jsonObject2);
                        }

                        try {
                            jsonObject.put("batch", jsonArray);
                        } catch (JSONException ex) {
                            LogManager.error("ErrorManager", "Error while trying to send error data: " + ex);
                        }

                        // The ErrorSendCallback is built from the same ErrorManager whose list was
                        // serialized, and the body goes out as the errors ingest type.
                        ErrorSendCallback callbackErrors = new ErrorSendCallback(errors, listenerContext);
                        NetworkManager.apiManager.sendDataIngest(listenerContext, jsonObject, NetworkManagerHelper.DataIngestType.errors, callbackErrors);
                    } else {
                        LogManager.logIfDetailed("ErrorManager", "Shouldn't post error ERRORS right now", debug);
                    }
                } else {
                    LogManager.logIfDetailed("ErrorManager", "Shouldn't post error ERRORS right now", debug);
                }

            } else {
                LogManager.logIfDetailed("ErrorManager", "There are no ERRORS to send right now", debug);
            }

            LogManager.logIfDetailed("ProximityManager", "postErrorsApi", debug);

        }

        // Clears DeviceInfo.sptId, which is the field typed GaidFetchTask.
        deviceInfo.sptId = null;
    }

    /**
     * A method-free marker type; GaidTaskArgs implements it and is what the task casts its
     * callback to.
     */
    public interface Callback {
    }

}
