/*
 * Resolves LyfSdkHelperImplV2 and returns that object cast to LyfSdkViewHelperV2; the cast throws
 * if it doesn't implement the interface.
 */
package app.factory

import di.ServiceRegistry
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV2
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV2

internal object LyfSdkViewHelperV2Provider : (ServiceRegistry) -> LyfSdkViewHelperV2 {
    override fun invoke(scope: ServiceRegistry): LyfSdkViewHelperV2 {
        val impl = scope.get(LyfSdkHelperImplV2::class)
        return (impl as LyfSdkViewHelperV2)
    }
}
