/*
 * Calls the loyalty-card HTTP endpoints for a connected user to list cards, list brands, and add,
 * edit or delete a card. Each method follows the same path: it builds a request configurator from
 * the connected state, refreshes the token if it has expired, sends the request and decodes the
 * body. If a KbResponseException with status 401 arrives, the token is force-refreshed and the
 * identical request is sent once more. Any other status, or a failed refresh, is logged and
 * rethrown.
 */
package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.card.AddCardBody
import fr.valtavik.fidelite.model.network.models.card.BrandResponse
import fr.valtavik.fidelite.model.network.models.card.EditCardBody
import fr.valtavik.fidelite.model.network.models.card.LoyaltyCardsResponse
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import logging.AppLogger

/**
 * The only field is config. The configurator is rebuilt on every call from the ConnectedState
 * passed in, so one instance can serve calls for any connected state.
 */
class CardServicesImpl(override val config: HttpClientProvider) : CardService {

    override suspend fun getLoyaltyCards(connectedState: ConnectedState): LoyaltyCardsResponse {
        // _clientConfig is applied first inside each request builder, so the path, method and body
        // assigned after it take precedence over anything it sets for them.
        val _clientConfig = config.createServiceImpl(connectedState = connectedState)

        try {
            // The refresh happens before the first attempt and sits inside the try, so a
            // KbResponseException it throws goes through the same 401 handling as a failed
            // request.
            connectedState.userBM.refreshTokenIfExpired()
            // No method is set, so Ktor's default GET is used, and the body is decoded into the
            // declared LoyaltyCardsResponse return type.
            return client.request {
                _clientConfig(this)
                url {
                    encodedPath = "v1/loyalty/cards"
                }
            }.body()
                // gestion 401 spéciale pour rejouer call
        } catch (cause: KbResponseException) {
            // Only status 401 leads to the retry path; any other HTTP error status is logged and
            // rethrown unchanged to the caller.
            if (cause.response.status.value != 401) {
                AppLogger.logger.error("--- exception au call receive", cause)
                throw cause
            } else {
                // A false result from refreshToken means no new token was obtained, so a retry
                // would only repeat the 401; the original exception is rethrown instead.
                if (!connectedState.userBM.refreshToken()) {
                    AppLogger.logger.error("--- exception au call receive", cause)
                    throw cause
                } else {
                    AppLogger.logger.info("--- http error 401 received, retrying request")
                    // The retry lies outside the try, so a second 401 or any error here propagates
                    // directly with no further refresh or logging. At most two requests are sent
                    // per call.
                    return client.request {
                        _clientConfig(this)
                        url {
                            encodedPath = "v1/loyalty/cards"
                        }
                    }.body()
                }
            }
        }
    }

    override suspend fun editCard(connectedState: ConnectedState, cardCode: String, editCardBody: EditCardBody) {
        val _clientConfig = config.createServiceImpl(connectedState = connectedState)

        try {
            connectedState.userBM.refreshTokenIfExpired()
            client.request {
                _clientConfig(this)
                url {
                    // Inside url, method resolves to the enclosing request builder rather than the
                    // URL builder, so this sets PATCH on the request itself.
                    method = HttpMethod.Patch
                    // cardCode is interpolated as-is into an encoded path, so it must already be
                    // valid as a URL path segment.
                    encodedPath = "v1/loyalty/$cardCode"
                }
                contentType(ContentType.Application.Json)
                // The body is serialized according to the JSON content type, and the same
                // editCardBody object is sent again on the retry.
                setBody(editCardBody)
            }.body<Unit>()
            // gestion 401 spéciale pour rejouer call
        } catch (cause: KbResponseException) {
            if (cause.response.status.value != 401) {
                AppLogger.logger.error("--- exception au call receive", cause)
                throw cause
            } else {
                if (!connectedState.userBM.refreshToken()) {
                    AppLogger.logger.error("--- exception au call receive", cause)
                    throw cause
                } else {
                    AppLogger.logger.info("--- http error 401 received, retrying request")
                    // Here body() infers Unit from the method's return type, matching the explicit
                    // body<Unit>() of the first attempt.
                    return client.request {
                        _clientConfig(this)
                        url {
                            method = HttpMethod.Patch
                            encodedPath = "v1/loyalty/$cardCode"
                        }
                        contentType(ContentType.Application.Json)
                        setBody(editCardBody)
                    }.body()
                }
            }
        }
    }

    override suspend fun getBrands(connectedState: ConnectedState): BrandResponse {
        val _clientConfig = config.createServiceImpl(connectedState = connectedState)

        try {
            connectedState.userBM.refreshTokenIfExpired()
            // The default GET is used, and the response is decoded as BrandResponse.
            return client.request {
                _clientConfig(this)
                url {
                    encodedPath = "v1/loyalty/brands"
                }
            }.body()
                // gestion 401 spéciale pour rejouer call
        } catch (cause: KbResponseException) {
            if (cause.response.status.value != 401) {
                AppLogger.logger.error("--- exception au call receive", cause)
                throw cause
            } else {
                if (!connectedState.userBM.refreshToken()) {
                    AppLogger.logger.error("--- exception au call receive", cause)
                    throw cause
                } else {
                    AppLogger.logger.info("--- http error 401 received, retrying request")
                    return client.request {
                        _clientConfig(this)
                        url {
                            encodedPath = "v1/loyalty/brands"
                        }
                    }.body()
                }
            }
        }
    }

    override suspend fun deleteLoyaltyCard(connectedState: ConnectedState, cardCode: String) {
        val _clientConfig = config.createServiceImpl(connectedState = connectedState)

        try {
            connectedState.userBM.refreshTokenIfExpired()
            client.request {
                _clientConfig(this)
                url {
                    method = HttpMethod.Delete
                    // This is the same path as editCard; only the DELETE method tells the two
                    // calls apart.
                    encodedPath = "v1/loyalty/$cardCode"
                }
                contentType(ContentType.Application.Json)
            }.body<Unit>()
            // gestion 401 spéciale pour rejouer call
        } catch (cause: KbResponseException) {
            if (cause.response.status.value != 401) {
                AppLogger.logger.error("--- exception au call receive", cause)
                throw cause
            } else {
                if (!connectedState.userBM.refreshToken()) {
                    AppLogger.logger.error("--- exception au call receive", cause)
                    throw cause
                } else {
                    AppLogger.logger.info("--- http error 401 received, retrying request")
                    return client.request {
                        _clientConfig(this)
                        url {
                            method = HttpMethod.Delete
                            encodedPath = "v1/loyalty/$cardCode"
                        }
                        contentType(ContentType.Application.Json)
                    }.body()
                }
            }
        }
    }

    override suspend fun addCard(connectedState: ConnectedState, addCardBody: AddCardBody) {
        val _clientConfig = config.createServiceImpl(connectedState = connectedState)

        try {
            connectedState.userBM.refreshTokenIfExpired()
            client.request {
                _clientConfig(this)
                url {
                    // Adding uses PUT on the collection path, with the card carried only in
                    // addCardBody, unlike edit and delete, which put the card code in the path.
                    method = HttpMethod.Put
                    encodedPath = "v1/loyalty"
                }
                contentType(ContentType.Application.Json)
                setBody(addCardBody)
            }.body<Unit>()
            // gestion 401 spéciale pour rejouer call
        } catch (cause: KbResponseException) {
            if (cause.response.status.value != 401) {
                AppLogger.logger.error("--- exception au call receive", cause)
                throw cause
            } else {
                if (!connectedState.userBM.refreshToken()) {
                    AppLogger.logger.error("--- exception au call receive", cause)
                    throw cause
                } else {
                    AppLogger.logger.info("--- http error 401 received, retrying request")
                    // The retry resends the same addCardBody with the refreshed token.
                    return client.request {
                        _clientConfig(this)
                        url {
                            method = HttpMethod.Put
                            encodedPath = "v1/loyalty"
                        }
                        contentType(ContentType.Application.Json)
                        setBody(addCardBody)
                    }.body()
                }
            }
        }
    }
}
