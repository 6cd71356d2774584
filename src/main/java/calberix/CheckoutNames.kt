package calberix

import app.cache.DataSource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// The checkout's parts (the end-shop recap, the payment modes, the vouchers) under the names that
// their callers give them.

/** The payment modes' screen, as the end-shop recap presents it and the payment jobs name it. */
typealias CalbeRixCheckoutScreen = CalbeRixPaymentModeViewModel
typealias CalbeRixPaymentModeScreen = CalbeRixPaymentModeViewModel

/** The till's waiting screen, which the trip's end opens on the trip's state. */
typealias CatalogsScreenContract = CalbeRixEndTripCaisseViewModel

/** The payment modes' model, as the mode screen's jobs read it. */
internal val CalbeRixPaymentModeViewModel.statusSource: CalbeRixStatusSource get() = delegate

/** The loyalty-pot option (pay with the app), whose label tells the vouchers pending. */
internal val CalbeRixPaymentModeViewModel.casinoMaxOption get() = preferences

/** The trip's state, which the till's screen opens on. */
internal val CalbeRixPaymentModeViewModel.scanState get() = sessionProvider!!

/** The mode screen's alert and its title bar, where the trip's end shows its error. */
internal val CalbeRixPaymentModeViewModel.cardSection get() = session
internal val CalbeRixPaymentModeViewModel.messageManager get() = session

/** The till's option: the trip ends and the till's screen opens. */
internal suspend fun CalbeRixPaymentModeViewModel.onEndTrip() = EndTripPaymentJob(this).run()

/** What the mode screen does after an error: it goes back after a while ([treatError]). */
internal class RecoverFromError(private val screen: CalbeRixPaymentModeViewModel) {
    suspend operator fun invoke() = treatError(screen)
}

internal fun CalbeRixPaymentModeViewModel.launchRecovery(recovery: RecoverFromError) = launch { recovery() }

/** Follows [source]'s values, fetching them; a failed fetch goes to the screen's error handling with [errorMessage]. */
internal fun <T> components.BaseItem.collectWithMessage(source: DataSource<T>, errorMessage: String, onValue: (T) -> Unit) {
    observe(source.flow.filterNotNull().map { it.value }.distinctUntilChanged(), onValue)
    launchTask(errorMessage) { source.get() }
}

/** A price's look: the [accountBalance] colour with [priceStyle]'s. */
internal fun tech.skot.core.view.ScaleDsl.ScaleBuilder.price(
    accountBalance: tech.skot.core.view.Color?,
    priceStyle: (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit,
) = colored(accountBalance) { priceStyle(this) }

/**
 * The vouchers screen's base: a screen on the trip whose model ([delegate], the vouchers' and the
 * basket advantage's) the model injector builds; its parts and its view are the subclass's.
 */
abstract class BuyingVouchersBase<D>(calbeRixState: cybetia.SessionProvider) : tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>() {
    @Suppress("UNCHECKED_CAST", "INAPPLICABLE_JVM_NAME")
    @get:JvmName("delegateModel")
    val delegate: D = app.factory.modelInjector.createCalbeRixBuyingVouchersModel(coroutineContext, calbeRixState) as D

    /** The model, as the voucher and offer handlers reach it. */
    val promotionGateway: Any? get() = delegate
    val purchaseSource: VoucherPurchaseSource get() = delegate as VoucherPurchaseSource

    abstract val actionBar: components.BaseItem
    abstract val endTripCoordinator: components.BaseItem
    abstract val continueButton: components.BaseItem
    abstract val navigator: components.BaseItem
    abstract val offerList: components.BaseItem
    abstract val stateStore: components.BaseItem
    abstract val dataStore: components.BaseItem
    abstract val basketSummary: components.BaseItem
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("buyingVouchersView") abstract val viewModel: tech.skot.core.components.SKComponentVC

    override fun viewProxy() = viewModel

    override fun release() {
        listOf(actionBar, endTripCoordinator, continueButton, navigator, offerList, stateStore, dataStore, basketSummary).forEach { it.release() }
        super.release()
    }
}

/** What the vouchers screen reads of its model: the clipped BRD offer, the basket advantage, the vouchers, the amount to pay, the trip's end. */
interface BuyingVouchersDelegate {
    fun brdClippedFlow(): DataSource<fr.valtavik.fidelite.model.models.offers.Offer?>
    fun basketAdvantageFlow(): DataSource<fr.valtavik.fidelite.model.models.calberix.BasketAdvantage>
    fun activableVouchersFlow(): DataSource<List<app.VoucherWithStatus>>
    fun totalAmountFlow(): DataSource<Double>
    suspend fun endTrip(): fr.valtavik.fidelite.model.models.calberix.EndTripStatus
}

/** The vouchers that a BRD offer gives, which the basket advantage lists among its discount codes once clipped. */
internal val fr.valtavik.fidelite.model.models.offers.Offer.voucherIds get() = ean

/** The trip ended with its vouchers: the payment's status at the till, opened with the trip's barcode, which goes on to the rating. */
typealias EndTripSuccessScreen = CbStatusPresenter
internal val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK.id get() = barcode

/** The clipped BRD offer's banner: its zoom opens. */
internal class OfferSelectAction(private val screen: BuyingVouchersScreen, private val offer: fr.valtavik.fidelite.model.models.offers.Offer?) : () -> Unit {
    override fun invoke() {
        offer?.let { screen.openOfferZoom(it) }
    }
}

/** The pending BRD offer's banner: the offer is clipped to the basket. */
internal class BuyVouchersCoroutine(private val screen: BuyingVouchersScreen, private val offer: fr.valtavik.fidelite.model.models.offers.Offer) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        screen.purchaseSource.addVoucher(clip.OfferClip(offer.id, offer.key))
        screen.pendingOffer = null
    }
}

/** The vouchers screen's loader, counting the purchases under way under the names that the voucher handlers give it. */
internal var tech.skot.core.components.SKLoader.counter: Int
    get() = loaderCount
    set(value) {
        loaderCount = value
    }
internal var tech.skot.core.components.SKLoader.pendingCount: Int
    get() = loaderCount
    set(value) {
        loaderCount = value
    }
internal val tech.skot.core.components.SKLoader.visibility get() = view
internal fun tech.skot.core.components.SKLoaderViewProxy.setVisible(visible: Boolean) {
    this.visible = visible
}
internal fun tech.skot.core.components.SKLoader.decrement() = workEnded()

/** The vouchers' count line above the vouchers, as the list shows it. */
internal fun app.sessionapi.CalbeRixLabelItem.wrap(rows: List<components.BaseItem>): List<components.BaseItem> = listOf(this) + rows

/** A button's label, as the vouchers screen sets its continue button's. */
internal fun tech.skot.core.components.SKButtonVC.setText(text: String) {
    label = text
}
