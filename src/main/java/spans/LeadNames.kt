// The framework's classes under the other names this package's callers give them.
package spans

typealias CategoryColor = tech.skot.core.view.Color
