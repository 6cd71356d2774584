package pelberia

import app.cache.DataSource
import app.tracking.AnalyticsSink
import app.tracking.EventType
import cybetia.CalbeRixState
import cybetia.SessionProvider
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import fr.valtavik.fidelite.model.models.calberix.ScanStoreConfig
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

// The camera scan page's parts (CalbeRixAddScanScreen) under the names that it gives them.

/** What the trip's pages read of the trip: its store's settings, its basket, and the data its events are tracked with (the store). */
class CalbeRixBasketState(private val trip: CalbeRixState) {
    fun features(): DataSource<ScanStoreConfig> = trip.calbeRixHandler.storeConfig
    fun basket(): DataSource<List<LocalBasketItem>> = trip.calbeRixHandler.localBasket
    fun trackingData(): String = trip.calbeRixDetail
}

/** A page of the Scan Express trip, on the trip's state ([basketState]); its view is the subclass's [getPresenter]. */
abstract class BaseCalbeRixPresenter(calbeRixState: SessionProvider) : SKScreen<SKScreenVC>() {
    val basketState = CalbeRixBasketState(calbeRixState as CalbeRixState)

    /** Hands [action] [initialValue], then each of [source]'s values, for as long as [owner] lives. */
    fun <T> observe(owner: components.BaseItem, source: DataSource<T>, @Suppress("UNUSED_PARAMETER") onResumeOnly: Boolean, initialValue: T?, action: (T?) -> Unit) {
        action(initialValue)
        owner.observe(source) { action(it) }
    }
}

/** The store's settings followed by the scan page, which logs them. */
class FeatureStateUpdateMessage(private val screen: CalbeRixAddScanScreen) : (ScanStoreConfig?) -> Unit {
    override fun invoke(features: ScanStoreConfig?) = screen.logger.log("features=$features")
}

/** The trip's basket followed by the scan page, which logs the products it holds. */
class CheckoutBasketKeyMatcher(private val screen: CalbeRixAddScanScreen) : (List<LocalBasketItem>?) -> Unit {
    override fun invoke(basket: List<LocalBasketItem>?) = screen.logger.log("basket=${basket?.map { it.barcode }}")
}

/** A tap on a product's card: its product sheet goes to [handler], which shows its details. */
class ProductTapReference(private val handler: ProductInfoHandler) : (LocalBasketItem) -> Unit {
    override fun invoke(item: LocalBasketItem) {
        item.productInfos?.let(handler::handleProductInfo)
    }
}

/** The scan page's view, as the view injector builds it (its scan-and-add screen). */
internal fun app.factory.ComponentFactory.createAddScanView(
    screen: CalbeRixAddScanScreen,
    productCard: ellavio.CalbeRixPanel,
    alert: app.dialog.Alert,
    bottomSheet: app.dialog.BottomSheet,
    dialog: app.dialog.DialogVC,
    scanner: app.scanner.BarcodeScannerFactory,
    launchAction: CalbeRixLaunchAction,
) = scanAddScreen(screen, productCard as ellavio.AddProductCard2, alert, bottomSheet, dialog, scanner, launchAction)

/** The alert's, the sheet's and the dialog's views under the names that the scan page hands them by. */
internal val app.dialog.MessageManager.messageView get() = view
internal val app.dialog.ScanFinder.finderView get() = view

/** An event with its properties as a map, as the scan page tracks its launch. */
internal fun AnalyticsSink.trackEvent(category: String, action: EventType, value: String?, properties: Map<String, String>) =
    trackEvent(category, action, value, properties.toList())
