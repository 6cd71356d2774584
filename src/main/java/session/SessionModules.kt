package session

import app.factory.TokenProviderDefinition
import app.widget.TokenProvider
import tech.skot.core.di.Definition
import tech.skot.core.di.ModuleBuilder
import tech.skot.core.di.ServiceRegistry

/** The session module: the session's token provider, which the paymentService global looks up. */
object SessionModules {
    val sessionModule = ModuleBuilder<ServiceRegistry>().apply {
        definitions[TokenProvider::class] = Definition(TokenProviderDefinition)
    }
}
