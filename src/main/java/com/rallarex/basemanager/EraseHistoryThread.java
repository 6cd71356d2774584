/*
 * Sends one DELETE request on its own thread, asking the server to erase a client's history, and
 * reports the outcome to a PromoSuccessScreen callback. run builds an OkHttp client with an
 * SdkAuthHeader interceptor made from RequestInfo and gathers the status and error into a map. It
 * logs any failure and passes only the error string to eraseHistoryResult, which is null on
 * success.
 */
package com.rallarex.basemanager;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import com.google.common.base.Optional;

import core.PromoSuccessScreen;

import network.SdkAuthHeader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import request.RequestInfo;

public final class EraseHistoryThread extends Thread {

    public final PromoSuccessScreen callback;
    public final RequestInfo params;

    public EraseHistoryThread(final PromoSuccessScreen callback, final RequestInfo params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        final Logger2 logger = params.client;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new SdkAuthHeader(params.id, params.name, params.extra));
        final OkHttpClient client = builder.build();
        // The path is the RequestInfo base uri plus v1/erase_client_history/ and the description,
        // which appendPath encodes as a single segment.
        final Uri uri = params.uri.buildUpon()
                .appendPath("v1")
                .appendPath("erase_client_history")
                .appendPath(params.description)
                .build();
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(uri.toString());
        requestBuilder.method("DELETE", null);
        final Request request = requestBuilder.build();
        final Map<String, Object> result = new HashMap<>();

        try {
            final Response response = client.newCall(request).execute();
            final int statusCode = response.code();
            result.put("status_code", statusCode);
            final ResponseBody body = response.body();
            // Only 204 No Content counts as success; any other code, 200 included, puts the
            // response body text into error.
            if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                result.put("response", "OK");
                logger.info("Erase history success with status code: " + String.valueOf(statusCode));
            } else {
                result.put("error", Optional.fromNullable(body.string()).or("Unknown Error"));
            }
            body.close();
        } catch (UnknownHostException | SocketException e) {
            result.put("status_code", 0);
            result.put("error", Optional.fromNullable(e.getMessage()).or("Network error"));
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            result.put("status_code", HttpURLConnection.HTTP_CLIENT_TIMEOUT);
            result.put("error", Optional.fromNullable(e.getMessage()).or("IOException: socket timeout"));
        } catch (IOException e) {
            e.printStackTrace();
            result.put("status_code", HttpURLConnection.HTTP_BAD_REQUEST);
            result.put("error", Optional.fromNullable(e.getMessage()).or("IOException: request problem"));
        }

        if (result.get("error") != null) {
            logger.error("Erase history failed with status code: " + String.valueOf(result.get("status_code")));
            logger.error("Error message: " + String.valueOf(result.get("error")));
        }
        // On success the map never gets an error key, so the callback receives null; status_code
        // and response serve only the log lines.
        callback.eraseHistoryResult((String) result.get("error"));
    }
}
