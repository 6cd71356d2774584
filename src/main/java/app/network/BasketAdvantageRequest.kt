/*
 * Configures a POST that fetches the basket advantage. It fills in the default HTTPS host and
 * port, lets a system property override them, and then appends the path.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class BasketAdvantageRequest(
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
        // Here let's it is the property value. It is parsed into url, replacing the defaults set
        // on the three lines above.
        System.getProperty("fidelite.api.url")?.let { url.takeFrom(it) }
        request.method = HttpMethod.Post
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/shopping/advantage/getBasketAdvantage", url)
    }
}
