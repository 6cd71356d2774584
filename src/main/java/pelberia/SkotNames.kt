// The framework's classes under the names this package's callers give them.
package pelberia

typealias ItemDelegate = tech.skot.core.components.SKComponentVC
