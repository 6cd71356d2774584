/*
 * Fetches the signed-in user's offer search list with a GET to v1/user/me/search and decodes the
 * body into OfferSearchItemResponse items. The token is refreshed first if it has expired, and a
 * 401 leads to one forced refresh and one retry.
 */
package app.network

import logging.AppLogger
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.search.OfferSearchItemResponse
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

class SearchServicesImpl(override val config: HttpClientProvider) : OfferSearchService {
    override suspend fun getOfferSearchResults(session: ConnectedState): List<OfferSearchItemResponse> {
        // The request setup is built once, so the first call and the retry apply the same
        // session-specific configuration.
        val configureRequest = createServiceImpl(session)
        return try {
            session.tokenManager.refreshTokenIfExpired()
            getClient().request {
                configureRequest()
                url {
                    configureTimeout()
                    method = HttpMethod.Get
                    encodedPath = "v1/user/me/search"
                }
            }.body()
        } catch (httpError: KbResponseException) {
            // Any status other than 401 is logged and rethrown unchanged.
            if (httpError.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", httpError)
                throw httpError
            }

            // 401 : rafraîchit le jeton puis relance la requête une seule fois
            val refreshed = session.tokenManager.refreshToken()
            // If refreshToken reports failure, the original 401 exception is rethrown and no retry
            // is made.
            if (!refreshed) {
                AppLogger.error("--- exception au call receive", httpError)
                throw httpError
            }

            AppLogger.info("--- http error 401 received, retrying request")
            // The retry sits outside the try, so a second 401 or any other error here propagates
            // without another refresh.
            getClient().request {
                configureRequest()
                url {
                    configureTimeout()
                    method = HttpMethod.Get
                    encodedPath = "v1/user/me/search"
                }
            }.body()
        }
    }

}
