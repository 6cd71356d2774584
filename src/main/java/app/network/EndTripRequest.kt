package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import io.ktor.http.encodedPath

/**
 * Prepares the POST that ends a shopping trip: HTTPS on port 8443 of a fixed host, with the
 * fidelite.api.url system property able to replace those parts.
 */
class EndTripRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val basePath: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, second: URLBuilder) {
        urlBuilder.protocol = URLProtocol.HTTPS
        urlBuilder.host = "api.selfcheckout.example"
        val port = 8443
        urlBuilder.port = port
        System.getProperty("fidelite.api.url")?.let { urlBuilder.takeFrom(it) }
        requestBuilder.method = HttpMethod.Post
        // Because this follows takeFrom, the property URL never changes the path; basePath "v2"
        // gives "v2/pssbb/terminals/native/shopping/endTrip".
        urlBuilder.encodedPath = "$basePath/pssbb/terminals/native/shopping/endTrip"
    }
}
