/*
 * Configures a bodiless POST to the subscription pooling endpoint for one id, with the default
 * timeout from HttpClientProvider2.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.jvm.internal.Lambda

class PoolingUrl(
        val contract: HttpClientProvider2, private val requestBuilder: HttpRequestBuilder, private val id: String) :
        Lambda<Unit>(2), (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(`$this$url`: URLBuilder, it: URLBuilder) {
        with(requestBuilder) {
            HttpClientProvider2.Defaults.configureTimeout(this)
            method = HttpMethod.Post
            // encodedPath takes the id verbatim, so an id containing "/" or spaces reaches the
            // path unencoded.
            `$this$url`.encodedPath = "v1/subscription/pooling/$id"
        }
    }
}
