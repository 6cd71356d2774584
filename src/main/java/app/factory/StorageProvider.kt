/*
 * Returns a new CaddyStorageImpl per call, bound under CaddyStorage.
 */
package app.factory

import di.ServiceRegistry

internal object StorageProvider : (ServiceRegistry) -> CaddyStorage {
    override fun invoke(scope: ServiceRegistry): CaddyStorage =
        CaddyStorageImpl()
}
