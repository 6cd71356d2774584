/*
 * Holds the state of a scanned-product row as three observable flows and pushes every change into
 * one presenter view. The barcode, status and quantity flows each start from a fixed value with a
 * no-op callback. At construction each flow is tied to its own handler, with the model as
 * lifecycle owner, and the status and quantity handlers write fields on the presenter.
 */
package ellavio

import app.cache.ObservableState
import app.factory.accountStore
import app.factory.cacheStore
import app.factory.sessionManager
import component.BaseItem
import component.ItemDelegate
import logging.Logger2
import subscription.LifecycleNode

class ScanProductModel(startupContext: LoadingState) : LifecycleNode() {

    val logger = Logger2("ScanProduct")

    sealed class PriceValue {
        data class Normal(val value: String) : PriceValue()

        data class Promo(
            val newValue: String,
            val oldValue: String,
        ) : PriceValue()
    }

    sealed class ScanStatus {
        object IdleStatus : ScanStatus()

        object ScanningStatus : ScanStatus()

        object ReadyStatus : ScanStatus()

        data class Added(
            val price: PriceValue,
        ) : ScanStatus()

        data class Unknown(
            val onTap: () -> Unit,
        ) : ScanStatus()
    }

    data class UiQuantity(val quantity: String, val isRecentlyChanged: Boolean)

    /**
     * Built once from the startup context with a no-op tap action, the normal quantity color and
     * the idle icon.
     */
    val presenter: CaisseScreenEvent =
        sessionManager.createView(
            startupContext,
            NoOpTapAction,
            accountStore.normalColor(),
            cacheStore.idleIcon(),
        )
    val barcodeFlow = ObservableState("",NoOpStringAction)
    val statusFlow = ObservableState<ScanStatus>(ScanStatus.IdleStatus,NoOpStatusAction)
    /**
     * Starts at quantity "0" and not recently changed, so the first emission shows the normal
     * color with no highlight.
     */
    val quantityFlow = ObservableState(UiQuantity("0",false),NoOpQuantityAction)

    override fun view(): ItemDelegate = presenter

    init {
        BaseItem.observe(this,barcodeFlow,SearchTextForwarder(this))
        BaseItem.observe(this,statusFlow,ScanStatusHandler(this))
        BaseItem.observe(this,quantityFlow,QuantityChangeHandler(this))
    }
}
