package health

import tech.skot.core.di.ModuleBuilder
import tech.skot.core.di.ServiceRegistry

/** The health module that AppModules lists; no file of the app registers a service in it. */
object HealthModules {
    val healthModule = ModuleBuilder<ServiceRegistry>()
}
