package media

import tech.skot.core.di.ModuleBuilder
import tech.skot.core.di.ServiceRegistry

/** The media module that AppModules lists; no file of the app registers a service in it. */
object MediaModules {
    val mediaModule = ModuleBuilder<ServiceRegistry>()
}
