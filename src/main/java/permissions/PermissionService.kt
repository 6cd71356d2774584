package permissions

/** The permission service that AppModules registers; no caller reads a member of it. */
interface PermissionService
