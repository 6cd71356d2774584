/*
 * Holds a request sender, a challenge listener, a request body and a URL, so that
 * AcsRequestSender.sendRequest can run later with them as a Callable.
 */
package com.ei.mp.sdkv2.internal;

import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;

public final class RequestCallable implements Callable<Object> {

    public final AcsRequestSender acsRequestHandler;
    public final okhttp3.RequestBody clientConfig;
    public final ChallengeListener request;
    public final String url;

    public RequestCallable(AcsRequestSender handler, ChallengeListener request, okhttp3.RequestBody config, String url) {
        this.acsRequestHandler = handler;
        this.request = request;
        this.clientConfig = config;
        this.url = url;
    }

    @Override
    public Object call() throws AcsTimeoutException, SocketTimeoutException {
        return AcsRequestSender.sendRequest(acsRequestHandler, request, clientConfig, url);
    }

}
