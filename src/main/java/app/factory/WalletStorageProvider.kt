package app.factory

import deeplink.WalletStorage
import app.deeplink.WalletStore
import di.ServiceRegistry

internal object WalletStorageProvider : (ServiceRegistry) -> WalletStorage {
    /**
     * Ignores the registry; every call returns a new WalletStore.
     */
    override fun invoke(scope: ServiceRegistry): WalletStorage =
        WalletStore()
}
