// The framework's classes under the other names this package's callers give them.
package styling

typealias CategoryColor = tech.skot.core.view.Color
