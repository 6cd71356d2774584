/*
 * Turns a call taking two URLBuilders into appending the stored companyId to a GET path rooted at
 * v1/products/info/, written into the first builder.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class ProductInfoUrlBuilder(
    private val builder: HttpRequestBuilder,
    private val companyId: String,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override operator fun invoke(urlB1: URLBuilder, urlB2: URLBuilder) {
        UrlPathHelpers.appendEncodedPath(RequestPathHelpers.newPathBuilder(builder, HttpMethod.Get, "v1/products/info/"), companyId, urlB1)
    }
}
