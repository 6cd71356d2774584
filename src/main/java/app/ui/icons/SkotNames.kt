// The framework's classes under the names this package's callers give them.
package app.ui.icons

typealias DrawableRef = tech.skot.core.view.Icon
