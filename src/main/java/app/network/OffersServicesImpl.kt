/*
 * Sends authenticated requests to the offer, discount, target and quiz endpoints through a Ktor
 * client and decodes each response into its model type. Every method follows the same path: get
 * the configuration lambda from createServiceImpl, refresh the token if it has expired, build a
 * fresh HttpRequestBuilder with that lambda plus a method, path and optional body, then send it. A
 * KbResponseException with status 401 triggers one forced refreshToken and a single rebuilt retry.
 * Any other status, or a refresh that returns false, is logged and rethrown. The retry sits
 * outside the try, so its failures reach the caller without logging or another attempt.
 */
package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.offers.AddTargetResponse
import fr.valtavik.fidelite.model.network.models.offers.DiscountsResponse
import fr.valtavik.fidelite.model.network.models.offers.OfferActivateResponse
import fr.valtavik.fidelite.model.network.models.offers.OfferClipBody
import fr.valtavik.fidelite.model.network.models.offers.OfferClipResponse
import fr.valtavik.fidelite.model.network.models.offers.OfferDeClipBody
import fr.valtavik.fidelite.model.network.models.offers.OfferQuizResponse
import fr.valtavik.fidelite.model.network.models.offers.QuizAnswerBody
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import logging.AppLogger

/**
 * Implements OfferService on top of the HttpClientProvider passed as config. Apart from that it
 * holds no fields, so calls share only what the provider and each state's tokenManager keep.
 */
class OffersServicesImpl(override val config: HttpClientProvider) : OfferService {

    /**
     * Posts with no body to v2.1/user/me/offers/{activateurl}/activate and decodes
     * OfferActivateResponse. Unlike getDiscounts, declipOffer and clipOffer, it does not call
     * configureTimeout.
     */
    override suspend fun activateOffer(state: ConnectedState, activateurl: String): OfferActivateResponse {
        // Taken once before the try, so an exception thrown by createServiceImpl escapes without
        // the 401 handling, and the same lambda is reused for the retry.
        val block = createServiceImpl(state)
        try {
            // Runs inside the try, so if it throws a KbResponseException with status 401, the
            // catch treats it like a rejected request.
            state.tokenManager.refreshTokenIfExpired()
            val client = getClient()

            // Each attempt uses a new builder: block applies the base settings first, then the
            // method and path are set on top of them.
            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                // encodedPath treats the string as already percent-encoded, so activateurl is
                // inserted verbatim and must arrive encoded.
                encodedPath = "v2.1/user/me/offers/" + activateurl + "/activate"
            }

            return client.request(requestBuilder).body()
        } catch (e: KbResponseException) {
            // On 401, refresh the session once and retry the request
            if (e.response.status.value != 401) {
                // Any status other than 401 is logged and rethrown unchanged, with no retry.
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            // Unlike refreshTokenIfExpired, this forces a refresh. A false result means no new
            // session, so the original 401 exception is rethrown.
            if (!state.tokenManager.refreshToken()) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            AppLogger.debug("--- http error 401 received, retrying request")
            // The retry fetches the client again and builds the request exactly as the first
            // attempt did. A second 401 is not caught here.
            val client = getClient()
            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                encodedPath = "v2.1/user/me/offers/" + activateurl + "/activate"
            }

            return client.request(requestBuilder).body()
        }
    }


    /**
     * Fetches the user's offers from v7/user/me/offers, optionally with a preferred_store query
     * parameter, and decodes DiscountsResponse.
     */
    override suspend fun getDiscounts(state: ConnectedState, store: String?): DiscountsResponse {
        val block = createServiceImpl(state)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.configureTimeout()
                requestBuilder.method = HttpMethod.Get
                encodedPath = "v7/user/me/offers"

                // Ktor's parameter appends nothing for a null value, so a null store sends the
                // request without preferred_store. For example, store "42" yields
                // ?preferred_store=42.
                requestBuilder.parameter("preferred_store", store)
            }

            return client.request(requestBuilder).body()
        } catch (e: KbResponseException) {
            // On 401, refresh the session once and retry the request
            if (e.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            if (!state.tokenManager.refreshToken()) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            AppLogger.debug("--- http error 401 received, retrying request")
            val client = getClient()
            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.configureTimeout()
                requestBuilder.method = HttpMethod.Get
                encodedPath = "v7/user/me/offers"

                requestBuilder.parameter("preferred_store", store)
            }

            // The retry repeats the same query, including preferred_store, after the forced
            // refresh.
            return client.request(requestBuilder).body()
        }
    }

    /**
     * Posts the OfferDeClipBody as JSON to v1/user/me/offers/declip and returns nothing, so the
     * caller learns of failure only through an exception.
     */
    override suspend fun declipOffer(state: ConnectedState, body: OfferDeClipBody?) {
        val block = createServiceImpl(state)

        try {
            state.tokenManager.refreshTokenIfExpired()
            val client = getClient()
            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.configureTimeout()
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                encodedPath = "v1/user/me/offers/declip"
                requestBuilder.contentType(ContentType.Application.Json)
                requestBuilder.setBody(body)
            }
            // Reading the body as Unit consumes the response without decoding any model.
            client.request(requestBuilder).body<Unit>()
        } catch (e: KbResponseException) {
            // On 401, refresh the session once and retry the request
            if (e.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            if (!state.tokenManager.refreshToken()) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            AppLogger.debug("--- http error 401 received, retrying request")
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.configureTimeout()
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                encodedPath = "v1/user/me/offers/declip"
                requestBuilder.contentType(ContentType.Application.Json)
                requestBuilder.setBody(body)
            }
            client.request(requestBuilder).body<Unit>()
        }
    }

    /**
     * Posts to v1/addtarget with the category and optional keyword as path segments and no request
     * body, then decodes AddTargetResponse.
     */
    override suspend fun addTarget(state: ConnectedState, categoryId: String, keyword: String?): AddTargetResponse {
        val block = createServiceImpl(state)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                // keyword?.let adds "/keyword" only when a keyword is present. categoryId "7" with
                // keyword "pizza" gives v1/addtarget/7/pizza, and with null gives v1/addtarget/7.
                // Both values are inserted unencoded.
                encodedPath = "v1/addtarget/" + categoryId + keyword?.let { "/$it" }.orEmpty()
                requestBuilder.contentType(ContentType.Application.Json)
            }
            return client.request(requestBuilder).body()
        } catch (e: KbResponseException) {
            // On 401, refresh the session once and retry the request
            if (e.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            if (!state.tokenManager.refreshToken()) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            AppLogger.debug("--- http error 401 received, retrying request")
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                encodedPath = "v1/addtarget/" + categoryId + keyword?.let { "/$it" }.orEmpty()
                requestBuilder.contentType(ContentType.Application.Json)
            }
            return client.request(requestBuilder).body()
        }
    }

    /**
     * Submits a quiz answer as JSON to v2/quizz/{id} and decodes OfferQuizResponse.
     */
    override suspend fun answerQuiz(state: ConnectedState, id: String, answer: QuizAnswerBody?): OfferQuizResponse {
        val block = createServiceImpl(state)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                // id is appended unencoded as the final path segment.
                encodedPath = "v2/quizz/" + id
                requestBuilder.contentType(ContentType.Application.Json)

                // The same answer value, which may be null, is sent again if the 401 retry
                // happens.
                requestBuilder.setBody(answer)
            }
            return client.request(requestBuilder).body()
        } catch (e: KbResponseException) {
            // On 401, refresh the session once and retry the request
            if (e.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            if (!state.tokenManager.refreshToken()) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            AppLogger.debug("--- http error 401 received, retrying request")
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                encodedPath = "v2/quizz/" + id
                requestBuilder.contentType(ContentType.Application.Json)

                requestBuilder.setBody(answer)
            }
            return client.request(requestBuilder).body()
        }
    }


    /**
     * Posts the OfferClipBody as JSON to v2/user/me/offers/clip with the configured timeout and
     * decodes OfferClipResponse.
     */
    override suspend fun clipOffer(state: ConnectedState, input: OfferClipBody?): OfferClipResponse {
        val block = createServiceImpl(state)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            // Set before the url block, as in declipOffer, and repeated on the retry so both
            // attempts get the same timeout.
            requestBuilder.configureTimeout()
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                encodedPath = "v2/user/me/offers/clip"
                requestBuilder.contentType(ContentType.Application.Json)
                requestBuilder.setBody(input)
            }
            return client.request(requestBuilder).body()
        } catch (e: KbResponseException) {
            // On 401, refresh the session once and retry the request
            if (e.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            if (!state.tokenManager.refreshToken()) {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
            AppLogger.debug("--- http error 401 received, retrying request")
            val client = getClient()

            val requestBuilder = HttpRequestBuilder()
            block(requestBuilder)
            requestBuilder.configureTimeout()
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                encodedPath = "v2/user/me/offers/clip"
                requestBuilder.contentType(ContentType.Application.Json)
                requestBuilder.setBody(input)
            }

            // The retry's result is returned directly. If it fails, the exception is neither
            // logged nor retried again.
            return client.request(requestBuilder).body()
        }
    }
}
