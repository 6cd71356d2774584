/*
 * Configures a GET for the payment status. It fills in a default HTTPS host and port, applies any
 * property override, and appends the status path under baseUrl.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class PaymentStatusRequest(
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
        // This call uses GET, as does the loyalty amount request.
        request.method = HttpMethod.Get
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/shopping/payment/status", url)
    }
}
