package app.factory

import deeplink.WalletStorage
import app.deeplink.EmptyStringTable
import di.ServiceRegistry

internal object WalletStorageProvider : (ServiceRegistry) -> WalletStorage {
    /**
     * Ignores the registry; every call returns a new EmptyStringTable, the WalletStore there is.
     */
    override fun invoke(scope: ServiceRegistry): WalletStorage =
        EmptyStringTable()
}
