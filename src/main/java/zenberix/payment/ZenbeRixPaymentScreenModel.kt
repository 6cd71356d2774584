package zenberix.payment

import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import payment.result.PagCbResult
import payment.result.PagOrderResult
import payment.result.PagPayPoolResult
import barcode2.GenerateBarcodeData

/**
 * Payment view model for the anti-waste flow. Every source is read from connectedState once, when
 * the model is built.
 */
class ZenbeRixPaymentScreenModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : PaymentViewModel,
    CoroutineScope {

    override fun getUserInfos(): DataSource<UserInfos> = connectedState.userBm.meStateFlow
    override fun getFidelityCardInfos(): DataSource<FidelityCardInfos> = connectedState.userBm.fidelityCardInfos

    override fun getEvents(): ResourceFlow<ValidatedCards?> = connectedState.paymentBm.validatedCards
    /**
     * Follows the card flow and yields null whenever that flow holds no ValidatedCards.
     */
    private val selectedPaymentCard = getEvents().mapFlow { cards: ValidatedCards? ->
        cards?.selectedCard
    }
    override fun getMessages() = selectedPaymentCard
    override fun getActionState() = connectedState.zenbeRixBm.orderFlow
    override fun getMessageState() = connectedState.zenbeRixBm.statusFlow
    override fun getErrors() = connectedState.zenbeRixBm.statusFlow



    /**
     * Only clears the anti-waste order; the card flow and user data are left as they are.
     */
    override fun refresh() {
        connectedState.zenbeRixBm.clearOrder()
    }

    override suspend fun sendCode(cardNumber: String) {
        connectedState.paymentBm.setSelectedPaymentCard(cardNumber)
    }

    override suspend fun payWithCard(
        paymentId: String,
        cardId: String,
        data: LyfPaymentMode.Direct
    ): GenerateBarcodeData {
        return connectedState.paymentBm.generateBarcodeData(paymentId, cardId, data)
    }

    override suspend fun pollPayment(
        paymentId: String
    ): PagPayPoolResult {
        return connectedState.zenbeRixBm.polling(paymentId)
    }

    /**
     * Delegates to vllPayment with the same payment id.
     */
    override suspend fun loadAntigaspi(paymentId: String): PagOrderResult {
        return connectedState.zenbeRixBm.vllPayment(paymentId)
    }

    override suspend fun loadCoupon(amount: String, option: String): PagCbResult {
        return connectedState.zenbeRixBm.payCb(amount, option)
    }
}

/**
 * The payment model under the name and members that its screen reads it by: the offer's status,
 * the loyalty pot's balance (0 while unknown), the card, the user's infos, the validated cards,
 * the selected card, the order and its payment's status.
 */
typealias ZenbeRixPaymentModel = ZenbeRixPaymentScreenModel

fun ZenbeRixPaymentScreenModel.antigaspiStatus() = getMessageState()
fun ZenbeRixPaymentScreenModel.accountBalance() =
    connectedState.subscriptionBm.accountBalanceFlow.mapFlow { balance: Double? -> balance ?: 0.0 }
fun ZenbeRixPaymentScreenModel.fidelityCard() = getFidelityCardInfos()
fun ZenbeRixPaymentScreenModel.userInfos() = getUserInfos()
fun ZenbeRixPaymentScreenModel.validatedCards() = getEvents()
fun ZenbeRixPaymentScreenModel.selectedPaymentCard() = getMessages()
fun ZenbeRixPaymentScreenModel.order() = getActionState()
suspend fun ZenbeRixPaymentScreenModel.checkPaymentStatus(orderId: String) = pollPayment(orderId)

/**
 * The anti-waste payment screen's base: a screen on its session with the payment's model, the
 * parts that its screen gives (released with it), its view (the one its screen builds), and the two
 * ways its screen starts its work. The kind is the one the basket screens number their parts by
 * (0: the payment's).
 */
abstract class ZenbeRixScreenBase(connectedState: cybetia.SessionSource, @Suppress("UNUSED_PARAMETER") kind: Int) :
    tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>() {

    val model = app.factory.userRepository.createZenbeRixPaymentScreenModel(coroutineContext, connectedState)

    abstract fun topBar(): components.BaseItem
    abstract fun addressPopin(): components.BaseItem
    abstract fun navigationState(): tech.skot.core.components.SKLoader
    abstract fun basePresenter(): tech.skot.core.components.SKScreenViewProxy<Any>
    abstract fun stateView(): tech.skot.core.components.SKLoader
    abstract fun cagnotteCheck(): app.casino.checkitem.CheckItemFactory
    abstract fun payLauncher(): app.transaction.PollingLauncher
    abstract fun dialog(): components.BaseItem
    abstract fun messagePresenter(): components.BaseItem
    abstract fun barcode(): payment.popin.PopinState
    abstract fun cardSummary(): app.brirorix.cardselect.CardSummaryPresenter
    abstract fun addCardPopup(): payment.popin.CardSelector

    override fun view(): tech.skot.core.components.SKComponentVC = basePresenter()

    /** Runs [block] in the screen's scope. */
    fun launchBlock(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)

    /** Runs [block] in the screen's scope with its loader shown, its error shown if it fails. */
    fun launchWithOptions(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchSafely(true, block)

    /** Follows [source]'s values while the screen lives, with the option its screen passes (a stand-in's framework needs none). */
    fun <D> observe(source: app.cache.DataSource<D>, @Suppress("UNUSED_PARAMETER") option: Boolean, onChange: (D) -> Unit) =
        observe(source, onChange)

    override fun disposeAll() {
        topBar().disposeAll()
        addressPopin().disposeAll()
        dialog().disposeAll()
        messagePresenter().disposeAll()
        payLauncher().disposeAll()
        super.disposeAll()
    }
}

/**
 * The payment screen's view under the name and setters that its screen fills it by, each on the
 * view's text or flag that the screen's first values for the view show it to be: the price (the
 * total), the price before the discount (the economies), the pickup slot (the hours), the terms'
 * line beside their box (its link and the offer's terms), the basket's item count (the information
 * message); the
 * add-card block shown while no card is there, the card picker enabled while a card must pay, and
 * the order block shown once a card is there.
 */
typealias ZenbeRixPaymentView = ZenbeRixPaymentPresenter

fun ZenbeRixView.setPrice(spans: List<tech.skot.core.view.SKSpan>) = showCards(ArrayList(spans))
fun ZenbeRixView.setInitialPrice(spans: List<tech.skot.core.view.SKSpan>) = showHistory(ArrayList(spans))
fun ZenbeRixView.setPickupSlot(spans: List<tech.skot.core.view.SKSpan>) = showOffers(ArrayList(spans))
fun ZenbeRixView.setStoreInfo(spans: List<tech.skot.core.view.SKSpan>) = showCoupons(ArrayList(spans))
fun ZenbeRixView.setItemsCount(spans: List<tech.skot.core.view.SKSpan>) = showTransactions(ArrayList(spans))
fun ZenbeRixView.setMissingCardVisible(visible: Boolean) = setLoading(visible)
fun ZenbeRixView.setCardRequired(required: Boolean) = setRefreshing(required)
fun ZenbeRixView.setCardAvailable(available: Boolean) = setEmpty(available)

/**
 * The anti-waste offer under the names that the payment screen reads it by: its price (the
 * basket's total), the price before its savings, its item count, its pickup window and the end
 * of its ordering (the countdown's end).
 */
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.price get() = totalCost
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.initialPrice get() = totalCost?.plus(savings ?: 0.0)
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.quantity get() = items.sumOf { it.quantity }
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.pickupStart get() = receptionStartDate
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.pickupEnd get() = receptionEndDate
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.expirationDate get() = orderClosingHours

/** The stored order, read as the screen reads its other sources (the validity is a timed cache's; a stored value has none). */
suspend fun <D> app.cache.SimpleCache<D>.get(@Suppress("UNUSED_PARAMETER") validity: Long?) = get()

/** The screens that the payment's polling ends on: the recap once it is paid, the recap's error screen when it is refused. */
internal fun PaymentSuccessScreen(connectedState: cybetia.SessionSource) = ZenbeRixRecapScreen2(connectedState)

internal fun PaymentRefusedScreen(@Suppress("UNUSED_PARAMETER") connectedState: cybetia.SessionSource) = ZenbeRixRecapErrorScreen()

/** The payment screen's view, built by the view injector from the screen's parts, its terms tap and its first texts. */
internal fun app.factory.ComponentFactory.zenbeRixPayment(
    visibilityListener: app.component.VisibilityListener,
    actionBar: app.ui2.CardSectionView,
    addCbCard: payment.popin.AddCardProxy,
    alert: app.dialog.Alert,
    dialog: app.dialog.DialogVC,
    payButton: app.button.ActionButton,
    payLoader: app.component.LoaderPresenter,
    paymentBarCodeGenerator: payment.popin.LyfBarcodeViewModel,
    selectCbCard: app.brirorix.cardselect.SelectCbCardItem,
    sgoCagnotte: app.casino.checkitem.CheckItemViewType,
    snackBar: tech.skot.core.components.presented.SKSnackBarVC,
    tapConditionCheck: () -> Unit,
    cancellableInitial: List<tech.skot.core.view.SKSpan>,
    closingHoursInitial: List<tech.skot.core.view.SKSpan>,
    conditionsLabelInitial: List<tech.skot.core.view.SKSpan>,
    economiesInitial: List<tech.skot.core.view.SKSpan>,
    hoursInitial: List<tech.skot.core.view.SKSpan>,
    informationMessageInitial: List<tech.skot.core.view.SKSpan>,
    surpriseInitial: List<tech.skot.core.view.SKSpan>,
    totalInitial: List<tech.skot.core.view.SKSpan>,
) = ZenbeRixPaymentPresenter(
    visibilityListener, actionBar as app.ui2.ActionBarVC, addCbCard, alert, dialog, payButton, payLoader, paymentBarCodeGenerator, selectCbCard,
    sgoCagnotte, snackBar as tech.skot.core.components.presented.f_2, tapConditionCheck, ArrayList(cancellableInitial),
    ArrayList(closingHoursInitial), ArrayList(conditionsLabelInitial), ArrayList(economiesInitial), ArrayList(hoursInitial),
    ArrayList(informationMessageInitial), ArrayList(surpriseInitial), ArrayList(totalInitial)
)
