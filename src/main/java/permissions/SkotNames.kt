// The framework's classes under the names this package's callers give them.
package permissions

typealias SKPermission = tech.skot.core.SKPermission
