package app.network

import fr.valtavik.fidelite.model.network.models.payment.ChangeVerifierRequest
import fr.valtavik.fidelite.model.network.models.payment.EnrollUserRequest
import fr.valtavik.fidelite.model.network.models.payment.ExternalLoyalty
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardOptions
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardRequest
import fr.valtavik.fidelite.model.network.models.payment.UpdateConsumerRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath

/*
 * The URL blocks of PaymentServicesImpl: each sets the method, the path, the payment token as the
 * X-Signature header and the JSON body of one in-app payment call (paths as in EndTripRepository).
 */

/** Sets [method] and [path] on [request], with the token header and the JSON [body] when given. */
private fun URLBuilder.paymentCall(request: HttpRequestBuilder, method: HttpMethod, path: String, tokenId: String? = null, body: Any? = null) {
    request.method = method
    encodedPath = path
    tokenId?.let { request.header("X-Signature", it) }
    if (body != null) {
        request.contentType(ContentType.Application.Json)
        request.setBody(body)
    }
}

class CreatePaymentCard(val service: HttpClientProvider2, private val request: HttpRequestBuilder, private val paymentCard: PaymentCardRequest, private val tokenId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        HttpClientProvider2.Defaults.configureTimeout(request)
        url.paymentCall(request, HttpMethod.Post, "v1/lyfpay/paymentCards", tokenId, paymentCard)
    }
}

class EnrollUser(val service: HttpClientProvider2, private val request: HttpRequestBuilder, private val userRequest: EnrollUserRequest) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        HttpClientProvider2.Defaults.configureTimeout(request)
        url.paymentCall(request, HttpMethod.Post, "v1/brirorix", body = userRequest)
    }
}

class PatchPaymentCard(private val request: HttpRequestBuilder, private val tokenId: String, private val paymentCardId: String, private val paymentCard: PaymentCardRequest) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) =
        url.paymentCall(request, HttpMethod.Patch, "v1/brirorix/paymentCards/$paymentCardId", tokenId, paymentCard)
}

class AuthorizePaymentOptions(val service: HttpClientProvider2, private val request: HttpRequestBuilder, private val tokenId: String, private val cardId: String, private val options: PaymentCardOptions) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        HttpClientProvider2.Defaults.configureTimeout(request)
        url.paymentCall(request, HttpMethod.Post, "v1/brirorix/paymentCards/$cardId/authorizePaymentOptions", tokenId, options)
    }
}

class IssueTokenPost(private val request: HttpRequestBuilder, private val tokenId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) =
        url.paymentCall(request, HttpMethod.Post, "v1/brirorix/self/issue-token", tokenId)
}

class DeletePaymentCard(private val request: HttpRequestBuilder, private val paymentCardId: String, private val tokenId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) =
        url.paymentCall(request, HttpMethod.Delete, "v1/brirorix/paymentCards/$paymentCardId", tokenId)
}

class UpdateConsumer(private val request: HttpRequestBuilder, private val consumerRequest: UpdateConsumerRequest, private val tokenId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) =
        url.paymentCall(request, HttpMethod.Patch, "v1/brirorix/self", tokenId, consumerRequest)
}

class PaymentCardsHeader(val service: HttpClientProvider2, private val request: HttpRequestBuilder, private val tokenId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        HttpClientProvider2.Defaults.configureTimeout(request)
        url.paymentCall(request, HttpMethod.Get, "v1/lyfpay/paymentCards", tokenId)
    }
}

class ExternalLoyaltiesPost(private val request: HttpRequestBuilder, private val tokenId: String, private val externalLoyalty: ExternalLoyalty) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) =
        url.paymentCall(request, HttpMethod.Post, "v1/lyfpay/externalLoyalties", tokenId, externalLoyalty)
}

class ChangeVerifier(private val request: HttpRequestBuilder, private val verifier: ChangeVerifierRequest, private val tokenId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) =
        url.paymentCall(request, HttpMethod.Post, "v1/brirorix/change", tokenId, verifier)
}

class PaymentCardPath(private val request: HttpRequestBuilder, private val paymentCardId: String, private val tokenId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) =
        url.paymentCall(request, HttpMethod.Get, "v1/brirorix/paymentCards/$paymentCardId", tokenId)
}

/** The 4-instalment payment limits; no token. */
class CbMmaEndpoint private constructor() : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.encodedPath = "v2/cb4x/mma"
    }

    companion object {
        val instance = CbMmaEndpoint()
    }
}

/** The payment fees; no token. */
class FeesEndpoint private constructor() : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.encodedPath = "v1/fees"
    }

    companion object {
        val instance = FeesEndpoint()
    }
}
