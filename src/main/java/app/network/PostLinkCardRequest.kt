/*
 * Sets up a JSON POST to v1/me/link-card and attaches an optional LinkCardBody. It writes Ktor's
 * internal body and bodyType fields directly, which requires the InternalAPI opt-in. The runtime
 * type of the value picks one of three storage cases.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.network

import fr.valtavik.fidelite.model.network.models.user.LinkCardBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodedPath
import io.ktor.util.reflect.typeInfo

internal class PostLinkCardRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val body: LinkCardBody?,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, rootUrl: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/me/link-card"
        requestBuilder.contentType(ContentType.Application.Json)
        
        // Ready-made OutgoingContent is sent as is, without a body type
        val content: Any? = body
        when(content) {
            null -> {
                // A missing body becomes NullBody. The type info still names LinkCardBody, so the
                // declared type stays known.
                requestBuilder.body = NullBody
                requestBuilder.bodyType = typeInfo<LinkCardBody>()
            }
            is OutgoingContent -> {
                requestBuilder.body = content
                requestBuilder.bodyType = null
            }
            else -> {
                // Any other value is kept as is and tagged as LinkCardBody, so it is serialized as
                // that type.
                requestBuilder.body = content
                requestBuilder.bodyType = typeInfo<LinkCardBody>()
            }
        }
        
    }
}
