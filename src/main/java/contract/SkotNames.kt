// The framework's classes under the names this package's callers give them.
package contract

typealias ItemDelegate = tech.skot.core.components.SKComponentVC
