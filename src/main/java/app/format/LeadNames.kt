// The framework's classes under the other names this package's callers give them.
package app.format

typealias CategoryColor = tech.skot.core.view.Color
