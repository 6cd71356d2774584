package pelberia

import app.dialog.DialogVC
import app.factory.viewInjector
import cybetia.SessionProvider
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKLoaderViewProxy
import tech.skot.core.components.SKPager
import tech.skot.core.components.SKPagerViewProxy
import tech.skot.core.components.presented.SKDialog

/**
 * The Scan Express basket screen: the trip's pages with the screen's dialog and loader over them.
 * Written from its callers (the basket's cancel and restart taps, the trip's start and resume, the
 * base that disposes its parts): only the members that they use.
 */
class CalbeRixBasketScreen(sessionManager: SessionProvider) : CalbeRixBaseScreen2(sessionManager), ProductInfoHandler {
    val loader = SKLoader()
    val dialog = SKDialog()
    val pager = SKPager()

    /** The item shown while its add is pending, where one is. */
    var pendingItem: SKComponent<*>? = null

    /** Holds the outcome of the last action shown over the basket (the dialog's screen). */
    val resultHolder: SKDialog get() = dialog

    /** A product's details show in the basket's dialog, over its pages. */
    override val scanResults: SKDialog get() = dialog

    override val view: CalbeRixBasketScreenView = viewInjector.calbeRixBasketScreen(
        this, dialog.view as DialogVC, loader.view as SKLoaderViewProxy, pager.view as SKPagerViewProxy, null, null
    )

    init {
        // its pages: the basket (the empty basket's page while it holds no product), the camera scan page (back to the
        // basket once a product is added, where the user asks it), then the typed entry of a product; the first page
        // follows the basket, a new page each time: the pager releases the page that it replaces
        val trip = sessionManager as cybetia.CalbeRixState
        val otherPages = listOf(CalbeRixAddScanScreen(trip, ProductTapReference(this)) { pager.selectedPageIndex = 0 }, CalbeRixAddManualScreen(trip, ProductTapReference(this)))
        pager.screens = listOf(CalbeRixBasketEmptyScreen(trip)) + otherPages
        observe(trip.calbeRixHandler.localBasket) { items ->
            if (items.isEmpty() != pager.screens.first() is CalbeRixBasketEmptyScreen)
                pager.screens = listOf(if (items.isEmpty()) CalbeRixBasketEmptyScreen(trip) else CalbeRixBasketProductScreen(this, trip)) + otherPages
        }
    }

    /** Marks the trip's store as reset once its basket is cancelled, so that the next basket starts ready. */
    fun refresh() {
        calbeRixStore.reset()
    }
}

/** The basket screen under the name that the trip's start and resume open it by. */
typealias CalbeRixBasketScreen2 = CalbeRixBasketScreen
