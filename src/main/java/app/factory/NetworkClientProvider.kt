package app.factory

import di.ServiceRegistry
import fr.valtavik.fidelite.model.network.CasinoHttpClient

object NetworkClientProvider : (ServiceRegistry) -> CasinoHttpClient {
    /**
     * Ignores the registry; every call returns a new CasinoHttpClient.
     */
    override fun invoke(scope: ServiceRegistry): CasinoHttpClient =
        CasinoHttpClient()
}
