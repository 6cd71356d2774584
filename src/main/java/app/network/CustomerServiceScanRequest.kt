/*
 * Sets up a JSON POST to the customer-service scan-express endpoint and decides how the optional
 * CustomerServiceCalbeRix payload becomes the request body. Only method, path, content type and
 * body are set; protocol, host and port stay as the URL builder already holds them.
 */
package app.network

import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

class CustomerServiceScanRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val express: CustomerServiceCalbeRix?,
) : (URLBuilder, URLBuilder) -> Unit {
    @OptIn(InternalAPI::class)
    override fun invoke(urlBuilder: URLBuilder, second: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        // This path has no base path and no leading slash, unlike the shopping requests that
        // prefix basePath.
        urlBuilder.encodedPath = "v1/scan_express/user/customer-service-scan-express"
        requestBuilder.contentType(ContentType.Application.Json)
        // A null express still sends a JSON POST: the body is NullBody, with its declared type
        // kept as CustomerServiceCalbeRix.
        if (express == null) {
            val body = NullBody
            requestBuilder.body = body
            requestBuilder.bodyType = typeInfo<CustomerServiceCalbeRix>()
        } else if ((express as Any) is OutgoingContent) {
            // Ready-made content is sent as is, without type information
            requestBuilder.body = express
            requestBuilder.bodyType = null
        } else {
            // A plain payload is stored with its declared type, so a serializer can turn it into
            // JSON using that type rather than guessing it from the runtime object.
            requestBuilder.body = express
            requestBuilder.bodyType = typeInfo<CustomerServiceCalbeRix>()
        }
    }
}
