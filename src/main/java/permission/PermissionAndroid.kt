package permission

import permissions.SKPermission

/**
 * Android specific permission.
 *
 * @property name Permission name.
 */
data class PermissionAndroid(val name: String) : SKPermission
