// The framework's classes under the names this package's callers give them.
package core

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias ScreenView<B> = tech.skot.core.components.SKScreenView<B>
typealias BaseActivity = tech.skot.core.components.SKActivity
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper = components.NavigationHelper
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias Loader = tech.skot.core.components.SKLoader
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
typealias Navigator = tech.skot.core.components.SKRootStack
typealias PagerView = tech.skot.core.components.SKPagerViewProxy
typealias ScreenStack = tech.skot.core.components.SKStack
typealias TabContent = tech.skot.core.components.SKScreenVC
typealias TabNavigator = tech.skot.core.components.SKTabNavigator
typealias ContentFactory = tech.skot.core.components.SKComponentVC
typealias Closeables = tech.skot.core.components.SKWebViewViewProxy
typealias BaseScreen<V> = tech.skot.core.components.SKScreen<V>
typealias ScreenViewProxy<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias Component = tech.skot.core.components.SKComponent<tech.skot.core.components.SKComponentVC>
typealias ListComponent = tech.skot.core.components.SKList
typealias Screen = tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>

/** A screen's view contract, as the app's Java contracts extend it. */
interface BaseSource : tech.skot.core.components.SKScreenVC
typealias ComponentView = tech.skot.core.components.SKComponentVC
typealias BaseView = tech.skot.core.components.SKScreenVC

/** [SKStack.push] of [screen] on [stack], as the callers name it. */
fun dispatch(stack: tech.skot.core.components.SKStack, screen: components.NavigationHelper) = stack.push(screen)

/** A component's [observe] and [launchJob] and a screen's [closeScreen], as the callers import them from here. */
fun <D> components.BaseItem.observe(data: tech.skot.view.live.SKLiveData<D>, onChange: (D) -> Unit) = observe(data, onChange)
fun components.BaseItem.launchJob(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchJob(block)
fun components.NavigationHelper.closeScreen() = dismiss()
@JvmName("closeScreenOf")
fun closeScreen(screen: components.NavigationHelper) = screen.dismiss()
typealias ListState = tech.skot.core.components.SKList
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
typealias CaisseScreenEvent = tech.skot.core.components.SKPagerViewProxy

/** A pager of titled pages, one a tab, as the links page builds it: its view is [footer]. */
@Suppress("UNUSED_PARAMETER")
class PaymentOptionBinding(options: List<Option>, linkAction: Any?, iconRes: Int, horizontalLayout: Boolean) :
    tech.skot.core.components.SKPagerWithTabs(options) {
    class Option(presenter: components.NavigationHelper, title: String) : tech.skot.core.components.SKPagerWithTabs.Page(presenter, title)

    val footer: tech.skot.core.components.SKPagerVC get() = view
}

/** A source's values mapped by a function, as the promos' model (MesPromosScreenModel) maps them. */
object FlowMapper {
    fun <D, R> map(source: app.cache.DataSource<D>, transform: (D) -> R) = source.mapFlow(transform)
}
