/*
 * Prepares the POST that removes a voucher from the shopping session: HTTPS on port 8443 of a
 * fixed host unless the fidelite.api.url system property overrides it.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import io.ktor.http.encodedPath

class VoucherRemoveRequest(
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
        // Set after the override so the path stays fixed; basePath "v2" gives
        // "v2/pssbb/terminals/native/shopping/voucher/remove", one level deeper than the other
        // shopping paths.
        urlBuilder.encodedPath = "$basePath/pssbb/terminals/native/shopping/voucher/remove"
    }
}
