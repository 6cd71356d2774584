// The framework's classes under the names this package's callers give them.
package app.payment

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
