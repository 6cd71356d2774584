/*
 * Builds the configuration URL from the default host and port, an optional property override, and
 * the path under baseUrl.
 */
package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class ConfigRequest(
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
        // No request builder is held here, so this sets no HTTP method. The call keeps whatever
        // method its builder already has.
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/config/getConfig", url)
    }
}
