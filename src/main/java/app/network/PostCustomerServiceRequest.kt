/*
 * Sets up a JSON POST to v1/user/customer-service and attaches an optional body. It writes Ktor's
 * internal body and bodyType fields directly, which is why the file opts into InternalAPI. The
 * value's runtime type picks how the body is stored.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.network

import fr.valtavik.fidelite.model.network.models.faq.RequestCustomerServiceBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodedPath
import io.ktor.util.reflect.typeInfo

internal class PostCustomerServiceRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val body: RequestCustomerServiceBody?,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, rootUrl: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/user/customer-service"
        requestBuilder.contentType(ContentType.Application.Json)
        
        // Ready-made OutgoingContent is sent as is, without a body type
        val content: Any? = body
        when(content) {
            null -> {
                // A null body is sent as NullBody. The type info still names
                // RequestCustomerServiceBody, so the declared type stays known.
                requestBuilder.body = NullBody
                requestBuilder.bodyType = typeInfo<RequestCustomerServiceBody>()
            }
            is OutgoingContent -> {
                requestBuilder.body = content
                requestBuilder.bodyType = null
            }
            else -> {
                // Any other value is stored unchanged and tagged as RequestCustomerServiceBody, so
                // it is serialized as that type.
                requestBuilder.body = content
                requestBuilder.bodyType = typeInfo<RequestCustomerServiceBody>()
            }
        }
        
    }
}
