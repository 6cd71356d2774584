package calberix

/** The scan-express session as the basket recap takes it. */
typealias CalbeRixStateProvider = cybetia.SessionProvider

/** The sizes of the evaluation screen's prices: the cents at [textSizePrice1] times the size of their view's text. */
object BuildOfferItemsJob {
    const val textSizePrice1 = 0.6f
}

/** The card payment's status screen under the name its polling job and base give it. */
typealias CalbeRixCbStatusScreen = CbStatusPresenter

/** The rating screen's view contract (CalbeRixRatingScreen shows the trip's commentary form). */
interface ConnectedScopeContract : tech.skot.core.components.SKScreenVC

/** The evaluation screen's header action and back button: back to the main screen's home tab. */
object EvalHeaderAction : () -> Unit {
    override fun invoke() = app.common.openOnMainScreen { sections.selectTab(homeSection) }
}

/** The trip's session (the state's handler), under the name the Scan Express models read it by. */
val cybetia.CalbeRixState.session get() = calbeRixHandler

/** The user's vouchers and the offers to buy vouchers with, as the buying-vouchers model reads them. */
val cybetia.ConnectedState.voucherRepository get() = userBusiness
val app.business.UserBMImpl.vouchers get() = vouchersState
val app.business.OffersBMImpl.offerList get() = brdOffers

/** What is left to pay for the basket, its vouchers deducted. */
val fr.valtavik.fidelite.model.models.calberix.BasketAdvantage.amountToPay get() = totalCostWithVouchersToo

/** The trip's card payment status, as the card status screen polls it. */
suspend fun cybetia.SessionProvider.getTransactionStatus() = connectedState.calbeRixState!!.calbeRixHandler.fetchCbStatus()

/** The pay landing model's flows under the names that its screen reads them by. */
val CalbeRixPayLandingScreenModel.loyaltyEvents get() = getLoyaltyEvents()
val CalbeRixPayLandingScreenModel.paymentEvents get() = getPaymentEvents()
val CalbeRixPayLandingScreenModel.minMaxPayment get() = getLoyaltyStatusFlow()

/** The trip's connected state, as the pay landing hands it to the payment screens and popins. */
val cybetia.SessionProvider.events get() = connectedState

/**
 * The evaluation screen's smileys: each shows its emoji as the screen's selection, then opens the trip's
 * commentary screen with its rating (GotoCommentaryJob), whose send button sends the rating and the comment.
 */
internal class SmileyDelayCoroutine(private val screen: CalbeRixEvalViewModel) {
    suspend fun run() = GotoCommentaryJob(screen, app.factory.Services.configStore.totalIcon(), 2).run()
}

/** The middle smiley (smileyMehButton, the discount line). */
internal class LoadVouchersAction(private val screen: CalbeRixEvalViewModel) : () -> Unit {
    override fun invoke() {
        screen.launch { GotoCommentaryJob(screen, app.factory.Services.configStore.discountIcon(), 1).run() }
    }
}

/** The unhappy smiley (smileyKoButton, the price line). */
internal class LoadPaymentAction(private val screen: CalbeRixEvalViewModel) : () -> Unit {
    override fun invoke() {
        screen.launch { GotoCommentaryJob(screen, app.factory.Services.configStore.priceIcon(), 0).run() }
    }
}

/** The evaluation screen's selection: the chosen smiley's emoji, shown big on the screen. */
typealias CommentaryParams = tech.skot.core.view.Icon
val CalbeRixEvalViewModel.ratingView get() = screen
fun CalbeRixEvalScreenVC.setSelection(emoji: CommentaryParams) { bigEmoji = emoji }

/** The trip's session, amount and item count, under the names that the commentary step reads them by. */
val CalbeRixEvalViewModel.payload get() = calbeRixState
val CalbeRixEvalViewModel.totalPrice get() = cartAmount
val CalbeRixEvalViewModel.itemCount get() = cartItemCount
fun CalbeRixEvalViewModel.emit(next: CalbeRixViewModel) = tech.skot.core.components.SKRootStack.push(next)

/** The trip's commentary screen (its view CalbeRixRatingScreen). */
typealias CalbeRixCommentaryScreen = CalbeRixViewModel
val tech.skot.core.components.inputs.SKInput.state get() = view
internal fun app.factory.ComponentFactory.createConnectedScope(
    screen: CalbeRixViewModel, actionBar: app.ui2.CardSectionView, alert: tech.skot.core.components.presented.SKAlertVC,
    commentary: tech.skot.core.components.SKComponentVC, loader: tech.skot.core.components.SKLoaderViewProxy,
) = createCommentaryView(screen, actionBar, alert, commentary, loader)

/**
 * The commentary screen's send button: the rating (0 to 2, the smileys from the unhappy one), the basket's item
 * count and amount and the typed comment go to customer service, then the home tab shows.
 */
class RatingSubmitCoroutine(
    private val screen: CalbeRixViewModel, private val rating: Int, private val itemCount: Int, private val amount: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (screen.flowService as cybetia.CalbeRixState).calbeRixHandler.customerService(
            fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix(
                cart_amount = amount,
                nb_products = itemCount.toString(),
                smiley_result = listOf("ko", "meh", "super")[rating],
                comment = screen.getErrorPanel().text,
            )
        )
        screen.dismiss()
        app.common.openOnMainScreen { sections.selectTab(homeSection) }
    }
}

/** The root stack's reset to its first screen, under the name that the trip's reset calls it by. */
val tech.skot.core.components.SKRootStack.navigationHelper get() = this
fun tech.skot.core.components.SKRootStack.resetSession() = resetToRoot()

/** A card picked in the pay landing's card picker: it becomes the payment card, and the picker closes. */
class CardSelectCoroutine(private val screen: CalbeRixPayLandingScreen, private val paymentCard: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard) {
    suspend fun run() {
        screen.service.validateCode(paymentCard.id)
        screen.modalNavigator.dismiss()
    }
}

/** The 4x popin's confirmation: the PIN is asked for a payment in instalments (its cancel asks it for a direct one). */
class P4xPopinConfirmAction(private val screen: CalbeRixPayLandingScreen) : () -> Unit {
    override fun invoke() = screen.showPinInput(fr.valtavik.fidelite.brirorix.model.LyfPaymentMode.Split)
}

/** The pay landing's set-address popin, dismissed: its modal closes. */
class AddressPopinCallback(private val screen: CalbeRixPayLandingScreen) : () -> Unit {
    override fun invoke() = screen.modalNavigator.dismiss()
}

/**
 * The pay landing's add-card block, shown when no valid payment card is there: the card logos with
 * the 4x and deferred options ([view], enabled as the user may use them) on the add-card card
 * ([popin]) with its subtitle, its title and the add-card tap ([onTooltip]).
 */
class CagnotteSection(subtitle: List<tech.skot.core.view.SKSpan>?, enabled: Boolean, onTooltip: () -> Unit) {
    val view = app.factory.sessionManager.blocCbSmallCardsAndOptions(app.factory.cacheStore.cbIcon(), null, enabled, enabled)
    val popin = app.factory.sessionManager.createAddCardProxy(
        view, subtitle, tech.skot.core.view.skSpannedString { text(app.factory.analyticsTracker.addCardButtonLabel()) }, onTooltip,
    )

    /** The block itself, as the landing reaches its options (`holder.view`). */
    val holder get() = this
}

/** The add-card card shown or hidden, as the pay landing sets it. */
internal fun payment.popin.AddCardProxy.setVisible(visible: Boolean) { isVisible = visible }

/*
 * The pay landing's card payment by PIN and barcode is the payment barcode (its web view makes the
 * barcode and shows the 3-D Secure step), under the names that the landing and its handlers give it.
 */
internal val payment.popin.PaymentBarCodeGenerator.barcodeView get() = view
internal val payment.popin.PaymentBarCodeGenerator.loader get() = view
internal fun payment.popin.PaymentBarCodeGenerator.getCardPayment() = view
internal fun payment.popin.LyfBarcodeContract.startCardPayment(
    consumerExternalId: String,
    derivedPin: String,
    paymentCard: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard,
    isOnline: Boolean,
    paymentMode: fr.valtavik.fidelite.brirorix.model.LyfPaymentMode,
    token: String?,
    onBeginTds: () -> Unit,
    onTdsComplete: (fr.valtavik.fidelite.brirorix.model.LyfTdsResult) -> Unit,
    onBarcode: (fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult) -> Unit,
) = generateBarcode(consumerExternalId, derivedPin, paymentCard, isOnline, paymentMode, token, onBeginTds, onTdsComplete, onBarcode)

/** The barcode's three callbacks (3-D Secure begins, 3-D Secure ends, the barcode), as the card payment passes them. */
internal typealias ResponseHandler = BarcodeStartAction
internal typealias BarBinding = TdsResultHandler
typealias ChangeHandler = BarcodeResultHandler

/**
 * An alert of the pay landing with its actions under the landing's names: the primary and the
 * secondary buttons; where no secondary is given, the button that only closes the alert takes its
 * place (the alert shows two buttons at most).
 */
internal fun tech.skot.core.components.presented.SKAlert.showAlert(
    title: String?,
    message: String?,
    cancelable: Boolean = true,
    onPrimaryAction: tech.skot.core.components.presented.SKAlert.Button? = null,
    onSecondaryAction: tech.skot.core.components.presented.SKAlert.Button? = null,
    onNoReturnAction: tech.skot.core.components.presented.SKAlert.Button? = null,
) = show(title, message, cancelable, mainButton = onPrimaryAction, secondaryButton = onSecondaryAction ?: onNoReturnAction)

/** The pay landing's cagnotte line: the loyalty card and the amount put towards the trip, or the line without a cagnotte. */
typealias CagnotteLabelBuilder = CardInfoSpanBlock
typealias NoCagnotteLabelBuilder = SkSpannedBlock

/** Spans built by a block of the short-named builder, as the pay landing builds its cagnotte line. */
internal fun skSpannedString(block: (gs.l_2.a_2) -> Unit) = gs.m_2.b(block)

/** The user's street address, which the pay landing checks before paying. */
internal val fr.valtavik.fidelite.model.models.user.UserInfos.postalAddress get() = street

/*
 * The pay landing's parts under the names that its barcode handlers give them: the top bar's
 * card section, the screen's view (whose back action the end-trip action is), its payment service
 * and its alerts; the texts of a barcode error.
 */
internal val app.ui2.TitledPopup.cardSection get() = titleBar
internal val CalbeRixPayLandingScreen.presenter get() = view as tech.skot.core.components.SKScreenViewProxy<*>
internal fun tech.skot.core.components.SKScreenViewProxy<*>.setAction(action: (() -> Unit)?) = setOnBack(action ?: {})
internal val CalbeRixPayLandingScreen.payService get() = service
internal val CalbeRixPayLandingScreen.messageManager get() = dialogs
internal fun tech.skot.core.components.presented.SKAlert.showError(
    title: String?,
    message: String?,
    button: tech.skot.core.components.presented.SKAlert.Button?,
) = show(title, message, mainButton = button)
internal fun tech.skot.core.components.presented.SKAlert.showError() =
    showError(app.factory.analyticsTracker.title, app.factory.analyticsTracker.errorMessage, null)
internal object Translations {
    val strings get() = app.factory.analyticsTracker
}

/** The pay-at-cashier screen, as its continue button's coroutine names it. */
typealias CalbeRixEndTripCaisseScreen = CalbeRixEndTripCaisseViewModel

/** The tab bar's tab shown, as the evaluation's exits select it. */
internal fun app.tabbar.TabBar.select(tab: app.tabbar.TabBar.TabItem?) = selectTab(tab)

/** The trip's state, as the basket's product cards take it. */
typealias PromoStatusView = cybetia.CalbeRixState

/** An action of the pay landing's dialogs (the end of the trip on dismiss). */
typealias ActionLauncher = () -> Unit

/** The account tab's transactions, as the rating's actions open them on the main screen's stack. */
typealias MyTransactionsScreen = transactiondetail.MyTransactionsScreen
internal fun app.tabbar.TabBar.show(tab: app.tabbar.TabBar.TabItem?) = selectTab(tab)
val tech.skot.core.components.SKRootStack.mainStack: tech.skot.core.components.SKStack get() = this
val CalbeRixEvalViewModel.state2 get() = calbeRixState
fun cybetia.SessionProvider.connectedState(): cybetia.ConnectedState = connectedState
fun cybetia.SessionProvider.get(): cybetia.ConnectedState = connectedState
