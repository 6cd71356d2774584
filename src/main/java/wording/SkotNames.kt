// The framework's classes under the names this package's callers give them.
package wording
typealias TextBinder = tech.skot.view.extensions.TextBinder
