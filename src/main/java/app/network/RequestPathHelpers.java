/*
 * Starts a request path: sets the HTTP method on the builder as a side effect, then returns a
 * StringBuilder seeded with the given prefix.
 */
package app.network;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

public final class RequestPathHelpers {

    public static StringBuilder newPathBuilder(HttpRequestBuilder httpRequestBuilder, HttpMethod httpMethod, String str) {
        httpRequestBuilder.setMethod(httpMethod);
        return new StringBuilder(str);
    }
}
