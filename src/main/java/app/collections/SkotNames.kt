// The framework's classes under the names this package's callers give them.
package app.collections

typealias ItemList = tech.skot.core.components.SKListViewProxy
