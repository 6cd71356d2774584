package permission

import permissions.SKPermission

/**
 * Android specific permission.
 *
 * @property name Permission name.
 */
data class SKPermissionAndroid(val name: String) : SKPermission
