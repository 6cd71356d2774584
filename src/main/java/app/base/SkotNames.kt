// The framework's classes under the names this package's callers give them.
package app.base

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias ViewBindingHolder<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper = components.NavigationHelper
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias ListSpecBase = tech.skot.core.components.SKListVC
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
typealias ScreenStack = tech.skot.core.components.SKStack
typealias ScreenStackItem<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias BaseScreen<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias ItemGroup = components.ItemGroup
typealias WebViewVC = tech.skot.core.components.SKWebViewVC
typealias LoaderItem = tech.skot.core.components.SKLoaderViewProxy
