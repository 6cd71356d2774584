/*
 * Makes the request a JSON POST to v4/user/shopping-list/product when invoked as a URL block. The
 * body is attached in one of three ways, chosen from the nullable body, and each way sets bodyType
 * so the serializer knows what it is handling: NullBody with the article type, ready-made content
 * with no type, or the article object with its full type info.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.network

import fr.valtavik.fidelite.model.network.models.myshoppinglist.EditShoppingArticleBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AddShoppingArticleRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val body: EditShoppingArticleBody?
) : Function2<URLBuilder, URLBuilder, Unit> {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        requestBuilder.method = HttpMethod.Post

        url.encodedPath = "v4/user/shopping-list/product"

        requestBuilder.contentType(ContentType.Application.Json)
        // A null body becomes NullBody, yet keeps the same EditShoppingArticleBody type info as
        // the object case.
        if (body == null) {
            requestBuilder.body = NullBody
            val kType = typeOf<EditShoppingArticleBody>()
            BodyTypeHelper.setBodyTypeInfo(
                EditShoppingArticleBody::class.java,
                kType.javaType,
                kType,
                requestBuilder
            )
        } else if ((body as Any) is OutgoingContent) {
            requestBuilder.body = body
            requestBuilder.bodyType = null
        } else {
            requestBuilder.body = body
            val kType = typeOf<EditShoppingArticleBody>()
            BodyTypeHelper.setBodyTypeInfo(
                EditShoppingArticleBody::class.java,
                kType.javaType,
                kType,
                requestBuilder
            )
        }
    }
}
