// The framework's classes under the names this package's callers give them.
package transactiondetail

typealias NavigationState = tech.skot.core.components.SKLoader
