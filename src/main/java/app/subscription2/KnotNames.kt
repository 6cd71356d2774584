// The framework's and the view injector's members under the names that this package's knot files give them.
package app.subscription2

import app.factory.ComponentFactory
import functions.ZeroArgFunction
import tech.skot.core.components.SKComponentVC

/** The bottom sheet's view. */
val tech.skot.core.components.presented.SKBottomSheet.delegates get() = view

/** Runs [action] when the user goes back from the screen. */
fun tech.skot.core.components.SKScreenViewProxy<*>.addObserver(action: () -> Unit) = setOnBack(action)

/** The registry that the analytics are looked up in. */
fun app.core.AppScope.getAnalyticsKey() = instance

/** The in-store subscription screen ([ComponentFactory.createSubscriptionRatesScreen]), as the subscription tunnel builds it. */
internal fun ComponentFactory.createScreen(
    visibilityListener: app.core.VisibilityListener, actionBar: SKComponentVC, bottomSheet: SKComponentVC, dialog: SKComponentVC,
    itemSelectRate: SKComponentVC, enabled: Boolean, onTapBarcode: ZeroArgFunction<Unit>, onTapCard: ZeroArgFunction<Unit>?,
    subscriptionTitle: String, subscriptionWarning: String,
) = createSubscriptionRatesScreen(
    visibilityListener, actionBar as app.ui2.ActionBarVC, bottomSheet as app.dialog.BottomSheetSpec, dialog as app.dialog.DialogVC,
    itemSelectRate as app.subscription3.SubscriptionSelectRateItem, enabled, onTapBarcode, onTapCard, subscriptionTitle, subscriptionWarning,
)

/** The rate row's duration and price, as the rate handler sets them. */
fun app.subscription3.SubscriptionSelectRateItem.setTitleText(text: String) {
    durationLabel = text
}
fun app.subscription3.SubscriptionSelectRateItem.setPriceText(text: String) {
    subtitle = text
}

/** The subscription's card screen's base: a screen shown in the tunnel's bottom sheet. */
typealias CardHeaderBinding = components.NavigationHelper

// The card subscription screen's texts, under the names it reads them by on the string table.
fun app.deeplink.StringTable.headerTitle() = aboPaymentCbTitle
fun app.deeplink.StringTable.payNowLabel() = ctaPayNow
/** The pay button while the payment is in progress (or failed): the card payment pending. */
fun app.deeplink.StringTable.secondaryPayLabel() = sgoCbStatusPending
/** The mentor code field: its title, its information and its input's hint. */
fun app.deeplink.StringTable.infoSheetTitle() = labelCodeParr
fun app.deeplink.StringTable.infoSheetText() = subParrDesc
fun app.deeplink.StringTable.footerLabel() = labelCodeParrPlaceholder
/** The screen's title: renewing a subscription that ends, or subscribing. */
fun app.deeplink.StringTable.paymentTypeEnding() = aboSubRenewCta
fun app.deeplink.StringTable.paymentTypeDefault() = aboSubCta
fun app.deeplink.StringTable.validityFormat() = aboPaymentAmount
fun app.deeplink.StringTable.inStoreBarcodeText() = aboPaymentInStoreTitle
/** The text under the pay button: renewing or subscribing, with or without tacit renewal. */
fun app.deeplink.StringTable.endingTacitText() = aboPaymentCbOutroSubRecurrent
fun app.deeplink.StringTable.endingText() = aboPaymentCbOutroSub
fun app.deeplink.StringTable.tacitText() = aboPaymentCbOutroRecurrent
/** The payment choice's in-store mode. */
fun app.deeplink.StringTable.getStoreTitle() = aboSelectPaymentInStore

/** The icons, colours and view injector, as the card subscription screen reads them on the view injector. */
internal val ComponentFactory.Companion.icons get() = app.factory.cacheStore
internal val ComponentFactory.Companion.colors get() = app.factory.accountStore
internal val ComponentFactory.Companion.screens get() = app.factory.sessionManager
fun app.deeplink.ColorPalette.primary() = getPrimary()
fun app.deeplink.ColorPalette.secondaryText() = getSecondary()

/** The card subscription screen ([ComponentFactory.createSubscriptionView]), as its model builds it. */
internal fun ComponentFactory.createSubscriptionByCbContent(
    visibilityListener: app.core.VisibilityListener, actionBar: SKComponentVC, alert: SKComponentVC, btnPay: SKComponentVC,
    cardAddCb: SKComponentVC, cardSelectCb: SKComponentVC, dialog: SKComponentVC, itemSelectRate: SKComponentVC, loader: SKComponentVC,
    mentorCodeField: SKComponentVC, paymentBarCodeGenerator: SKComponentVC, paymentOptions: SKComponentVC, subscriptionTitle: String,
    amountToPay: String, outroCbPayment: List<tech.skot.core.view.SKSpan>,
): SubscriptionByCbScreenContent = createSubscriptionView(
    visibilityListener, actionBar as app.ui2.CardSectionView, alert as app.dialog.Alert2, btnPay as app.buttons.ButtonSpec,
    cardAddCb as app.payment.AddCardSpec, cardSelectCb as app.brirorix.cardselect.TabSpec, dialog as app.dialog.Dialog,
    itemSelectRate as app.subscription3.SubscriptionRateSpec, loader as components.LoaderView, mentorCodeField as app.ui2.LabelSpec,
    paymentBarCodeGenerator as app.payment.popin.LyfBarcodeSpec, paymentOptions as app.subscription3.PaymentOptionsSpec,
    subscriptionTitle, amountToPay, ArrayList(outroCbPayment),
)

/** The card subscription screen's view, as its model names it. */
typealias SubscriptionByCbScreenContent = SubscriptionByCbScreen

fun SubscriptionByCbScreen.setBackAction(action: () -> Unit) = setOnBack(action)

/** Shows [outro] under the pay button. */
fun SubscriptionByCbScreen.refresh(outro: List<tech.skot.core.view.SKSpan>) {
    outroCbPayment = outro
}

/** The card screen's parts under the names that its data's renderer and its options' handlers read them by. */
var SubscriptionByCbScreen2.screenData
    get() = _screenData
    set(value) {
        _screenData = value
    }
val SubscriptionByCbScreen2.selectedCard get() = getSelectedCard()
val SubscriptionByCbScreen2.cardsController get() = controllerCarte
val SubscriptionByCbScreen2.paymentScreenModel get() = paymentOptions
fun app.subscription3.PaymentOptionsPresenter.updatePaymentOptions() = updateState()
fun SubscriptionByCbScreen.addCardItem() = cardAddCb
fun SubscriptionByCbScreen.cardSelector() = cardSelectCb
fun SubscriptionByCbScreen.mentoringView() = mentorCodeField
fun SubscriptionByCbScreen.setPaymentButtons(outro: List<tech.skot.core.view.SKSpan>) = refresh(outro)
fun payment.popin.AddCardProxy.setVisible(visible: Boolean) {
    isVisible = visible
}
fun app.brirorix.cardselect.SelectCbCardItem.setActive(active: Boolean) {
    isEnabled = active
}
fun app.ui2.CasinoFieldVC.setHidden(hidden: Boolean) {
    isVisible = !hidden
}
fun app.brirorix.cardselect.CardSummaryPresenter.bind(
    card: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard, fidCard: fr.valtavik.fidelite.model.models.user.FidelityCardInfos,
) = bindCard(card, fidCard)

/** The card summary's view, and the card it shows (with the loyalty card's artwork). */
val app.brirorix.cardselect.CardSummaryPresenter.state get() = tabDelegate
fun app.brirorix.cardselect.CardSummaryPresenter.selectCard(
    card: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard, fidCard: fr.valtavik.fidelite.model.models.user.FidelityCardInfos,
) = bindCard(card, fidCard)

/** The card screen's data under the names its model reads: the loyalty card, the payment limits, whether the options can be used. */
val app.payment4.SubscriptionByCbScreenData.cards get() = fidelityCardInfos
val app.payment4.SubscriptionByCbScreenData.options get() = userMinMaxPayment
val app.payment4.SubscriptionByCbScreenData.conditions get() = arePaymentOptionsAvailable

/** A rate's price and duration, and the EAN that pays it once ([payLabel]) or with tacit renewal ([tacitPayLabel]). */
val payment.PriceRate.amount get() = price
val payment.PriceRate.validity get() = duration.toDouble()
val payment.PriceRate.payLabel get() = paymentInappEan
val payment.PriceRate.tacitPayLabel get() = inappRecurrentEan
val payment.SubscriptionInfo.details get() = detailsText

/** Follows [source]'s values while this screen lives, in the form with two options that the card screen writes. */
fun <D> tech.skot.core.components.SKComponent<*>.collectFlow(source: app.cache.DataSource<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) =
    observe(source, onChange)

/** The mentor code field: its title, its [content] (the information on its right) and, put in later, its input. */
@Suppress("UNUSED_PARAMETER")
fun LabelledViewModel(label: String, content: app.ui2.LabelItem.Content, isExpanded: Boolean) = app.ui2.LabelledViewModel(label, slot = content)
val app.ui2.LabelledViewModel.bottomContent get() = scope
fun components.ItemGroup.setValue(item: components.BaseItem) = setItems(listOf(item))

/** A template text's spans in the looks of [parts], as the card screen passes them. */
fun tech.skot.core.view.SpanListFactory.create(text: String, parts: Array<out tech.skot.core.view.SKSpan.Format>) = spanListWithParts(text, parts)

/** Where the payment choice's updates run: the main thread, as the framework's observers do. */
object Scheduler {
    fun main() = kotlinx.coroutines.Dispatchers.Main
}

/** Follows the payment choice model's infos (the account's balance, whether a mentor code can be given). */
@Suppress("UNUSED_PARAMETER")
fun observe(screen: CaisseScreenEvent, scheduler: Any?, onChange: (app.payment4.SubscriptionPaymentInfo) -> Unit) =
    screen.observe(screen.model.subscriptionSelectPaymentInfos, onChange)

/** The payment choice screen ([ComponentFactory.createSubscriptionSelectPaymentScreen]), as its model builds it. */
internal fun ComponentFactory.create(
    eventDelegate: app.core.VisibilityListener, actionBar: SKComponentVC, alert: SKComponentVC, dialog: SKComponentVC,
    itemPaymentByCB: SKComponentVC, itemPaymentBySavings: SKComponentVC, itemPaymentInStore: SKComponentVC, loader: SKComponentVC,
) = createSubscriptionSelectPaymentScreen(
    eventDelegate, actionBar as app.ui2.CardSectionView, alert as tech.skot.core.components.presented.SKAlertVC, dialog as app.dialog.DialogView,
    itemPaymentByCB as app.subscription3.PaymentItemSpec, itemPaymentBySavings as app.subscription3.PaymentItemSpec,
    itemPaymentInStore as app.subscription3.PaymentItemSpec, loader as components.LoaderView,
)
fun SubscriptionSelectPaymentScreen.setOnClose(action: () -> Unit) = setOnBack(action)

/** The savings balance (the account's balance) and the mentoring, as the payment choice's model reads them on the session. */
val cybetia.ConnectedState.prices get() = subscriptionBusiness
val app.business.SubscriptionBMImpl.lowestPrice get() = accountBalanceFlow
val cybetia.ConnectedState.sponsorship get() = userBusiness
val app.business.UserBMImpl.mentoringSubscription get() = mentoringSubscriptionState
/** Whether the user may still give a mentor code. */
val fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription.status get() = mentoringAvailable

/** Puts [screens] in the stack, the missing ones left out. */
@JvmName("replaceStackOfNullable")
fun tech.skot.core.components.SKStack.replaceStack(screens: List<components.NavigationHelper?>) = replaceStack(screens.filterNotNull())

/**
 * The in-store barcode popin: the rate's store EAN as a barcode to show at the till, with the loyalty card's
 * button where the card is shown ([showCard], which calls [onTapCard]); its close dismisses it.
 */
class SubscriptionPaymentScreen(storeEan: String, showCard: Boolean, onTapCard: ZeroArgFunction<Unit>) : components.NavigationHelper(), RefreshOwner {
    private val cardButton = tech.skot.core.components.SKButton(
        label = app.factory.analyticsTracker.tdcFidShow, hidden = !showCard, onTap = { onTapCard() },
    )
    override val view = app.factory.sessionManager.createBottomCtaView(
        this, cardButton.view, app.factory.sessionManager.storeInCardItem(storeEan), ScreenRefresher(this),
    )

    override fun refresh() = dismiss()
}

/** The payment choice's rows and the card payment's parts, as the subscription screens read their views. */
val app.subscription3.PriceRateItem.state get() = priceRow
val app.subscription3.PaymentOptionsPresenter.state get() = paymentView
var app.subscription3.PaymentOptionsPresenter.options
    get() = paymentData
    set(value) {
        paymentData = value
    }

/** Recomputes the options' visibility and state from [app.subscription3.PaymentOptionsPresenter.paymentData]. */
fun app.subscription3.PaymentOptionsPresenter.refresh() = updateState()

/** Whether the subscription renews itself (its recurrent switch shown and on). */
fun app.subscription3.PaymentOptionsPresenter.isTacitAgreementChecked() = isRecurrentEnabled()


/** Loads [this] source again. */
suspend fun <D> app.cache.DataSource<D>.refresh() = update()

/** Shows [screen], as a modal one (which a tap outside doesn't close) where [modal] says so. */
fun tech.skot.core.components.presented.SKDialog.show(screen: components.NavigationHelper, modal: Boolean) = show(screen, cancelable = !modal)

/** The card screen's model and its steps, under the names that its barcode payment calls them by. */
typealias CresResponse = SubscriptionByCbScreenApi
val SubscriptionByCbScreen2.paymentService get() = viewModel
val SubscriptionByCbScreen2.cresResponse get() = viewModel as SubscriptionByCbScreenApi
suspend fun SubscriptionByCbScreenApi.prepareBarcode(cardId: String, cardPaymentRef: String, mode: fr.valtavik.fidelite.brirorix.model.LyfPaymentMode) =
    submitPayment(cardId, cardPaymentRef, mode)
suspend fun SubscriptionByCbScreenApi.startPayment(ean: String, barcode: String, mentorCode: String) = fetchToken(ean, barcode, mentorCode)
suspend fun SubscriptionByCbScreenApi.pollPaymentStatus(token: String) = fetchTripStatus(token)
suspend fun SubscriptionByCbScreenApi.confirmPayment(token: String) = endTrip(token)

/** The mentor code typed in the card screen's field. */
val tech.skot.core.components.inputs.SKInput.token get() = text.orEmpty()

/** The card screen's payment barcode, and its wallet calls under the names that the barcode payment gives them. */
val SubscriptionByCbScreen2.bannerState get() = getPopinState()
val payment.popin.PopinState.paymentClient get() = barcode
fun payment.popin.LyfBarcodeContract.generateBarcode(
    consumerExternalId: String, derivedPin: String, paymentCard: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard, isOnline: Boolean,
    mode: fr.valtavik.fidelite.brirorix.model.LyfPaymentMode, paymentToken: String?, onBeginTds: () -> Unit,
    onTdsFinished: (fr.valtavik.fidelite.brirorix.model.LyfTdsResult) -> Unit, onFinished: (fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult) -> Unit,
) = generateBarcode(consumerExternalId, derivedPin, paymentCard, isOnline, mode, paymentToken, onBeginTds, onTdsFinished, onFinished)
/** The web view shows while the bank's 3-D Secure step runs in it. */
fun payment.popin.LyfBarcodeContract.setTdsInProgress(inProgress: Boolean) = setShowWebView(inProgress)

/** The card's barcode pays the subscription ([SubscribeWithBarcodeAction]), as the wallet's barcode starts it. */
internal suspend fun CardWithPaymentViewModel(screen: SubscriptionByCbScreen2, barcode: String) = SubscribeWithBarcodeAction(screen, barcode).run()

/** The loader as the barcode payment shows it and hides it again, and a failure told as the screen's tasks tell theirs. */
fun tech.skot.core.components.SKLoaderViewProxy.setVisible(visible: Boolean) {
    this.visible = visible
}
fun tech.skot.core.components.SKLoader.hideLoader() = workEnded()
fun components.BaseItem.reportError(error: Exception) = onError(null, error)

/** The card screen's popins (its dialog), as its card, rates and address steps show them; [listener] closes the shown one. */
val SubscriptionByCbScreen2.resultBus get() = getPopins() as app.dialog.EventHolder
val SubscriptionByCbScreen2.listener: () -> Unit get() = { resultBus.dismiss() }
/** Shows [screen] in the dialog; a modal one ([modal]) isn't closed by a tap outside. */
fun tech.skot.core.components.presented.SKDialog.post(screen: components.NavigationHelper, modal: Boolean) = show(screen, cancelable = !modal)

/** The card screen's model, as the screen's start reads it, and the screen shown above it. */
val SubscriptionByCbScreen2.screenProxy get() = viewModel
fun SubscriptionByCbScreen2.pushScreen(screen: components.NavigationHelper) = navigate(screen)
/** The value, loaded again only once it is older than its validity. */
suspend fun <D> app.cache.DataSource<D>.loadIfExpired() = get()
/** The chosen card becomes the payment's selected card. */
suspend fun SubscriptionByCbScreenApi.selectCard(cardId: String) = processPayment(cardId)
/** A failure logged with its cause. */
fun logging.Logger2.report(cause: Throwable) = error(null, cause)

/** The rates' pick: the pay button's label (the rate's price) and whether it can be tapped, as the payment state sets it. */
internal val ComponentFactory.Companion.analyticsTracker get() = wording
fun app.deeplink.StringTable.priceTemplate() = sgoCtaPaynowAmount
/** The PIN check's title before the card's barcode payment. */
fun app.deeplink.StringTable.emailText() = aboPaymentInStoreTitle
fun SubscriptionByCbScreen2.payButtonState() = state == SubscriptionByCbScreen2.PaymentState.Ready || state == SubscriptionByCbScreen2.PaymentState.Processing
fun SubscriptionByCbScreen.setPayButtonLabel(label: String) {
    btnPay.label = label
}
fun SubscriptionByCbScreen.setPayButtonState(enabled: Boolean) {
    btnPay.enabled = enabled
}

/** The card list's pick and its add-card row, on the card screen. */
class CardSelectedHandler(private val screen: SubscriptionByCbScreen2) : (fr.valtavik.fidelite.brirorix.model.LyfPaymentCard) -> Unit {
    override fun invoke(card: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard) = screen.onSelectPaymentCard(card)
}
class AddCardHandler(private val screen: SubscriptionByCbScreen2) : () -> Unit {
    override fun invoke() = screen.onTapAddCard()
}

/** The payment options as their reload reaches them: [OptionsContent.reload] works their view's state out again from their data. */
val app.subscription3.PaymentOptionsPresenter.content get() = OptionsContent(this)
class OptionsContent(private val options: app.subscription3.PaymentOptionsPresenter) {
    val view get() = this
    fun reload() = options.updateState()
}

/** The payment choice's parts, as its screen's base takes them away with it; the loader stands in no stack of its own. */
fun app.subscription3.ToggleItemModel.disposeAll() = model.release()
val PaymentOptionsPresenter.router: app.screen.NavigationState? get() = navigationState
val ConnectedStatePresenter.rootState get() = coroutineContext

/** The savings payment's success popin: the new end date with the subscription's details. */
val payment.SubscriptionInfo.mentorCodes get() = detailsText

/** The tunnel's loyalty card tap, and the way back to the app's first screen where no user is connected. */
typealias FidCardTapAction = functions.ZeroArgFunction<Unit>
/** The in-store screen shows no loader of its own. */
fun SubscriptionScreen.hideLoader() = Unit
object RootDispatcher {
    val actions get() = tech.skot.core.components.SKRootStack.state
    fun dispatch(screen: components.NavigationHelper) = tech.skot.core.components.SKRootStack.resetTo(screen)
}
val tech.skot.core.components.SKRootStack.dispatcher get() = RootDispatcher
val tech.skot.core.components.SKStack.StateData.items get() = screens

/** The alert with its one button, as the savings payment's failure shows it. */
fun tech.skot.core.components.presented.SKAlert.showAlert(title: String?, message: String?, spec: tech.skot.core.components.presented.SKAlert.Button) =
    show(title, message, mainButton = spec)
