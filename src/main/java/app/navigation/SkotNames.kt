// The framework's classes under the names this package's callers give them.
package app.navigation

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem<B> = components.BaseItem
typealias BasePresenter<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias PagerPresenter = tech.skot.core.components.SKPagerViewProxy
typealias BaseScreen = tech.skot.core.components.SKScreenVC
