package app.shoppinglist

import app.view.NavigationHelper
import cybetia.SessionSource
import app.factory.userRepository as offersService
import app.actions.ServiceLocator
import app.core.AppScope as Dependencies
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName

abstract class BaseShoppingScreen(connectedState: SessionSource) : NavigationHelper<ShoppingListContract>() {

    val stateHolder = offersService.createShoppingListModel(coroutineContext, connectedState)

    /** The list's view and the bottom bar's loader, which the screen on this base gives. */
    abstract val content: ShoppingListListener

    override val view get() = content

    abstract val bottomBar: tech.skot.core.components.SKLoader

    /** The shopping list's model, as the screen and its share action read it. */
    val repository get() = stateHolder as ShoppingListRepository

    /**
     * Only MyShoppingListScreen may extend this class, because the cast throws ClassCastException
     * for any other subclass. Child components are destroyed before super.onDestroy().
     */
    final override fun onDestroy() {
        (this as MyShoppingListScreen).run {
            offers.onDestroy()
            dialogs.onDestroy()
            stateHolder2?.onDestroy()
            bottomBar.onDestroy()
            toolbar.onDestroy()
            super.onDestroy()
        }
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is reported again under
        // "liste_courses".
        ServiceLocator.get(Dependencies.container, AnalyticsSink::class.java).trackPageName(PageName.shopping_list, "liste_courses", null)
        ServiceLocator.get(Dependencies.container, EventTracker::class.java).trackLabel("liste_courses")
    }
}
