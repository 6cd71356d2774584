/*
 * Builds the store-info lookup URL on the referential host instead of the shopping host. The path
 * is set directly rather than through baseUrl, and no HTTP method is set.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import io.ktor.http.encodedPath

class StoreInfosRequest(
    private val request: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        url: URLBuilder,
        it: URLBuilder,
    ) {
        url.protocol = URLProtocol.HTTPS
        url.host = "referentiel.retail-backend.example"
        url.port = 8443
        System.getProperty("fidelite.api.url")?.let { url.takeFrom(it) }
        // This assignment comes after the override, so it replaces any path taken from
        // "fidelite.api.url". That property can still change the protocol, host and port.
        url.encodedPath = "prod/referential-store/services/getStoreInfos"
        // Adds the shared default query parameters
        ShoppingApiClient.defaultParams.forEach { (name, value) ->
            request.parameter(name, value)
        }
    }
}
