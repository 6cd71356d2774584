/*
 * Loads the products the connected user can rate from v2/prorating/ratings as
 * ProductsToRateResponse. An expired token is refreshed before the call. On a 401 the token is
 * force-refreshed and the GET is repeated once, while other statuses or a failed refresh are
 * logged and the original exception is rethrown.
 */
package app.network

import logging.AppLogger
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.product_review.ProductsToRateResponse
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import cybetia.ConnectedState

class ProductRatingServicesImpl(override val config: HttpClientProvider) : ProductReviewService {

    override suspend fun getProductsToRate(connectedState: ConnectedState): ProductsToRateResponse {
        val request = ClientHelpers.createServiceImpl(null, connectedState)
        try {
            connectedState.userBM.refreshTokenIfExpired()
            return client.request {
                request.invoke(this)
                url {
                    // URLBuilder has no method property, so this sets the enclosing request's HTTP
                    // method.
                    method = HttpMethod.Get
                    encodedPath = "v2/prorating/ratings"
                }
            }.body<ProductsToRateResponse>()
        } catch (ex: KbResponseException) {
            // A 401 is the only status that leads to a retry.
            if (ex.response.status.value != 401) {
                AppLogger.error("--- exception au call receive", ex)
                throw ex
            } else {
                // Vérification du refresh token
                val refreshTokenSuccess = connectedState.userBM.refreshToken()
                if (refreshTokenSuccess) {
                    AppLogger.info("--- http error 401 received, retrying request")

                    // This second request is outside the try, so a repeated 401 or any other
                    // failure propagates directly.
                    return client.request {
                        request.invoke(this)
                        url {
                            method = HttpMethod.Get
                            encodedPath = "v2/prorating/ratings"
                        }
                    }.body<ProductsToRateResponse>()

                } else {
                    AppLogger.error("--- exception au call receive", ex)
                    throw ex
                }
            }
        }
    }
}
