/*
 * Configures a POST that cancels the shopping trip, using the same default host, property override
 * and baseUrl path steps as the other shopping requests.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class CancelTripRequest(
    private val request: HttpRequestBuilder,
    private val baseUrl: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        url: URLBuilder,
        it: URLBuilder,
    ) {
        url.protocol = URLProtocol.HTTPS
        url.host = "gc.retail-backend.example"
        url.port = 8443
        // The override applies only when the property exists. Otherwise the HTTPS defaults on the
        // lines above are kept.
        System.getProperty("fidelite.api.url")?.let { url.takeFrom(it) }
        request.method = HttpMethod.Post
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/shopping/cancelTrip", url)
    }
}
