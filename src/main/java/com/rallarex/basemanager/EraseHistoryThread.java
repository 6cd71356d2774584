package com.rallarex.basemanager;

import core.PromoSuccessScreen;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import network.SdkAuthHeader;

import ob.h_2;

import request.RequestInfo;

import rq.a0_2;
import rq.c0_2;
import rq.h0_2;
import rq.i0_2;

import vq.e_2;

/**
 * Sends one DELETE for the client history on its own thread and reports to the callback from that
 * same thread. A null error means success.
 */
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
        a0_2.a_2 builder = new a0_2.a_2();
        builder.a(new SdkAuthHeader(params.token, params.id, params.label));
        final a0_2 client = new a0_2(builder);
        final Uri uri = params.uri.buildUpon()
                .appendPath("v1")
                .appendPath("erase_client_history")
                .appendPath(params.path)
                .build();
        final c0_2.a_2 requestBuilder = new c0_2.a_2();
        requestBuilder.h(uri.toString());
        requestBuilder.e(null, "DELETE");
        final c0_2 request = requestBuilder.b();
        final Map<String, Object> result = new HashMap<>();

        try {
            final h0_2 response = ((e_2) client.b(request)).I();
            final int statusCode = response.d;
            result.put("status_code", statusCode);
            final i0_2 body = response.g;
            // Only 204 counts as success. Any other code, 200 included, reports the response body
            // or "Unknown Error".
            if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                result.put("response", "OK");
                logger.info("Erase history success with status code: " + String.valueOf(statusCode));
            } else {
                result.put("error", h_2.a(body.p()).e("Unknown Error"));
            }
            // The body is closed only when nothing above threw.
            body.close();
        } catch (UnknownHostException | SocketException e) {
            result.put("status_code", 0);
            result.put("error", h_2.a(e.getMessage()).e("Network error"));
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            result.put("status_code", HttpURLConnection.HTTP_CLIENT_TIMEOUT);
            result.put("error", h_2.a(e.getMessage()).e("IOException: socket timeout"));
        } catch (IOException e) {
            e.printStackTrace();
            result.put("status_code", HttpURLConnection.HTTP_BAD_REQUEST);
            result.put("error", h_2.a(e.getMessage()).e("IOException: request problem"));
        }

        if (result.get("error") != null) {
            logger.error("Erase history failed with status code: " + String.valueOf(result.get("status_code")));
            logger.error("Error message: " + String.valueOf(result.get("error")));
        }
        // The callback gets null when no error entry was set.
        callback.eraseHistoryResult((String) result.get("error"));
    }
}
