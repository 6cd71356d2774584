/*
 * Turns a captured request into a JSON POST to the subscription barcode endpoint, carrying the
 * supplied card payment body.
 */
package app.network

import fr.valtavik.fidelite.model.network.models.subscription.CardPaymentBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.jvm.internal.Lambda

class BarcodeUrl(
        val contract: HttpClientProvider2, private val requestBuilder: HttpRequestBuilder, private val body: CardPaymentBody) :
        Lambda<Unit>(2), (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(`$this$url`: URLBuilder, it: URLBuilder) {
        with(requestBuilder) {
            // The timeout defaults from HttpClientProvider2 are applied first, before the method,
            // path, content type and body are set.
            HttpClientProvider2.Defaults.configureTimeout(this)
            method = HttpMethod.Post
            `$this$url`.encodedPath = "v2/subscription/barcode"
            contentType(ContentType.Application.Json)
            // The this@BarcodeUrl label is needed because inside with(requestBuilder) a bare body
            // would name the request builder's own body property.
            setBody(this@BarcodeUrl.body)
        }
    }
}
