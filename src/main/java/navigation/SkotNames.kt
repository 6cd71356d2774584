// The framework's classes under the names this package's callers give them.
package navigation

typealias BaseItem = tech.skot.core.components.SKComponent<tech.skot.core.components.SKComponentVC>
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper = tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>
