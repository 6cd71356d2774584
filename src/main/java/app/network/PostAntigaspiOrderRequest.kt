/*
 * Sets up a JSON POST to an anti-waste order path keyed by orderId. The chosen items are wrapped
 * in a request body on the held request builder.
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

internal class PostAntigaspiOrderRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val orderId: String,
    private val items: List<OrderAntigaspiResponse.Item>,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, rootUrl: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        // orderId goes into the encoded path as given, so an id of 42 gives
        // v1/anti-wastes/order/42.
        url.encodedPath = "v1/anti-wastes/order/$orderId"
        requestBuilder.contentType(ContentType.Application.Json)
        
        // setBody records the type of OrderAntigaspiBody, so the client's serializer can encode it
        // as JSON.
        requestBuilder.setBody(OrderAntigaspiBody(items))
        
    }
}
