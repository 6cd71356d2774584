/*
 * Makes the request a JSON POST to v1/user/preferred-store whose body is a FavoriteBody wrapping
 * the store id. Unlike the shopping-article requests, this body is never null, so only two ways
 * remain: content that is already OutgoingContent is sent untyped, and anything else is attached
 * with its full FavoriteBody type info through BodyTypeHelper.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.network

import fr.valtavik.fidelite.model.network.models.store.FavoriteBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FavoriteStoreRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val storeId: String
) : Function2<URLBuilder, URLBuilder, Unit> {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/user/preferred-store"

        requestBuilder.contentType(ContentType.Application.Json)
        // The body is rebuilt from storeId on each invoke.
        val body = FavoriteBody(storeId)

        if ((body as Any) is OutgoingContent) {
            requestBuilder.body = body
            requestBuilder.bodyType = null
        } else {
            requestBuilder.body = body
            val kType = typeOf<FavoriteBody>()
            BodyTypeHelper.setBodyTypeInfo(
                FavoriteBody::class.java,
                kType.javaType,
                kType,
                requestBuilder
            )
        }
    }
}
