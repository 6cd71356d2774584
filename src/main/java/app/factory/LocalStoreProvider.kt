/*
 * Returns a new LocalStoreImpl per call; the registry is unused.
 */
package app.factory

import di.ServiceRegistry

internal object LocalStoreProvider : (ServiceRegistry) -> LocalStore {
    override fun invoke(scope: ServiceRegistry): LocalStore =
        LocalStoreImpl()
}
