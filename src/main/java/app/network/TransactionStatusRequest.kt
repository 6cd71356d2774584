/*
 * Prepares the POST that asks for a transaction's status, built like the other shopping requests:
 * HTTPS on port 8443 of a fixed host, overridable by the fidelite.api.url system property.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import io.ktor.http.encodedPath

class TransactionStatusRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val basePath: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, second: URLBuilder) {
        urlBuilder.protocol = URLProtocol.HTTPS
        urlBuilder.host = "api.selfcheckout.example"
        val port = 8443
        urlBuilder.port = port
        System.getProperty("fidelite.api.url")?.let { urlBuilder.takeFrom(it) }
        requestBuilder.method = HttpMethod.Post
        // Assigned after takeFrom, so any path in the property URL is discarded; basePath "v2"
        // gives "v2/pssbb/terminals/native/shopping/transactionStatus".
        urlBuilder.encodedPath = "$basePath/pssbb/terminals/native/shopping/transactionStatus"
    }
}
