/*
 * Wraps a set of HTTP endpoints on the injected Ktor client, with one suspend method per call.
 * Each method returns the response rather than a parsed model. The fee and cb4x reads and
 * enrollUser send no X-Signature header; every other method forwards the caller's signature in
 * that header. Most write calls serialize their request object as a JSON body. Four methods also
 * hand their request builder to HttpClientProvider2.Defaults.configureTimeout. The methods share
 * no state beyond the client and need no particular call order.
 */
package app.network

import fr.valtavik.fidelite.model.network.models.payment.ChangeVerifierRequest
import fr.valtavik.fidelite.model.network.models.payment.EnrollUserRequest
import fr.valtavik.fidelite.model.network.models.payment.ExternalLoyalty
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardOptions
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardRequest
import fr.valtavik.fidelite.model.network.models.payment.UpdateConsumerRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath

class EndTripRepository(private val client: HttpClient) {

    /**
     * Decoding the body as String yields the raw response text, so parsing it is left to the
     * caller.
     */
    suspend fun getFees(): String {
        val response: String = client.get {
            url {
                encodedPath = "v1/fees"
            }
        }.body()
        return response
    }

    suspend fun getPaymentCards(signature: String): String {
        val response: String = client.get {
            url {
                // Shared request setup
                HttpClientProvider2.Defaults.configureTimeout(this@get)
                encodedPath = "v1/lyfpay/paymentCards"
                // The signature is sent exactly as given; nothing here computes or checks it.
                header("X-Signature", signature)
            }
        }.body()
        return response
    }

    /**
     * The nullable options become the JSON body. For cardId "42" the path is
     * v1/brirorix/paymentCards/42/authorizePaymentOptions, and cardId is inserted as is into a
     * path that is treated as already encoded.
     */
    suspend fun authorizePaymentPin(cardId: String, signature: String, options: PaymentCardOptions?): String = client.post {
        url {
            HttpClientProvider2.Defaults.configureTimeout(this@post)
            method = HttpMethod.Post
            encodedPath = "v1/brirorix/paymentCards/$cardId/authorizePaymentOptions"
            header("X-Signature", signature)
            contentType(ContentType.Application.Json)
            setBody(options)
        }
    }.body()

    /**
     * Unlike the other writes, enrollment sends only the JSON body and no X-Signature header.
     */
    suspend fun enrollUser(body: EnrollUserRequest): String = client.post {
        url {
            HttpClientProvider2.Defaults.configureTimeout(this@post)
            method = HttpMethod.Post
            encodedPath = "v1/brirorix"
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }.body()

    /**
     * Posts to the same path that getPaymentCards reads, so the HTTP method alone tells creation
     * from listing.
     */
    suspend fun createPaymentCard(request: PaymentCardRequest, signature: String): String = client.post {
        url {
            HttpClientProvider2.Defaults.configureTimeout(this@post)
            method = HttpMethod.Post
            encodedPath = "v1/lyfpay/paymentCards"
            contentType(ContentType.Application.Json)
            setBody(request)
            header("X-Signature", signature)
        }
    }.body()

    suspend fun changeVerifier(request: ChangeVerifierRequest?, signature: String): String = client.post {
        url {
            method = HttpMethod.Post
            encodedPath = "v1/brirorix/change"
            contentType(ContentType.Application.Json)
            setBody(request)
            header("X-Signature", signature)
        }
    }.body()

    suspend fun updateConsumer(request: UpdateConsumerRequest?, signature: String): String = client.patch {
        url {
            method = HttpMethod.Patch
            encodedPath = "v1/brirorix/self"
            contentType(ContentType.Application.Json)
            setBody(request)
            header("X-Signature", signature)
        }
    }.body()

    /**
     * A JSON content type is declared but no body is attached, so the signature header is the only
     * input sent.
     */
    suspend fun issueChallengeCode(signature: String): String = client.post {
        url {
            method = HttpMethod.Post
            encodedPath = "v1/brirorix/self/issue-token"
            header("X-Signature", signature)
            contentType(ContentType.Application.Json)
        }
    }.body()

    suspend fun addExternalLoyalties(
        signature: String,
        request: ExternalLoyalty
    ): String = client.post {
        url {
            method = HttpMethod.Post
            encodedPath = "v1/lyfpay/externalLoyalties"
            header("X-Signature", signature)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }.body()

    /**
     * Because body() is never called, this returns the HttpResponse itself rather than a String,
     * and any status check is left to the caller.
     */
    suspend fun removePaymentCard(cardId: String, signature: String) = client.delete {
        url {
            method = HttpMethod.Delete
            encodedPath = "v1/brirorix/paymentCards/$cardId"
            header("X-Signature", signature)
        }
    }

    /**
     * Shares its path with removePaymentCard and updatePaymentCard; GET, DELETE and PATCH select
     * the operation on the same card.
     */
    suspend fun getPaymentCard(cardId: String, signature: String): String = client.get {
        url {
            encodedPath = "v1/brirorix/paymentCards/$cardId"
            header("X-Signature", signature)
        }
    }.body()

    suspend fun updatePaymentCard(cardId: String, signature: String, request: PaymentCardRequest): String = client.patch {
        url {
            method = HttpMethod.Patch
            encodedPath = "v1/brirorix/paymentCards/$cardId"
            header("X-Signature", signature)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }.body()

    /**
     * Uses the v2 prefix, unlike every other call in this class, and sends neither a header nor a
     * body.
     */
    suspend fun getCb4xMma(): String = client.get {
        url {
            encodedPath = "v2/cb4x/mma"
        }
    }.body()

}
