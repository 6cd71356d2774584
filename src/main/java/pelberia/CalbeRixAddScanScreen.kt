/*
 * Runs a barcode-scanning screen that adds scanned products to the basket. A BarcodeDetector
 * limited to EAN-13 and EAN-8 passes each detected code to BarcodeScanHandler, and AddProductCard
 * performs the add. The card's promo-tap callback runs onAddComplete. The public flags
 * codeEntered, scanComplete, addFinished and canAddScan are state shared with the handler classes,
 * which set them; onAddComplete reads them. After a qualifying add it may call onAdded, then waits
 * 100 ms, clears addFinished and shows the keyboard again.
 */
package pelberia

import app.core.AppScope
import logging.AppLogger
import bs.Logger
import app.actions.ServiceLocator
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.dialog.ScanFinder
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.factory.sessionManager
import ellavio.AddProductCard
import ellavio.productCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scanner.BarcodeDetector
import app.scanner.DetectorConfig
import cybetia.SessionProvider
import kotlin.time.Duration.Companion.milliseconds

/**
 * Scan screen for adding new products to the Scan Express basket.
 *
 * After an add completes, it notifies the caller when needed and resets
 * the scan after a short delay to allow continuous scanning.
 * Uses a [BarcodeScanHandler] to handle incoming barcode scans.
 */
class CalbeRixAddScanScreen(
    calbeRixState: SessionProvider, productTapReference: ProductTapReference, private val onAdded: () -> Unit,
) : BaseCalbeRixPresenter(calbeRixState) {
    internal val logger = Logger("CalbeRixAddScanScreen")

    /**
     * One-shot request: onAddComplete clears it right after calling onAdded, so later adds skip
     * onAdded unless scanComplete is true or this is set again.
     */
    var navigateOnComplete = false

    var codeEntered = false
    var scanComplete = false
    /**
     * onAddComplete does nothing unless addFinished and canAddScan are both true; the delayed
     * reset sets addFinished back to false.
     */
    var addFinished = false
    var canAddScan = true

    private val scanner = EventHolder()
    private val productLoader = MessageManager()
    private val scanFinder = ScanFinder()
    /**
     * onPromoTap is bound to onAddComplete, so the card's callback is what triggers the completion
     * logic. The cast throws if the given SessionProvider is not a CalbeRixState.
     */
    val scanProcessor = AddProductCard("CalbeRixAddScanScreen", calbeRixState as cybetia.CalbeRixState, scanner, scanFinder, onTap = productTapReference, onPromoTap = ::onAddComplete)
    private val barcodeDetector = BarcodeDetector(listOf(DetectorConfig.Format.Ean13CodeFormat, DetectorConfig.Format.Ean8CodeFormat), BarcodeScanHandler(this))
    /**
     * Built from the views of the fields above it, so this line must stay after them; Kotlin runs
     * property initializers in declaration order.
     */
    internal val addScanPresenter = sessionManager.createAddScanView(this, scanProcessor.productCard, productLoader.messageView, scanFinder.finderView, scanner.dialogView, barcodeDetector.detectorConfig, CalbeRixLaunchAction(this))

    /** The camera's scanner, which scans while its page shows unless the scan is complete. */
    val inputView get() = barcodeDetector.detectorConfig

    init {
        // init runs after every property initializer, so addScanPresenter already exists here.
        addScanPresenter.onBackToBasket = VisibilityToggleHandler(this)

        observe(this, basketState.features(), false, initialValue = null, action = FeatureStateUpdateMessage(this))

        ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java).trackEvent("launch_calbeRix", EventType.CalbeRixEvent, basketState.trackingData(), mapOf("scan_mode" to "classic"))

        observe(this, basketState.basket(), false, initialValue = null, action = CheckoutBasketKeyMatcher(this))
    }

    override fun onResume() {
        super.onResume()
        logger.log("onResume")
    }

    override fun onPause() {
        logger.log("onPause")
    }

    override fun getPresenter() = addScanPresenter

    private fun onAddComplete() {
        if (addFinished && canAddScan) {
            logger.log("onAddComplete")

            // Example: with scanComplete false and navigateOnComplete true, onAdded runs once and
            // the flag drops to false, so the next add does not navigate.
            if (scanComplete || navigateOnComplete) {
                navigateOnComplete = false
                onAdded()
            }
            // Runs in this screen's coroutine scope; delay suspends rather than blocks, so the
            // reset happens 100 ms later without holding up the caller.
            launch {
                delay(RESET_DELAY)
                AppLogger.logger.log("SCAN resetScan")
                addFinished = false
                addScanPresenter.showKeyboard()
            }
        }
    }

    private companion object {
        /**
         * Converts 100 ms to the Long value 100, the form that delay(Long) expects.
         */
        private val RESET_DELAY = 100.milliseconds.inWholeMilliseconds
    }
}
