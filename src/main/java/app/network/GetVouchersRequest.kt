/*
 * Sets up a GET to v1/loyalty/vouchers. The held request builder gets the method and a JSON
 * content type, and the URL argument gets the path.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath

internal class GetVouchersRequest(
    private val requestBuilder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, rootUrl: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        url.encodedPath = "v1/loyalty/vouchers"
        // Only the Content-Type header is set here; this class attaches no body.
        requestBuilder.contentType(ContentType.Application.Json)
    }
}
