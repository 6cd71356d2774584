/*
 * Builds an AndroidStringProvider from the registry's context on each call, bound under
 * StringTable.
 */
package app.factory

import app.deeplink.AndroidStringProvider
import app.deeplink.StringTable
import di.ServiceRegistry

internal object StringTableProvider : (ServiceRegistry) -> StringTable {
    override fun invoke(scope: ServiceRegistry): StringTable {
        val ctx = scope.context
        return AndroidStringProvider(ctx)
    }
}
