/*
 * Makes a JSON PATCH on one shopping-list product: the method and v4/user/shopping-list/product/
 * go to newPathBuilder, and appendEncodedPath then gets its result, productId and the url. The
 * optional body is attached as in the add request: null becomes NullBody typed as
 * EditShoppingArticleBody, OutgoingContent is sent untyped, and any other article goes with its
 * full type info.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PatchShoppingProductRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val productId: String,
    private val body: EditShoppingArticleBody?
) : Function2<URLBuilder, URLBuilder, Unit> {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        UrlPathHelpers.appendEncodedPath(RequestPathHelpers.newPathBuilder(
            requestBuilder,
            HttpMethod.Patch,
            "v4/user/shopping-list/product/"
        ), productId, url)

        // The JSON content type is set on every branch, including the NullBody one.
        requestBuilder.contentType(ContentType.Application.Json)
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
            // Content that is already encoded needs no serializer, so bodyType is cleared.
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
