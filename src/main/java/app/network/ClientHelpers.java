package app.network;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;

import kotlin.jvm.functions.Function1;
import results.ResultHelper;
import cybetia.ConnectedState;

public final class ClientHelpers {

    /**
     * The result check runs first, so if it throws, no AuthHeadersConfig is built.
     */
    public static AuthHeadersConfig createServiceImpl(Object obj, ConnectedState connectedState) {
        ResultHelper.checkResult(obj);
        return new AuthHeadersConfig(connectedState);
    }

    public static HttpRequestBuilder buildRequest(String str, Function1 oneArgFunction) {
        // The URL is set before the callback runs, so the callback can still change it.
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        HttpRequestKt.url(httpRequestBuilder, str);
        oneArgFunction.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }
}
