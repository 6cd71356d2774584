/*
 * Makes the captured request a POST that stops the subscription whose id is placed in the path.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.jvm.internal.Lambda

class SubscriptionStopUrl(
  private val requestBuilder: HttpRequestBuilder,
  private val subscriptionId: String
) : Lambda<Unit>(2),
        (URLBuilder, URLBuilder) -> Unit {
  override fun invoke(`$this$url`: URLBuilder, it: URLBuilder) {
    // Only the method and path change here; headers, body and timeout stay as the caller left
    // them.
    requestBuilder.method = HttpMethod.Post
    `$this$url`.encodedPath = "v1/user/subscription/$subscriptionId/stop"
  }
}
