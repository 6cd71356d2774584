/*
 * Sends poll requests to the server for a connected user: fetching the poll, fetching its
 * questions and posting answers. Each call follows the same path. It builds shared request
 * settings from the connected state, refreshes the user's token if it has expired, sends the
 * request through client and decodes the body. A KbResponseException with status 401 triggers one
 * forced token refresh and, if that succeeds, a single retry with the same settings; any other
 * status, or a failed refresh, is logged and rethrown.
 */
package app.network

import app.network.RequestUrlHelpers.newRequest
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.review.GetPollQuestionsResponse
import fr.valtavik.fidelite.model.network.models.review.GetPollResponse
import fr.valtavik.fidelite.model.network.models.review.PostPollRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import logging.AppLogger

/**
 * Every request goes through client, and config supplies the HTTP setup that PollService requires.
 */
class PollServicesImpl(override val config: HttpClientProvider) : PollService {

    override suspend fun submitPoll(
        connectedState: ConnectedState,
        storeId: Int,
        pollId: Int,
        answers: List<String>?,
        comment: String?,
        storeCheck: Boolean,
    ) {
        // Built once, before the try, so the retry in the catch block applies the same settings as
        // the first attempt.
        val requestSettings: HttpRequestBuilder.() -> Unit =
            connectedState.createServiceImpl()
        try {
            // This call sits inside the try, so a KbResponseException it throws also goes through
            // the 401 handling below.
            connectedState.userBM.refreshTokenIfExpired()
            client.request {
                requestSettings()
                url {
                    // With pollId 7 the prefix "v1/poll/" is followed by 7, giving the path
                    // "v1/poll/7"; newPathBuilder also sets the method to Post on the request.
                    encodedPath =
                        newPathBuilder(HttpMethod.Post, "v1/poll/").append(pollId).toString()
                    contentType(ContentType.Application.Json)
                    // A null answers list is sent as an empty list, so the body always carries a
                    // list.
                    setBody(
                        PostPollRequest(
                            comment,
                            answers ?: listOf(),
                            storeId,
                            storeCheck
                        )
                    )
                }
            }.body<Unit>()
        } catch (e: KbResponseException) {
            // On 401, refresh the token once and retry the request
            when (e.response.status.value) {
                // Only 401 is handled; every other status falls through to the log and rethrow.
                401 -> {
                    // If refreshToken() returns false, the original exception is logged and
                    // rethrown, with no retry.
                    if (connectedState.userBM.refreshToken()) {
                        AppLogger.info("--- http error 401 received, retrying request")
                        // The retry runs once and sits outside the try, so a failure here reaches
                        // the caller without another refresh or logging. The path and body are
                        // rebuilt because newRequest starts only from requestSettings.
                        return client.request(newRequest(requestSettings).apply {
                            url {
                                encodedPath =
                                    newPathBuilder(HttpMethod.Post, "v1/poll/").append(pollId)
                                        .toString()
                                contentType(ContentType.Application.Json)
                                setBody(
                                    PostPollRequest(
                                        comment,
                                        answers ?: listOf(),
                                        storeId,
                                        storeCheck
                                    )
                                )
                            }
                        }).body()
                    }
                }
            }
            // Reached for statuses other than 401 and for a 401 whose refresh failed; the original
            // exception is rethrown unchanged.
            AppLogger.error("--- exception au call receive", e)
            throw e
        }
    }

    /**
     * Decodes a GET on "v1/poll" into GetPollResponse, with the same refresh and single retry on
     * 401 as submitPoll.
     */
    override suspend fun getPoll(connectedState: ConnectedState): GetPollResponse {
        val requestSettings: HttpRequestBuilder.() -> Unit =
            connectedState.createServiceImpl()
        try {
            connectedState.userBM.refreshTokenIfExpired()
            return client.request {
                requestSettings()
                url {
                    method = HttpMethod.Get
                    encodedPath = "v1/poll"
                }
            }.body<GetPollResponse>()
        } catch (e: KbResponseException) {
            // On 401, refresh the token once and retry the request
            when (e.response.status.value) {
                401 -> {
                    if (connectedState.userBM.refreshToken()) {
                        AppLogger.info("--- http error 401 received, retrying request")
                        // The retry repeats the method and path because newRequest only applies
                        // requestSettings.
                        return client.request(newRequest(requestSettings).apply {
                            url {
                                method = HttpMethod.Get
                                encodedPath = "v1/poll"
                            }
                        }).body()
                    }
                }
            }
            AppLogger.error("--- exception au call receive", e)
            throw e
        }
    }

    /**
     * Same flow as getPoll, but it reads "v1/poll/questions" and decodes GetPollQuestionsResponse.
     */
    override suspend fun getPollQuestions(connectedState: ConnectedState): GetPollQuestionsResponse {
        val requestSettings: HttpRequestBuilder.() -> Unit =
            connectedState.createServiceImpl()
        try {
            connectedState.userBM.refreshTokenIfExpired()
            return client.request {
                requestSettings()
                url {
                    method = HttpMethod.Get
                    encodedPath = "v1/poll/questions"
                }
            }.body<GetPollQuestionsResponse>()
        } catch (e: KbResponseException) {
            // On 401, refresh the token once and retry the request
            when (e.response.status.value) {
                401 -> {
                    if (connectedState.userBM.refreshToken()) {
                        AppLogger.info("--- http error 401 received, retrying request")
                        return client.request(newRequest(requestSettings).apply {
                            url {
                                method = HttpMethod.Get
                                encodedPath = "v1/poll/questions"
                            }
                        }).body()
                    }
                }
            }
            // As in the other calls, this also covers a 401 whose token refresh failed.
            AppLogger.error("--- exception au call receive", e)
            throw e
        }
    }
}

/** Sets this request's method and starts its path with [prefix]. */
private fun HttpRequestBuilder.newPathBuilder(method: HttpMethod, prefix: String) = RequestPathHelpers.newPathBuilder(this, method, prefix)
