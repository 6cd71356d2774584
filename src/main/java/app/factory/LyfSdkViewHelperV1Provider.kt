/*
 * Resolves LyfSdkHelperImplV1 from the registry and returns that object cast to
 * LyfSdkViewHelperV1; the cast throws if it doesn't implement the interface.
 */
package app.factory

import di.ServiceRegistry
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV1
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV1

internal object LyfSdkViewHelperV1Provider : (ServiceRegistry) -> LyfSdkViewHelperV1 {
    override fun invoke(scope: ServiceRegistry): LyfSdkViewHelperV1 {
        val scanImpl = scope.get(LyfSdkHelperImplV1::class)
        return (scanImpl as LyfSdkViewHelperV1)
    }
}
