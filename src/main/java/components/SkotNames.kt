// The framework's classes under the names this package's callers give them; BaseItem and
// NavigationHelper are classes, as the app's Java files extend them.
package components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.cancellation.CancellationException
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.SKStack
import tech.skot.core.components.SKVisiblityListener
import tech.skot.view.live.SKLiveData

/**
 * The model of a component (the framework's SKComponent, as the app's Java files extend it): holds its
 * view contract and its work, released with it. Every model is one, [SKComponent] narrows its view.
 */
/** A Java model that gives its view as its view model (a Kotlin model's own `viewModel` property is another thing). */
interface ViewModelHost {
    fun getViewModel(): SKComponentVC?
}

abstract class BaseItem : CoroutineScope {
    /** The view contract; a model gives it here or under one of its callers' other names below. */
    open val view: SKComponentVC
        get() = givenView ?: (g() ?: viewProxy() ?: getViewProxy() ?: itemDelegate() ?: createDelegate() ?: view()
            ?: getPresenter() ?: getViewItem() ?: getItems() ?: (this as? ViewModelHost)?.getViewModel() ?: getDelegate() as? SKComponentVC ?: givenDelegate()
            ?: throw IllegalStateException("${javaClass.name} gives no view")).also { givenView = it }
    private var givenView: SKComponentVC? = null

    /** True while [view] asks [delegate], whose default then gives nothing. */
    private var askingDelegate = false

    private fun givenDelegate(): SKComponentVC? {
        askingDelegate = true
        try {
            return delegate()
        } finally {
            askingDelegate = false
        }
    }

    open fun g(): SKComponentVC? = null

    /** [view] read under its callers' other name. */
    val g: SKComponentVC get() = view
    open fun viewProxy(): SKComponentVC? = null
    open fun getViewProxy(): SKComponentVC? = null

    /** [view] read under its callers' other name; a model may give its view here instead. */
    open fun delegate(): SKComponentVC? = if (askingDelegate) null else view
    open fun getPresenter(): SKComponentVC? = null
    /** The view as the Java items give it; a screen may give its child model under this name instead. */
    open fun getDelegate(): Any? = null
    open fun getViewItem(): SKComponentVC? = null

    /** The view under another name that some models give it. */
    open fun getItems(): SKComponentVC? = null

    /** Called when the component starts, where one wants it (a screen: when a stack first shows it); nothing by default. */
    open fun onStart() {}

    /** Called when the component is set up, where one wants it; nothing by default. */
    open fun onInit() {}

    /** What tells this item apart in a list: its description where it gives one, else itself. */
    open fun key(): Any = describe() ?: this
    open fun describe(): Any? = null
    open fun itemDelegate(): SKComponentVC? = null
    open fun createDelegate(): SKComponentVC? = null
    open fun view(): SKComponentVC? = null

    private val job = SupervisorJob()
    /** Work starts on the main thread once the current message is done (a screen that ends its work at once is on its stack first). */
    override val coroutineContext = job + Dispatchers.Main

    private val unobserve = mutableListOf<() -> Unit>()

    /** Follows [data] while this component lives. */
    fun <D> observe(data: SKLiveData<D>, onChange: (D) -> Unit) {
        data.observeForever(onChange)
        unobserve.add { data.removeObserver(onChange) }
    }

    /** Follows [source]'s values (its entries' values, once it holds one, each value that differs from the last) while this component lives, or until the returned job is cancelled, fetching them when it holds none. */
    fun <D> observe(source: app.cache.DataSource<D>, onChange: (D) -> Unit): Job {
        val job = observe(kotlinx.coroutines.flow.flow { source.flow.collect { entry -> entry?.let { emit(it.value) } } }.distinctUntilChanged(), onChange)
        if (source.current == null) launchTask { source.get() }
        return job
    }

    /** This component as the scope its callers hand to the models they build. */
    val coroutineScope: CoroutineScope get() = this

    /** Runs [block] in this component, under its callers' other name. */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

    /** Told of the failure of this component's work ([launchTask]); the app's handler by default. */
    open fun onError(message: String?, exception: Exception) {
        SKComponent.onTaskError(this, exception, message)
    }

    /** Follows [flow]'s values while this component lives. */
    fun <D> observe(flow: kotlinx.coroutines.flow.Flow<D>, onChange: (D) -> Unit) = launch { flow.collect { onChange(it) } }

    /** [observe] in the compiled form its callers write, with two options that this stand-in doesn't need. */
    fun <D> observe(data: SKLiveData<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) = observe(data, onChange)

    fun <D> observe(flow: kotlinx.coroutines.flow.Flow<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) = observe(flow, onChange)

    /** Follows [flow]'s values while this component lives, as the contact screen writes it. */
    fun <D> collect(flow: kotlinx.coroutines.flow.Flow<D>, option: Boolean, onChange: (D) -> Unit) = observe(flow, onChange)

    /** [observe] in the compiled form with its defaults' mask, as some callers write it. */
    fun <D> observe(data: SKLiveData<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit, mask: Int) = observe(data, onChange)

    fun <D> observe(flow: kotlinx.coroutines.flow.Flow<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit, mask: Int) = observe(flow, onChange)

    /** Runs [block] in this component; a failure goes to [onTaskError] with [errorMessage], unless the work was cancelled (the component released). */
    fun launchTask(errorMessage: String? = null, block: suspend CoroutineScope.() -> Unit) = CoroutineScope(coroutineContext).launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isActive) onError(errorMessage, e)
        }
    }

    /** Runs [block] in this component as [launchTask] runs it (callers call it without importing the coroutines' own). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchTask(null, block)

    /** Runs [block] in this component, under its callers' other names. */
    fun launchJob(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

    /** Follows [source]'s values through [transformer] while this component lives. */
    fun <D> observeFlow(source: kotlinx.coroutines.flow.Flow<D>, transformer: (D) -> Unit) = observe(source, transformer)
    fun <D> observeFlow(source: kotlinx.coroutines.flow.Flow<D>, option: Boolean, transformer: (D) -> Unit) = observe(source, transformer)
    fun <D> observeFlow(source: app.cache.DataSource<D>, transformer: (D) -> Unit) = observe(source, transformer)

    /** Collects this flow while this component lives; a failure goes to [onError]. */
    fun <T> kotlinx.coroutines.flow.Flow<T>.collectSafely(onValue: (T) -> Unit) = launch {
        try {
            collect { onValue(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(null, e)
        }
    }
    fun j(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

    /** Runs [block] in this component, its failure told to [onError]; [withLoader] is the callers' loader, which this stand-in doesn't show. */
    fun launchSafely(withLoader: Boolean = true, block: suspend CoroutineScope.() -> Unit) = launchTask(null, block)
    fun launchTask(withLoader: Boolean, block: suspend CoroutineScope.() -> Unit) = launchSafely(withLoader, block)

    /** Runs [block] in this component; a failure goes to [onError]. */
    fun launchTask(showLoader: Boolean, onError: (Exception) -> Unit, block: suspend (CoroutineScope) -> Unit) = launch {
        try {
            block(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
    }

    /** Runs [block] in this component, dropping its failure. */
    fun launchSilently(block: suspend CoroutineScope.() -> Unit) = launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    companion object {
        /** [launch] in [component], as its callers write it. */
        fun launch(component: BaseItem, block: suspend CoroutineScope.() -> Unit) = component.launch(block = block)
        fun launchSuspend(component: BaseItem, block: suspend CoroutineScope.() -> Unit) = component.launch(block = block)

        /** [launchTask] and [launch] in [component] in their compiled forms: the options this stand-in doesn't need stay unread. */
        fun launchTask(component: BaseItem, errorMessage: String?, a: Any?, b: Boolean, c: Any?, d: Any?, block: suspend CoroutineScope.() -> Unit) =
            component.launchTask(errorMessage, block)
        fun launchWithOptions(component: BaseItem, a: Any? = null, b: Any? = null, c: Boolean = false, d: Any? = null, e: Any? = null,
            block: suspend CoroutineScope.() -> Unit, mask: Int = 0) = component.launch(block = block)

        /** [observe] of [component], in the compiled form its callers write. */
        fun <D> observe(component: BaseItem, data: SKLiveData<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit, mask: Int = 0) =
            component.observe(data, onChange)
        fun <D> observe(component: BaseItem, flow: kotlinx.coroutines.flow.Flow<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit, mask: Int = 0) =
            component.observe(flow, onChange)
        fun <D> observe(component: BaseItem, source: app.cache.DataSource<D>, onChange: (D) -> Unit) = component.observe(source, onChange)
        fun <D> observe(component: BaseItem, source: app.cache.DataSource<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit, mask: Int = 0) =
            component.observe(source, onChange)

        /** [observe] of a data source in the compiled form its callers write: the options this stand-in doesn't need stay unread. */
        fun <D> m(component: BaseItem, source: app.cache.DataSource<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit, mask: Int = 0) =
            component.observe(source, onChange)
    }

    /** Takes this component away, under each name that its callers give it: each hands on to the next, then [release]. */
    open fun onDestroyView(): Unit = dispose()
    open fun dispose(): Unit = onRemove()
    open fun onRemove(): Unit = onDestroy()
    open fun onDestroy(): Unit = disposeAll()
    open fun disposeAll(): Unit = cancelAll()
    open fun cancelAll(): Unit = stop()
    open fun stop(): Unit = onDispose()
    open fun onDispose(): Unit = onClose()
    open fun onClose(): Unit = onClear()
    open fun onClear(): Unit = onCleared()
    open fun onCleared(): Unit = reset()
    open fun reset(): Unit = onReset()
    open fun onReset(): Unit = o()
    open fun o(): Unit = disposeComponents()
    open fun disposeComponents(): Unit = navigate()
    open fun navigate(): Unit = onRelease()
    open fun onRelease(): Unit = release()

    /** Shows [screen] above the others: a screen shows it in its own stack, a component in the app's. */
    open fun navigate(screen: NavigationHelper) = SKRootStack.push(screen)

    /** Stops the work and the observations of this component. */
    open fun release() {
        unobserve.forEach { it() }
        unobserve.clear()
        job.cancel()
        (view as? SKComponentViewProxy<*>)?.release()
    }
}

/** The model of a screen (the framework's SKScreen, as the app's Java files extend it), shown by the root stack or a stack. */
abstract class NavigationHelper : SKComponent<SKScreenVC>(), SKVisiblityListener {
    /** The stack that shows this screen. */
    var parent: SKStack? = null

    override fun onResume() {}
    override fun onPause() {}

    /** Shows [message] over this screen. */
    fun display(message: tech.skot.core.components.SKComponentVC.Message) = view.display(message)

    /** The component this screen shows, where it has one. */
    open fun getItem(): BaseItem? = null

    /** Called when a stack shows this screen the first time. */
    override fun onStart() {}

    /** Called when this screen's tab is tapped again while it shows. */
    open fun onReselect() {}

    /** Shows [screen] above this one, in this screen's stack. */
    fun push(screen: NavigationHelper) {
        (parent ?: SKRootStack).push(screen)
    }

    /** [push] under its callers' other names. */
    final override fun navigate(screen: NavigationHelper) = push(screen)
    fun navigateTo(screen: NavigationHelper) = push(screen)
    fun startScreen(screen: NavigationHelper) = push(screen)

    /** Whether the app holds each of [permissions]. */
    fun hasPermissions(vararg permissions: tech.skot.core.SKPermission) =
        permissions.all { tech.skot.core.components.SKActivity.hasPermission(app.core.AppScope.instance.context, it) }

    /** Runs [onGranted] once the app holds [permission], asking the user for it where needed; [rationale] isn't shown. */
    @Suppress("UNUSED_PARAMETER")
    fun d(permission: tech.skot.core.SKPermission, rationale: Any?, onGranted: () -> Unit) {
        if (hasPermissions(permission)) onGranted()
        else permissionRequester().requestPermissions(listOf(permission)) { if (it.isNotEmpty()) onGranted() }
    }

    /** Asks the user for [permission] where needed, then tells [onResult] whether the app holds it; [rationale] isn't shown. */
    @Suppress("UNUSED_PARAMETER")
    fun requestPermission(permission: tech.skot.core.SKPermission, rationale: String?, onResult: (Boolean) -> Unit) {
        if (hasPermissions(permission)) onResult(true)
        else permissionRequester().requestPermissions(listOf(permission)) { onResult(it.isNotEmpty()) }
    }

    /** The view that asks the user for permissions: the screen's. */
    fun permissionRequester(): tech.skot.core.components.SKScreenVC = view as tech.skot.core.components.SKScreenVC
    fun emit(screen: NavigationHelper) = push(screen)

    /** Closes the dialog or sheet that shows this screen, where one does (it sets this as it shows the screen). */
    var closeShown: (() -> Unit)? = null

    /** Takes this screen off its stack, or closes the dialog that shows it. */
    fun dismiss() {
        parent?.remove(this) ?: closeShown?.invoke() ?: SKRootStack.remove(this)
    }

    /** [dismiss] under its callers' other names. */
    fun close() = dismiss()
    fun closeDialog() = dismiss()
    fun finish() = dismiss()
    fun x() = dismiss()

    /** [push] under its compiled name. */
    fun z(screen: NavigationHelper) = push(screen)

    /** Shows [throwable]'s message over this screen; [action] is the callers' retry, which this stand-in's message doesn't offer. */
    fun showError(throwable: Throwable, action: (() -> Unit)? = null) =
        view.display(tech.skot.core.components.SKComponentVC.Message.Error(throwable.message ?: ""))

    /** [dismiss] and [push] of a screen, under the names that its callers give them. */
    companion object {
        fun dismiss(screen: NavigationHelper) = screen.dismiss()
        fun close(screen: NavigationHelper) = screen.dismiss()
        fun remove(screen: NavigationHelper) = (screen.parent ?: SKRootStack).remove(screen)
        fun goBack(screen: NavigationHelper) = screen.dismiss()
        fun navigateBack(screen: NavigationHelper) = screen.dismiss()
        fun refreshScreen(screen: NavigationHelper) = (screen.parent ?: SKRootStack).refresh(screen)
        fun navigate(screen: NavigationHelper) = SKRootStack.push(screen)
    }
}

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias Component = BaseItem
typealias ComponentVC = tech.skot.core.components.SKComponentVC
typealias PresentedScreen = tech.skot.core.components.SKScreenVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias AddCbEnrollScreenBinder = tech.skot.core.components.presented.SKDialogFragment
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias Alert = tech.skot.core.components.presented.SKAlertViewProxy
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias ListSpecBase = tech.skot.core.components.SKListVC
typealias Loader = tech.skot.core.components.SKLoader
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias LoaderView = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
typealias Navigator = tech.skot.core.components.SKRootStack
typealias PagerView = tech.skot.core.components.SKPagerViewProxy
typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ScreenView = tech.skot.core.components.SKScreenVC

/** A screen's view contract, as the app's Java contracts extend it. */
interface ViewHost : SKScreenVC

/** A list item that a swipe can take off: what the swipe runs, and its view under the name its rows give it. */
abstract class DeletableItem : BaseItem() {
    open val onDelete: (() -> Unit)? get() = null
    open val item: SKComponentVC? get() = null

    override fun view(): SKComponentVC? = item
}

/** A few components shown one after the other: the framework's box, as the app's Java files build it. */
open class ItemGroup(items: List<BaseItem>) : tech.skot.core.components.SKBox(items) {
    /** Shows [item] after the others. */
    fun add(item: BaseItem) {
        items = items + item
    }
}
typealias ComponentView<B> = tech.skot.core.components.SKComponentView<B>
typealias ScreenActivity = tech.skot.core.components.SKActivity
typealias ListViewProxy = tech.skot.core.components.SKListViewProxy
typealias LoaderViewProxy = tech.skot.core.components.SKLoaderViewProxy
typealias ScreenViewProxy<B> = tech.skot.core.components.SKScreenViewProxy<B>

/** [launchTask] of a component and [push] of a stack, as the callers import them from here. */
fun BaseItem.launchTask(block: suspend CoroutineScope.() -> Unit) = launchTask(null, block)
fun SKStack.push(screen: NavigationHelper) = push(screen)
typealias TopBar = tech.skot.core.components.SKLoader

/** How a list lays out its items, as the new offers screen names it: a stack of cards. */
object ItemListView {
    enum class Layout { Stack }
}

/** A list laid out as [layout]: the card stack's view lays its items out itself. */
@Suppress("UNUSED_PARAMETER")
fun ItemList(layout: ItemListView.Layout) = tech.skot.core.components.SKList()
typealias BarBinding = tech.skot.core.components.SKWebView

/** The web view's parts and orders under the holder's name that these callers give them. */
object BuildShoppingListsJob {
    fun Header() = tech.skot.core.components.SKWebViewVC.Header()

    object Content {
        fun Item(url: String, onBack: (() -> Unit)? = null) = tech.skot.core.components.SKWebViewVC.Content.Item(url, onBack)
    }

    object Action {
        fun OpenUrl(url: String, onBack: (() -> Unit)?, defaults: Int) = tech.skot.core.components.SKWebViewVC.Action.OpenUrl(url, onBack, defaults)
    }
}
