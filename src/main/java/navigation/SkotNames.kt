// The framework's classes under the names this package's callers give them.
package navigation

typealias BaseItem = tech.skot.core.components.SKComponent<tech.skot.core.components.SKComponentVC>
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper = tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias NavigationState = tech.skot.core.components.SKLoader
typealias Navigator = tech.skot.core.components.SKRootStack
typealias ScreenStack = tech.skot.core.components.SKStack
