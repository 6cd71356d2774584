// The framework's classes under the names this package's callers give them.
package styledtext
typealias TextBinder = tech.skot.view.extensions.TextBinder
