// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.base

/** [components.BaseItem.launch] of [block], importable from here. */
fun components.BaseItem.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)

typealias ScreenView = tech.skot.core.components.SKScreenVC
typealias PagerPresenter = tech.skot.core.components.SKPagerViewProxy

/** A component's view proxy, as the offer views name it. */
typealias DelegateView<B> = tech.skot.core.components.SKComponentViewProxy<B>

/** The review's comment screen's loader, the root stack that closes it, and its view whose back action it sets. */
typealias ScreenLoader = tech.skot.core.components.SKLoader
typealias RootStack = tech.skot.core.components.SKRootStack
typealias ClosableScreenView = tech.skot.core.components.SKScreenViewProxy<*>
