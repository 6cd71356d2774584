/*
 * Builds an IconRegistry from the registry's context on each call; AppModuleRegistrar binds it
 * under TokenSet.
 */
package app.factory

import app.deeplink.IconRegistry
import deeplink.ResourceResolver
import di.ServiceRegistry

internal object ResourceResolverProvider : (ServiceRegistry) -> ResourceResolver {
    override fun invoke(scope: ServiceRegistry): ResourceResolver {
        val ctx = scope.context
        return IconRegistry(ctx)
    }
}
