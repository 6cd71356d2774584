// The framework's classes under the names this package's callers give them.
package navigation

typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper = components.NavigationHelper
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias NavigationState = tech.skot.core.components.SKLoader
typealias Navigator = tech.skot.core.components.SKRootStack
typealias ScreenStack = tech.skot.core.components.SKStack
