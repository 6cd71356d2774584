// The framework's classes under the names this package's callers give them.
package app.ui.core

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias NavigationHelper = components.NavigationHelper
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader

/** A list's built view, which the shopping list's swipe helper tells of the item swiped off. */
typealias ListHolder = tech.skot.core.components.SKListView
