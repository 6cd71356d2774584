// The framework's classes under the names this package's callers give them.
package gs

typealias c_2 = tech.skot.core.view.Color
typealias DrawableRef = tech.skot.core.view.Icon
