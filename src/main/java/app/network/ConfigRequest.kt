package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class ConfigRequest(
    private val baseUrl: String,
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * No HTTP method is set here, so the request keeps its builder's method.
     */
    override fun invoke(
        url: URLBuilder,
        it: URLBuilder,
    ) {
        url.protocol = URLProtocol.HTTPS
        url.host = "gc.retail-backend.example"
        url.port = 8443
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/config/getConfig", url)
    }
}
