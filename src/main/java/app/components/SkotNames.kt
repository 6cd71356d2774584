// The framework's classes under the names this package's callers give them.
package app.components

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper<B> = tech.skot.core.components.SKScreen<B>
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias DataStore = tech.skot.core.components.inputs.SKInput
