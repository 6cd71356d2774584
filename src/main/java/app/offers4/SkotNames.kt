// The framework's classes under the names this package's callers give them.
package app.offers4

typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias PagerPresenter = tech.skot.core.components.SKPagerViewProxy
typealias LoaderVC = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationHelper = components.NavigationHelper
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener

/** Follows [source]'s values (its entries' values, once it holds one) while this component lives. */
fun <D> tech.skot.core.components.SKComponent<*>.observe(source: app.cache.DataSource<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) =
    observe(source.flow) { entry -> entry?.let { onChange(it.value) } }

/** [observe] of [source], under its callers' other name. */
fun <D> tech.skot.core.components.SKComponent<*>.onChange(source: app.cache.DataSource<D>, onChange: (D) -> Unit) =
    observe(source.flow) { entry -> entry?.let { onChange(it.value) } }

/** A view's live value followed while the view lives, as the card stack's proxy binds its state. */
fun <D> tech.skot.core.components.SKComponentView<*>.handleViewState(data: tech.skot.view.live.SKLiveData<D>, onChange: (D) -> Unit) =
    observe(data, onChange)

/** A view's one-off messages followed while the view lives, as the card stack's proxy takes its events. */
fun <D> tech.skot.core.components.SKComponentView<*>.handleLiveDataEvent(messages: tech.skot.view.live.SKMessage<D>, onChange: (D) -> Unit) =
    observe(messages, onChange)

/** The component's view state kept (its proxy's), as a screen's proxy saves its children through their contracts. */
fun tech.skot.core.components.SKComponentVC.saveState() = (this as? tech.skot.core.components.SKComponentViewProxy<*>)?.saveState()

/** What the back key does while the screen shows ([tech.skot.core.components.SKScreenViewProxy.setOnBack]), as the offers list sets it. */
fun tech.skot.core.components.SKScreenViewProxy<*>.setBackHandler(action: () -> Unit) = setOnBack(action)

/** [block] run in the component, its failure told to the component's error handler, as the promos tab closes a sent poll and loads its banner. */
fun components.BaseItem.launchNoCrash(withLoader: Boolean = true, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    launchSafely(withLoader, block)

/** The list scrolled to [position], which the item reaches at the top ([cs.ListView.ScrollMode.Top], the one mode). */
fun tech.skot.core.components.SKListVC.scrollToPosition(position: Int, mode: cs.ListView.ScrollMode) = scrollToPosition(position)

/** A tap that opens a screen or page, as the home footer's buttons take it. */
typealias NavigateAction = () -> Unit

/** A view's one-off messages followed while the view lives, as the search screen's proxy dispatches its taps. */
fun <D> tech.skot.core.components.SKComponentView<*>.observeDispatch(messages: tech.skot.view.live.SKMessage<D>, onChange: (D) -> Unit) =
    observe(messages, onChange)

/** An offer's push-SDK screen event (its name), as the offers business tracks it and the offer screens take it (HomeScreenContract.BatchEvent is one). */
typealias BatchEvent = app.screens.home.PromosScreenMC.BatchEvent

/** [screen] shown above this one ([components.NavigationHelper.push]), as the new offers' header opens the offers list. */
fun components.NavigationHelper.show(screen: components.NavigationHelper) = push(screen)
