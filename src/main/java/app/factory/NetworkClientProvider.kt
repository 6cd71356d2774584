package app.factory

import di.ServiceRegistry
import fr.valtavik.fidelite.model.network.NetworkClient

object NetworkClientProvider : (ServiceRegistry) -> NetworkClient {
    /**
     * Ignores the registry; every call returns a new NetworkClient.
     */
    override fun invoke(scope: ServiceRegistry): NetworkClient =
        NetworkClient()
}
