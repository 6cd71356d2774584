package pelberia

import app.widget.PermissionProvider
import ellavio.basketState
import ellavio.states
import cybetia.SessionProvider
import kotlinx.coroutines.CoroutineScope
import tech.skot.core.SKPermission
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKScreenVC

// The empty basket's page (CalbeRixBasketEmptyScreen) and its parts under the names that it gives them.

/** The empty basket page's view, as the view injector builds it. */
typealias PollingLauncher = CalbeRixBasketEmptyScreen2

/**
 * A page of the trip's basket on the basket's store ([repository]), whose view is the subclass's [getScreen]; its
 * actions may ask the user for a permission first ([runAction]).
 */
abstract class BaseBasketViewModel(calbeRixState: SessionProvider) : CalbeRixAccountBaseScreen(calbeRixState) {
    val repository get() = calbeRixStore

    abstract fun getScreen(): SKScreenVC

    override fun viewProxy() = getScreen()

    /** Runs [onGranted] once the app holds [permission], asking the user for it where needed. */
    fun runAction(permission: SKPermission, rationale: Any?, onGranted: () -> Unit) = d(permission, rationale, onGranted)

    fun launchScope(showLoader: Boolean, block: suspend CoroutineScope.() -> Unit) = launchSafely(showLoader, block)
}

/** The permission that the empty basket's scan asks for: the camera's. */
internal fun PermissionProvider.defaultAction() = cameraPermission

/** The connection's state, which the empty basket follows to sync the basket once back online. */
internal fun CalbeRixBasketProductScreenModel.networkState() = app.factory.rootState.states.basketState

/** The empty basket's scan: the basket screen that shows the page shows its camera scan page. */
class TapOfferAction(private val screen: CalbeRixBasketEmptyScreen) : () -> Unit {
    override fun invoke() {
        SKRootStack.screens.filterIsInstance<CalbeRixBasketScreen>().lastOrNull { screen in it.pager.screens }?.pager?.selectedPageIndex = 1
    }
}

/**
 * The categories' page: the trip's product entry page, whose category cards list each category's articles; its product's
 * details show over the basket screen that holds the empty basket's page.
 */
fun CalbeRixCategoryScreen() = CalbeRixAddManualScreen(
    app.factory.rootState.connectedState!!.calbeRixState!!, ProductTapReference(SKRootStack.screens.filterIsInstance<CalbeRixBasketScreen>().last()),
)
