package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.store.StoreFiltersResponseItem
import fr.valtavik.fidelite.model.network.models.store.StoreItem
import fr.valtavik.fidelite.model.network.models.store.StoreResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.encodedPath
import logging.AppLogger

/**
 * Stores: the list, one store, the filters (no session), and the user's preferred store. The
 * session calls refresh an expired token first, and a 401 forces one refresh and one more attempt.
 */
class StoreServicesImpl(override val config: HttpClientProvider) : StoreService {

    override suspend fun getStores(): StoreResponse = client.get("stores").body()

    override suspend fun getStore(storeId: String): StoreItem = client.get("stores/$storeId").body()

    override suspend fun getStoreFilters(): List<StoreFiltersResponseItem> = client.get("stores/filters").body()

    override suspend fun getFavoriteStore(connectedState: ConnectedState): StoreItem =
        connected(connectedState) { url { encodedPath = "v1/user/preferred-store" } }.body()

    override suspend fun makeStoreFavorite(connectedState: ConnectedState, storeId: String) {
        connected(connectedState) { url(FavoriteStoreRequest(this, storeId)) }.body<Unit>()
    }

    private suspend fun connected(connectedState: ConnectedState, request: HttpRequestBuilder.() -> Unit): HttpResponse {
        val block = createServiceImpl(null, connectedState)
        try {
            connectedState.userBM.refreshTokenIfExpired()
            return client.request { block(); request() }
        } catch (cause: KbResponseException) {
            if (cause.response.status.value != 401 || !connectedState.userBM.refreshToken()) {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
            AppLogger.info("--- http error 401 received, retrying request")
            return client.request { block(); request() }
        }
    }
}
