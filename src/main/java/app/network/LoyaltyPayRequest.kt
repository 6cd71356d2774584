/*
 * Configures a POST that pays with loyalty. It applies the same default host and port, property
 * override and baseUrl path as the other shopping endpoints.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class LoyaltyPayRequest(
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
        // Inside let, it is the property string, which shadows the it parameter. Only a non-null
        // value triggers the override.
        System.getProperty("fidelite.api.url")?.let { url.takeFrom(it) }
        request.method = HttpMethod.Post
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/shopping/loyalty/pay", url)
    }
}
