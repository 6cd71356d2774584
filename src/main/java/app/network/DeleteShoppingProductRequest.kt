/*
 * Builds a DELETE on v4/user/shopping-list/product/ for one product: the method and base path go
 * to newPathBuilder, and its result, productId and the url go to appendEncodedPath.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class DeleteShoppingProductRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val productId: String
) : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        UrlPathHelpers.appendEncodedPath(RequestPathHelpers.newPathBuilder(
            requestBuilder,
            HttpMethod.Delete,
            "v4/user/shopping-list/product/"
        ), productId, url)
    }
}
