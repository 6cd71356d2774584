/*
 * Builds a PluralStringResolver from the registry's context on each call; AppModuleRegistrar binds
 * it under TextFormatter.
 */
package app.factory

import deeplink.PluralResolver
import app.deeplink.PluralStringResolver
import di.ServiceRegistry

object PluralResolverProvider : (ServiceRegistry) -> PluralResolver {
    override fun invoke(scope: ServiceRegistry): PluralResolver {
        val ctx = scope.context
        return PluralStringResolver(ctx)
    }
}
