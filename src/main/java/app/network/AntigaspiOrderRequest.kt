/*
 * Configures a captured request as a JSON POST that submits anti-waste order items, while the URL
 * builder passed to invoke receives the endpoint path.
 */
package app.network

import fr.valtavik.fidelite.model.network.models.antigaspi.OrderAntigaspiBody
import fr.valtavik.fidelite.model.network.models.antigaspi.OrderAntigaspiResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.jvm.internal.Lambda

/**
 * Holds the request builder to mutate and the items that are later wrapped in an
 * OrderAntigaspiBody; calling invoke changes that held builder as a side effect, not the URL
 * builder alone.
 */
class AntigaspiOrderRequest(
        private val requestBuilder: HttpRequestBuilder, private val items: List<OrderAntigaspiResponse.Item>) :
        Lambda<Unit>(2), (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(`$this$url`: URLBuilder, it: URLBuilder) {
        with(requestBuilder) {
            method = HttpMethod.Post
            `$this$url`.encodedPath = "v1/anti-wastes/order/new"
            contentType(ContentType.Application.Json)
            setBody(OrderAntigaspiBody(items))
        }
    }
}
