/*
 * Sets up a POST to v1/user/me/mentoring with no body: the held request builder gets the method
 * and the URL argument gets the path.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class PostMentoringUrlRequest(
    private val requestBuilder: HttpRequestBuilder,
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, rootUrl: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/user/me/mentoring"
    }
}
