// The framework's classes under the names this package's callers give them.
package app.tabbar

typealias TabViewProxy = tech.skot.core.components.SKComponentViewProxy<*>

/** The tab bar's view proxy, as the main screen's view names it. */
typealias BottomNav = TabProxy
