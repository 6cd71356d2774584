/*
 * Configures a POST to the basket add-item endpoint: default HTTPS host and port first, an
 * optional override, then the path under baseUrl.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom

class AddItemRequest(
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
        // If "fidelite.api.url" is set, the parts it carries replace the defaults above. Inside
        // let, it is that string, not the second URLBuilder parameter.
        System.getProperty("fidelite.api.url")?.let { url.takeFrom(it) }
        request.method = HttpMethod.Post
        UrlPathBuilders.appendEncodedPathParts(StringBuilder(), baseUrl, "/pssbb/terminals/native/shopping/addItem", url)
    }
}
