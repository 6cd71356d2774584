/*
 * Configures a captured request as a JSON POST to the subscription vll-payment endpoint, sending
 * the supplied payment body with the default timeout settings.
 */
package app.network

import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.jvm.internal.Lambda

class VllPaymentUrl(
        val contract: HttpClientProvider2, private val requestBuilder: HttpRequestBuilder, private val body: VllPaymentBody) :
        Lambda<Unit>(2), (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(`$this$url`: URLBuilder, it: URLBuilder) {
        with(requestBuilder) {
            HttpClientProvider2.Defaults.configureTimeout(this)
            method = HttpMethod.Post
            `$this$url`.encodedPath = "v1/subscription/vll-payment"
            contentType(ContentType.Application.Json)
            // The this@VllPaymentUrl label is needed because inside with(requestBuilder) a bare
            // body would name the request builder's own body property.
            setBody(this@VllPaymentUrl.body)
        }
    }
}
