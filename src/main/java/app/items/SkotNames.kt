// The framework's classes under the names this package's callers give them.
package app.items

typealias BaseDelegate<B> = tech.skot.core.components.SKComponentViewProxy<B>
typealias BaseItem = components.BaseItem
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
