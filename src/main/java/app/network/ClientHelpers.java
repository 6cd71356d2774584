/*
 * Small request-wiring helpers: one checks a Kotlin Result before creating auth headers, and one
 * makes a ktor request with its URL already set.
 */
package app.network;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import cybetia.ConnectedState;

public final class ClientHelpers {

    /**
     * throwOnFailure rethrows the exception held by a failed Result in obj, so an
     * AuthHeadersConfig is built only after success.
     */
    public static AuthHeadersConfig createServiceImpl(Object obj, ConnectedState connectedState) {
        ResultKt.throwOnFailure(obj);
        return new AuthHeadersConfig(connectedState);
    }

    public static HttpRequestBuilder buildRequest(String str, Function1 oneArgFunction) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        // The URL is set before the lambda runs, so the lambda can still change any part of it.
        HttpRequestKt.url(httpRequestBuilder, str);
        oneArgFunction.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }
}
