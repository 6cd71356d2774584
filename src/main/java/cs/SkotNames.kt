// The framework's classes under the names this package's callers give them.
package cs

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper<B> = tech.skot.core.components.SKScreen<B>
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias ListSpecBase = tech.skot.core.components.SKListVC
typealias Loader = tech.skot.core.components.SKLoader
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias LoaderView = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
/** A screen's [closeScreen] and a component's [launch], as the callers import them from here. */
fun closeScreen(screen: components.NavigationHelper) = screen.dismiss()
fun components.BaseItem.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
fun components.BaseItem.launchJob(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchJob(block)
fun <D> components.BaseItem.observeFlow(source: kotlinx.coroutines.flow.Flow<D>, transformer: (D) -> Unit) = observeFlow(source, transformer)
