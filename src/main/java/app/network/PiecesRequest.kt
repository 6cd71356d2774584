/*
 * Configures a GET for the scan-express pieces list, setting only the method and a fixed path.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class PiecesRequest(
    private val requestBuilder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, second: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        // Protocol, host and port are not set here, so the URL builder's existing values are used.
        urlBuilder.encodedPath = "v1/scan_express/pieces"
    }
}
