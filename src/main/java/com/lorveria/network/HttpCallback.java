/*
 * Adapts an OkHttp request callback to the SDK's LogCallback. It turns transport failures, HTTP
 * error codes and successful bodies into work posted to the main looper. Each instance is bound to
 * one request and to its API name and key, which label the log lines and error reports. Transport
 * failures go to a ConnectionRetryTask built with this callback, and HTTP error responses go to a
 * ConnectionTask built with the NetworkManager2. Successful bodies are parsed and delivered
 * through a CallbackTask.
 */
package com.lorveria.network;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.uploader.LogCallback;

import com.lorveria.helper.LogManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONTokener;

import app.report.ErrorReport;

import network.task.CallbackTask;
import network.task.ConnectionRetryTask;
import network.task.ConnectionTask;

public final class HttpCallback implements Callback {

    public final NetworkManager2 manager;
    public final Context context;
    public final Request request;
    public final LogCallback callback;
    public final String apiName, apiKey;

    public HttpCallback(NetworkManager2 manager, Context context, Request request, LogCallback callback, String apiName, String apiKey) {

        this.manager = manager;
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.apiName = apiName;
        this.apiKey = apiKey;
    }

    @Override
    public void onFailure(Call call, final IOException e) {

        // Error
        LogManager.logIfDetailed("NetworkManager", "-> on " + request.url() + " error : " + e.getLocalizedMessage(),
                LogManager.Level.ERROR);
        // A transport failure has no HTTP status, so 0 is passed as the code alongside the
        // IOException.
        ErrorReport error = new ErrorReport("Android HttpError", NetworkManagerHelper.errorApiName(apiKey), null, NetworkManagerHelper.buildErrorJson(apiName, 0, e));
        // OkHttp calls this method off the main thread, and the Handler on the context's main
        // looper moves the retry work there.
        new Handler(context.getMainLooper()).post(new ConnectionRetryTask(HttpCallback.this, context, error, callback));
    }

    @Override
    public void onResponse(Call call, final Response response) {

        boolean successful = response.isSuccessful();
        ResponseBody body = response.body();
        int code = response.code();

        if (successful && body != null) {
            // Parse the body and deliver the result on the main thread
            try {
                // body.string() reads the entire body and may throw IOException, which lands in
                // the catch below. The body can be read only once.
                String bodyString = body.string();
                LogManager.logIfDetailed("NetworkManager", "-> on " + request.url() + " code: " + code + " response : \n",
                        LogManager.Level.DEBUG);
                LogManager.logIfDetailed("NetworkManager", bodyString, LogManager.Level.VERBOSE);
                // An empty body yields the string "{}" rather than a parsed JSONObject. Otherwise
                // nextValue returns whatever JSON value the text starts with, such as an object,
                // an array, a string or a number.
                Object result = bodyString.length() != 0 ? new JSONTokener(bodyString).nextValue() : "{}";
                new Handler(context.getMainLooper()).post(new CallbackTask(callback, result));
            } catch (Exception e) {
                String message = "Created Exception while parsing successful request's response : " + request.url();
                // Unlike the delivered result, this error is reported directly on the OkHttp
                // thread instead of being posted to the main looper.
                callback.onError(new ErrorReport(message));
                LogManager.logIfDetailed("NetworkManager", message, LogManager.Level.ERROR);
            }
        } else {

            // Only codes 401 and 422 get the hint about the manifest keys, since they are treated
            // as signs of wrong credentials.
            if (code == 422 || code == 401) {
                Log.e("LorveRia", " Check API key and Secret have been well set in the App AndroidManifest.xml");
            }

            // Log the failed response and deliver the error on the main thread
            try {
                // A missing body is logged as the text "null". The error JSON gets the status
                // code, not the body.
                String bodyString = body != null ? body.string() : "null";
                String header = "-> on " + apiName + " code: " + code + " response : \n";
                LogManager.Level level = LogManager.Level.ERROR;
                LogManager.logIfDetailed("NetworkManager", header, level);
                LogManager.logIfDetailed("NetworkManager", bodyString, level);
                ErrorReport error = new ErrorReport("Android HttpError", NetworkManagerHelper.errorApiName(apiKey), null,
                        NetworkManagerHelper.buildErrorJson(apiName, code, null));
                new Handler(context.getMainLooper()).post(new ConnectionTask(manager, context, error, callback));
            } catch (Exception e) {
                String message = "Created Exception while parsing successful request's response : " + apiName + apiKey;
                callback.onError(new ErrorReport(message));
                LogManager.logIfDetailed("NetworkManager", message, LogManager.Level.ERROR);
            }

        }
    }

}
