// The framework's classes under the other names this package's callers give them.
package styling

typealias CategoryColor = tech.skot.core.view.Color
typealias ColorTier = tech.skot.core.view.Color
/** A colour given as "#RRGGBB", as app.core.StyleUtils names it. */
typealias HexColor = tech.skot.core.view.ColorHex
