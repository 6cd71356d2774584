// The framework's classes under the names that this package's callers give them.
package resources

typealias CategoryColor = tech.skot.core.view.Color
typealias DrawableRef = tech.skot.core.view.Icon
typealias ColorTier = tech.skot.core.view.Color
