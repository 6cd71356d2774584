// The framework's classes under the names this package's callers give them.
package app.navigation

/** A component's model that gives its view as [getScreen]. */
abstract class BaseDelegate : components.BaseItem() {
    abstract fun getScreen(): tech.skot.core.components.SKComponentVC

    override fun viewProxy() = getScreen()
}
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
