// The framework's classes under the names this package's callers give them.
package items

typealias BaseItem = tech.skot.core.components.SKComponent<tech.skot.core.components.SKComponentVC>
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
