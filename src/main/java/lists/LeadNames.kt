// The framework's and the app's classes and helpers under the other names this package's callers give them.
package lists

typealias ListComponent = tech.skot.core.components.SKList
