package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.products.ProductInfoResponse
import io.ktor.client.call.body
import io.ktor.client.request.request
import logging.AppLogger

/**
 * Product infos by EAN (v1/products/info/{ean}). As in the other services, an expired token is
 * refreshed first, and a 401 forces one refresh and one more attempt.
 */
class ProductServiceImpl(override val config: HttpClientProvider) : FavoriteStoreService {

    override suspend fun unfavoriteStore(connectedState: ConnectedState, ean: String): ProductInfoResponse {
        val block = createServiceImpl(null, connectedState)
        suspend fun send(): ProductInfoResponse = client.request {
            block()
            url(ProductInfoUrlBuilder(this, ean))
        }.body()
        try {
            connectedState.userBM.refreshTokenIfExpired()
            return send()
        } catch (cause: KbResponseException) {
            if (cause.response.status.value != 401 || !connectedState.userBM.refreshToken()) {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
            AppLogger.info("--- http error 401 received, retrying request")
            return send()
        }
    }
}
