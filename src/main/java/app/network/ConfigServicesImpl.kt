/*
 * Fetches the connected user's counter info from v1/demat/counter-infos and decodes it as
 * OblaVioCounterInfo. An expired token is refreshed first. A 401 forces one token refresh and a
 * single identical retry, while other statuses or a failed refresh are logged and rethrown.
 */
package app.network

import logging.AppLogger
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.oblavio.OblaVioCounterInfo
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.encodedPath
import cybetia.ConnectedState

class ConfigServicesImpl(override val config: HttpClientProvider) : OblaVioService {

    override suspend fun getOblaVioCounter(connectedState: ConnectedState): OblaVioCounterInfo {
        // Built once so the retry applies the same request setup as the first attempt.
        val request = ClientHelpers.createServiceImpl(null, connectedState)
        try {
            connectedState.userBM.refreshTokenIfExpired()
            return client.request {
                request.invoke(this)
                url {
                    encodedPath = "v1/demat/counter-infos"
                }
            }.body<OblaVioCounterInfo>()
        } catch (ex: KbResponseException) {
            // Only a 401 qualifies for a retry, and every other status carried by
            // KbResponseException is rethrown unchanged.
            if (ex.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", ex)
                throw ex
            } else {
                // Vérification du refresh token
                val refreshTokenSuccess = connectedState.userBM.refreshToken()
                if (refreshTokenSuccess) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    // The retry sits outside the try block, so a second failure here propagates
                    // without another refresh.
                    return client.request {
                        request.invoke(this)
                        url {
                            encodedPath = "v1/demat/counter-infos"
                        }
                    }.body<OblaVioCounterInfo>()
                } else {
                    AppLogger.error("--- exception au call receive", ex)
                    throw ex
                }
            }
        }
    }
}
