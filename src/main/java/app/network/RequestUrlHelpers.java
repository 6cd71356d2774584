/*
 * Creates and configures ktor request builders from lambdas supplied by the caller.
 */
package app.network;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

import kotlin.jvm.functions.Function1;

public final class RequestUrlHelpers {

    public static HttpRequestBuilder newRequest(Function1 oneArgFunction) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        oneArgFunction.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }

    /**
     * The Url is copied into the first builder, but the lambda runs on the second; they may be
     * different objects, so passing the same builder makes both effects land together.
     */
    public static void applyUrlAndConfigure(HttpRequestBuilder httpRequestBuilder, Url url, Function1 oneArgFunction, HttpRequestBuilder httpRequestBuilder2) {
        URLUtilsKt.takeFrom(httpRequestBuilder.getUrl(), url);
        oneArgFunction.invoke(httpRequestBuilder2);
    }
}
