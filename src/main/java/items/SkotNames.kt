// The framework's classes under the names this package's callers give them.
package items

typealias BaseItem = components.BaseItem
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
