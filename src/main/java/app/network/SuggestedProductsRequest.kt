/*
 * Configures a GET on v4/user/shopping-list/suggested with no parameters or body; only the request
 * builder's method and the url path change.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class SuggestedProductsRequest(
    private val requestBuilder: HttpRequestBuilder
) : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        url.encodedPath = "v4/user/shopping-list/suggested"
    }
}
