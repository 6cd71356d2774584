/*
 * Ignores the registry and returns a new DefaultPermissions on each call, bound under
 * PermissionProvider.
 */
package app.factory

import di.ServiceRegistry
import app.widget.DefaultPermissions
import app.widget.PermissionProvider

object DefaultPermissionsProvider : (ServiceRegistry) -> PermissionProvider {
    override fun invoke(scope: ServiceRegistry): PermissionProvider =
        DefaultPermissions()
}
