/*
 * Configures a POST that cancels all payments. It sets a default HTTPS host and port, then applies
 * the optional property override, then appends the endpoint path under baseUrl.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class CancelAllPaymentRequest(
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
        // Setting "fidelite.api.url" redirects this call. Any protocol, host or port in that value
        // replaces the defaults above.
        System.getProperty("fidelite.api.url")?.let { url.takeFrom(it) }
        request.method = HttpMethod.Post
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/shopping/payment/cancelAll", url)
    }
}
