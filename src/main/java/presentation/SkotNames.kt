// The framework's classes under the names this package's callers give them.
package presentation

typealias ItemDelegate = tech.skot.core.components.SKComponentVC
