// The framework's classes under the names this package's callers give them.
package app.tabbar

typealias TabViewProxy = tech.skot.core.components.SKComponentViewProxy<*>
