/*
 * Sets up a GET to v2/shopping-list/autocomplete that sends the typed text as the article query
 * parameter.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class AutocompleteRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val article: String?
) : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        url.encodedPath = "v2/shopping-list/autocomplete"
        // Ktor's parameter drops a null value, so a null article sends no query.
        requestBuilder.parameter("article", article)
    }
}
