// The framework's classes under the names this package's callers give them.
package styles

typealias DrawableRef = tech.skot.core.view.Icon
typealias ColorTier = tech.skot.core.view.Color
typealias CategoryColor = tech.skot.core.view.Color
