/*
 * Sets up a GET to v1/user/me/dashboard. The held request builder gets the method and query
 * parameter, and the URL argument gets the path.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class GetDashboardRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val month: Int,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, rootUrl: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        url.encodedPath = "v1/user/me/dashboard"
        // Adds month as a query parameter, sent as text, so month 3 becomes month=3; no range
        // check is made.
        requestBuilder.parameter("month", month)
    }
}
