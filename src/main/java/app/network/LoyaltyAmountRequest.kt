/*
 * Configures a GET to the loyalty amount endpoint. It sets a default HTTPS host and port, applies
 * any property override, and appends the path under baseUrl.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class LoyaltyAmountRequest(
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
        System.getProperty("fidelite.api.url")?.let { url.takeFrom(it) }
        // Unlike most calls here, this one uses GET, and the method is set on the request builder
        // rather than on the URL.
        request.method = HttpMethod.Get
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/shopping/loyalty/amount", url)
    }
}
