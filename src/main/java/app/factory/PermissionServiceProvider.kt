package app.factory

import di.ServiceRegistry
import permissions.PermissionService

/** Builds the permission service that AppModules registers. */
object PermissionServiceProvider : (ServiceRegistry) -> PermissionService {
    override fun invoke(scope: ServiceRegistry): PermissionService = object : PermissionService {}
}
