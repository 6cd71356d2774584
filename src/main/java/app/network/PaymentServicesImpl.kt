/*
 * Implements the payment service calls over a Ktor HTTP client. Each public method only sets the
 * builder's URL from an endpoint object made from its arguments, then passes it with the caller's
 * ConnectedState to executeRequest. executeRequest builds the per-state service configuration,
 * refreshes an expired token and sends the request; on a 401 it forces a refresh and retries once.
 * executeUnsafeRequest applies the service configuration, then the endpoint block, and
 * deserializes the response body into the caller's declared return type.
 */
package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.payment.AuthorizePaymentOptionResponse
import fr.valtavik.fidelite.model.network.models.payment.ChangeVerifierRequest
import fr.valtavik.fidelite.model.network.models.payment.ConsumerResponse
import fr.valtavik.fidelite.model.network.models.payment.EnrollUserRequest
import fr.valtavik.fidelite.model.network.models.payment.ExternalLoyalty
import fr.valtavik.fidelite.model.network.models.payment.ExternalLoyaltyResponse
import fr.valtavik.fidelite.model.network.models.payment.FeesResponse
import fr.valtavik.fidelite.model.network.models.payment.MinMaxPaymentResponse
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardOptions
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardRequest
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardResponse
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardsResponse
import fr.valtavik.fidelite.model.network.models.payment.PollingTokenResponse
import fr.valtavik.fidelite.model.network.models.payment.UpdateConsumerRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import logging.AppLogger

class PaymentServicesImpl(override val config: HttpClientProvider) : PaymentService {

    override suspend fun addPaymentCard(connectedState: ConnectedState, paymentCard: PaymentCardRequest, tokenId: String): PaymentCardResponse {
        return executeRequest(connectedState) {
            // Inside the lambda, this is the HttpRequestBuilder, so the service itself must be
            // named with the qualified this@PaymentServicesImpl; some endpoint constructors take
            // both, others only the builder.
            this.url(CreatePaymentCard(this@PaymentServicesImpl, this, paymentCard, tokenId))
        }
    }

    override suspend fun enrollUser(connectedState: ConnectedState, userRequest: EnrollUserRequest): ConsumerResponse {
        return executeRequest(connectedState) {
            this.url(EnrollUser(this@PaymentServicesImpl, this, userRequest))
        }
    }

    override suspend fun updatePaymentCard(connectedState: ConnectedState, tokenId:String, paymentCard: PaymentCardRequest, paymentCardId: String): PaymentCardResponse {
        return executeRequest(connectedState) {
            this.url(PatchPaymentCard(this, tokenId, paymentCardId, paymentCard))
        }
    }

    override suspend fun authorizePaymentOption(connectedState: ConnectedState, tokenId: String, paymentCardRequest: PaymentCardOptions, cardId: String): AuthorizePaymentOptionResponse {
        return executeRequest(connectedState) {
            this.url(AuthorizePaymentOptions(this@PaymentServicesImpl, this, tokenId, cardId, paymentCardRequest))
        }
    }

    override suspend fun pollPaymentToken(connectedState: ConnectedState, tokenId: String): PollingTokenResponse {
        // The return type PollingTokenResponse fixes the reified T, so the same generic helper
        // decodes a different model for each method.
        return executeRequest(connectedState) { this.url(IssueTokenPost(this, tokenId)) }
    }

    override suspend fun deletePaymentCard(connectedState: ConnectedState, paymentCardId: String, tokenId: String) {
        // Here T is inferred as Unit from the return type, so the response body is read as Unit
        // and nothing is returned to the caller.
        return executeRequest(connectedState) { this.url(DeletePaymentCard(this, paymentCardId, tokenId)) }
    }

    override suspend fun updateConsumer(connectedState: ConnectedState, consumerRequest: UpdateConsumerRequest, tokenID: String): ConsumerResponse {
        return executeRequest(connectedState) { this.url(UpdateConsumer(this, consumerRequest, tokenID)) }
    }

    override suspend fun getPaymentCards(connectedState: ConnectedState, tokenId: String): PaymentCardsResponse {
        return executeRequest(connectedState) { this.url(PaymentCardsHeader(this@PaymentServicesImpl, this, tokenId)) }
    }

    override suspend fun sendExternalLoyalty(connectedState: ConnectedState, externalLoyalty: ExternalLoyalty, tokenId: String): ExternalLoyaltyResponse {
        return executeRequest(connectedState) { this.url(ExternalLoyaltiesPost(this, tokenId, externalLoyalty)) }
    }

    override suspend fun changeVerifier(connectedState: ConnectedState, verifier: ChangeVerifierRequest, tokenId: String) {
        return executeRequest(connectedState) { this.url(ChangeVerifier(this, verifier, tokenId)) }
    }

    override suspend fun getMinMaxPayment(connectedState: ConnectedState): MinMaxPaymentResponse {
        // Takes no token id or other argument, so a shared endpoint instance is used rather than
        // one built per call.
        return executeRequest(connectedState) { this.url(CbMmaEndpoint.instance) }
    }

    override suspend fun getFees(connectedState: ConnectedState): FeesResponse {
        return executeRequest(connectedState) { this.url(FeesEndpoint.instance) }
    }

    override suspend fun getPaymentCard(connectedState: ConnectedState, paymentCardId: String, tokenId: String) :PaymentCardResponse{
        return executeRequest(connectedState) { this.url(PaymentCardPath(this, paymentCardId, tokenId)) }
    }

    // On a 401 the token is refreshed and the request is sent once more, without a further catch.
    private suspend inline fun <reified T> executeRequest(
        connectedState: ConnectedState,
        crossinline block: HttpRequestBuilder.() -> Unit
    ): T {
        // Built once, before the try, so the retry after a 401 reuses the same configuration
        // lambda instead of recreating it.
        val serviceConfig = createServiceImpl(connectedState)
        return try {
            // The refresh runs inside the try, so a KbResponseException it throws goes through the
            // same 401 handling as the request itself.
            connectedState.userBm.refreshTokenIfExpired()
            executeUnsafeRequest(serviceConfig, block)
        } catch (e: KbResponseException) {
            // Only status 401 leads to a retry; any other KbResponseException is logged and
            // rethrown unchanged, and exceptions of other types are not caught here at all.
            val has401StatusCode = e.response.status.value  == 401
            if (!has401StatusCode) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }

            // A false result means the refresh failed, and the original 401 exception is rethrown
            // rather than sending the request with a stale token.
            val tokenRefreshed = connectedState.userBm.refreshToken()
            if (!tokenRefreshed) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            AppLogger.info("--- http error 401 received, retrying request")
            // This second attempt is outside the try, so a repeated 401 or any other failure goes
            // straight to the caller.
            executeUnsafeRequest(serviceConfig, block)
        }
    }

    private suspend inline fun <reified T> executeUnsafeRequest(serviceConfig: HttpRequestBuilder.() -> Unit, crossinline block: HttpRequestBuilder.() -> Unit): T {
        // A fresh builder per attempt keeps the retry from inheriting anything the first attempt
        // set on its builder.
        val builder = HttpRequestBuilder()
        builder.serviceConfig()
        // Runs after the service configuration, so anything the endpoint block sets is applied on
        // top of those settings.
        builder.block()
        // body() needs the concrete type at runtime, which is why T is reified and both helpers
        // are inline.
        return HttpStatement(builder, client).execute().body()
    }
}
