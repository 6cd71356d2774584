// The customer-service claims' parts under the names that their screens give them, where no file
// holds them under those names.
package faq

import app.cache.DataSource
import app.cache.getValueWithTimeout as valueWithTimeout
import app.fidelity.model.OrderItem
import cybetia.SessionSource
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.transactions.Transaction
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import tech.skot.core.components.SKStack

/** A receipt's title: its store, or its banner where it took place in no store; its receipt id. */
val Transaction.receiptId: String get() = audit
val Transaction.name: String get() = libMagasin
val Transaction.fallbackName: String get() = libEnseigne

/** A receipt's store key, which fetches its detail with its id. */
val Transaction.storeCode: String get() = auditKey

/** A loyalty card's number, as the card check shows and compares it. */
val FidelityCardInfos.fullName: String get() = id
val FidelityCardInfos.cardNumber: String get() = id

/** A receipt's row in the subscription check ([TransactionReceiptItem]): the receipt card of the claim's list. */
typealias ReceiptPresenter = TransactionReceiptItem2

internal fun app.factory.ComponentFactory.createReceiptPresenter(
    state: String, date: String, price: String, showPrice: Boolean, title: String, gain: String, showGain: Boolean,
) = createArticlesItem(state, date, price, showPrice, title, gain, showGain)

/** A card's title row, as the view injector builds it from the card's art. */
internal fun app.factory.ComponentFactory.cardTitle(cardType: String, subtitle: String?, title: String, icon: tech.skot.core.view.Icon?, onlyNonSelected: Boolean) =
    cardTitle(cardType, subtitle, title, icon?.let { design.DrawableRef(it.res) }, onlyNonSelected)

/** The view contract of an offer's card in the offer check ([FaqContactVerifOfferScreen]). */
typealias FaqContactVerifOfferView = OfferPresenter

/** The shown view of [FaqContactVerifOfferScreen]. */
typealias VerifOfferHolder = PromoListHolder

/** The drawable of an icon reference, as the offer's card shows it. */
val design.DrawableRef.drawableRes: Int get() = res

/** A text of the claims' screens, from the app's resources (formatted with [args] when there are any: a format the caller fills stays whole). */
internal fun claimText(id: Int, vararg args: Any?): String = app.core.AppScope.instance.application.let { if (args.isEmpty()) it.getString(id) else it.getString(id, *args) }

/** A receipt's date and hour, as the promotion claim shows its receipt. */
fun app.deeplink.StringTable.transactionDateFormat() = claimText(R.string.faq51_transaction_date_format)

// The card check ([FaqContactTdcCardScreen]) and its footer ([FaqFidFooterScreen]).

/** The card check's screen under the name that its openers give it. */
typealias CardInfosEvent = FaqContactTdcCardScreen

/** The card check's rows: the loyalty-card FAQ's footer, then a card's title row. */
typealias LinkHandler = FaqFidFooterScreen

fun HorizontalDatePickerBinding(cardType: String, subtitle: String?, title: String, icon: tech.skot.core.view.Icon?, isGrayed: Boolean) =
    CardTitleState(cardType, subtitle, title, icon, isGrayed)

/** A row and the next one, as one list. */
operator fun CardTitleState.plus(next: CardTitleState) = listOf(this, next)

/** The card check's view: its title bar over the list of its rows. */
internal fun app.factory.ComponentFactory.faqContactTdcCardView(
    screen: tech.skot.core.components.SKVisiblityListener,
    titleBar: app.ui2.CardSectionView,
    list: tech.skot.core.components.SKListVC,
) = createListPage(screen, titleBar, list)

/** The back action of a screen's view, as the card check sets it. */
fun tech.skot.core.components.SKScreenViewProxy<*>.setOnBackAction(action: () -> Unit) = setOnBack(action)

/** The footer's buttons: the status button contacts customer service, keeping the card closes the claim, updating it opens the card's form. */
typealias FaqFidFooterStatusAction = ContactSavClickAction
typealias FaqFidFooterDefaultAction = ResetAction

val ResetAction.instance: ResetAction get() = this

class FaqFidFooterSessionAction(private val connectedState: SessionSource) : () -> Unit {
    override fun invoke() = tech.skot.core.components.SKRootStack.push(card.api.ChangeCardFormViewModel(connectedState, null))
}

/** The footer's model (its tab kind 0's content): the claim being built. */
typealias ConnectedScopeContract = ProfileSource

val FaqFidFooterScreen.connectedScope: ConnectedScope get() = connectedFlow as ConnectedScope
val FaqFidFooterScreen.footerTag get() = tag
suspend fun ConnectedScope.refreshScope() = refresh()
val ConnectedScope.scopeState get() = getProfileFlow()

/** Runs [block] in the footer. */
fun FaqFidFooterScreen.scope(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

/** Shows [screen] above the others, as the claims' steps open their next one. */
fun SKStack.launch(screen: components.NavigationHelper) = push(screen)
fun components.NavigationHelper.post(screen: components.NavigationHelper) = push(screen)
fun components.NavigationHelper.open(screen: components.NavigationHelper) = push(screen)

/** Takes the top screen away (a claim's pop-in closing). */
fun SKStack.close() = pop()

/** Shows the current screen again, as the several-receipts claim's message asks. */
fun SKStack.refresh() = currentScreen()?.let { refresh(it) }

/** A source's value, waited for up to [timeOut] ms (null: as long as it takes), as the claims' steps read it. */
suspend fun <D> DataSource<D>.getValueWithTimeout(timeOut: Long?) = valueWithTimeout(timeOut)

suspend fun <D> DataSource<D>.await(timeOut: Long?) = getValueWithTimeout(timeOut)

// The receipts' list ([FaqContactTdcScreen2]) and its steps.

/** The receipts' list under the name that its offer's tap opens it by. */
typealias OfferDetailsScreen = FaqContactTdcScreen2

/** The offer list's view. */
typealias PromoScreenViewProxy = FaqContactPromoScreen

/** The receipts by month that can be claimed about (the model's third flow), fetched when none is held yet. */
@Suppress("UNCHECKED_CAST")
fun TransactionRepository.groupedTransactions(): Flow<Map<String, List<Transaction>>> = flow {
    val source = errorFlow as DataSource<Map<String, List<Transaction>>>
    if (source.current == null) emit(source.get())
    emitAll(source.flow.mapNotNull { it?.value })
}.distinctUntilChanged()

/** The receipts' list's model, as its receipt step reads it. */
val FaqContactTdcScreen2.transactionRepository: TdcScreenModel get() = model as TdcScreenModel
val FaqContactTdcScreen2.logTag get() = logger

/** A receipt tapped in the list: its products read, then the claim's next step. */
fun FaqTransactionReceiptItemsCoroutine(owner: FaqContactTdcScreen2, transaction: Transaction, completion: Any?): suspend CoroutineScope.() -> Unit =
    { owner.transactionReceiptItems(transaction) }

/** The receipts' list's view: its action bar, alert, list, loader and no-receipt button. */
internal fun app.factory.ComponentFactory.faqContactTdcView(
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    actionBar: app.ui2.CardSectionView,
    alert: tech.skot.core.components.SKComponentVC,
    list: tech.skot.core.components.SKComponentVC,
    loader: tech.skot.core.components.SKComponentVC,
    noTicketBtn: tech.skot.core.components.SKButtonVC,
) = createNoTicketScreen(visibilityListener, actionBar as app.ui2.ActionBarVC, alert as tech.skot.core.components.presented.SKAlertVC,
    list as tech.skot.core.components.SKListVC, loader as tech.skot.core.components.SKLoaderViewProxy, noTicketBtn)

/** The no-receipt alert's two buttons: go on to the card check, or close the alert. */
typealias TdcPrimaryAlertAction = PromoDialogAction

class TdcSecondaryAlertAction(private val screen: FaqContactTdcScreen2) : () -> Unit {
    override fun invoke() = screen.transactionStore.dismiss()
}

/** The no-receipt confirmation's action: the card check with the current card. */
class BarBinding(private val screen: FaqContactTdcScreen2) : () -> Unit {
    override fun invoke() {
        screen.launch { FaqContactTdcNoTicketAction(screen)() }
    }
}

val FaqContactTdcScreen2.transactionStore get() = getMessageManager() as app.dialog.MessageManager

// The several-receipts claim ([FaqContactTdcMultipleScreen]).

/** A receipt that the customer ticks, and the update of the continue button that each tick runs. */
typealias FaqContactItem = SubscriptionStateHolder
typealias FaqContactToggleAction = SelectionStateUpdater
typealias SelectionScreen = FaqContactTdcMultipleScreen
typealias SelectableProduct = SubscriptionStateHolder

val SubscriptionStateHolder.selected: Boolean get() = isSelected
val SubscriptionStateHolder.checked: Boolean get() = isSelected
val SubscriptionStateHolder.contact get() = subscriptionTransaction
val FaqContactTdcMultipleScreen.validateButton get() = continueBtn
val FaqContactTdcMultipleScreen.productList get() = contacts
val FaqContactTdcMultipleScreen.scopedCallDialog get() = messages

/** The list's items replaced by [items]. */
fun tech.skot.core.components.SKList.update(items: List<Any>) = setItems(items.map { it as components.BaseItem })

/** The message's buttons: the card check with the current card, or the screen shown again. */
typealias FaqMessagePrimaryAction = LoadCardInfosAction
typealias FaqMessageSecondaryAction = ScreenRefreshAction

/** The several-receipts claim's view. */
internal fun app.factory.ComponentFactory.createMultipleScreen(
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    actionBar: tech.skot.core.components.SKComponentVC,
    alert: tech.skot.core.components.presented.SKAlertVC,
    continueBtn: tech.skot.core.components.SKButtonVC,
    list: tech.skot.core.components.SKListVC,
    loader: tech.skot.core.components.SKComponentVC,
    noTicketBtn: tech.skot.core.components.SKButtonVC,
) = createMultipleScreenProxy(visibilityListener, actionBar as app.ui2.CardSectionView, alert, continueBtn, list, loader as tech.skot.core.components.SKLoaderViewProxy, noTicketBtn)

/** The current loyalty card, as the several-receipts claim's card check reads it. */
fun CartRepository.cardInfosStore() = (this as FaqContactTdcMultipleScreenModel).connectedState.userBusiness.fidelityCardInfos

// The promotion claim's offers ([PromoScreenState]).

/** The offer list's model and its flows under the names that the screen reads them by. */
typealias PromoModel = OffersRepository
typealias OfferCategoriesState = PromoScreenState
typealias OfferCategoryComparator = CategoryOrderComparator<Any>

@Suppress("UNCHECKED_CAST")
val OffersRepository.offers get() = activeOffers as DataSource<List<Offer>>
@Suppress("UNCHECKED_CAST")
val OffersRepository.categories get() = offerCategoryList as DataSource<List<fr.valtavik.fidelite.model.models.shopping.CategoryInfo>>
@Suppress("UNCHECKED_CAST")
val OffersRepository.storeSelection get() = favoriteStore as DataSource<offers.StoreHeader.Data?>
@Suppress("UNCHECKED_CAST")
val OffersRepository.activatedOffers get() = favoriteOffers as DataSource<List<Offer>>
@Suppress("UNCHECKED_CAST")
val OffersRepository.promoHeader get() = endDateOfSubscription as DataSource<kotlinx.datetime.Instant?>
val PromoScreenState.offersRepository get() = model

/** The subscription's tile above the offers (its end date, 10 % off), whose tap starts the subscription's claim. */
typealias PromoHeaderTile = ChecklistScreenRoot

class PromoHeaderClickAction(private val screen: PromoScreenState, private val session: SessionSource) : () -> Unit {
    override fun invoke() {
        screen.launch { LoadPromoCoroutine(screen, session).load() }
    }
}

// The offer check ([ContactVerifScreen]) and the subscription check ([TransactionListScreen]).

/** The subscription check under the names that its openers give it. */
typealias AddCbEnrollProxy = TransactionListScreen

/** The message to customer service, as the checks and the products' step open it. */
typealias FaqTransactionListViewModel = FaqFooterViewModel
typealias FaqResultScreen = FaqFooterViewModel

/** The subscription's orders, as the subscription check reads them from its model. */
@Suppress("UNCHECKED_CAST")
fun HasPresenter.transactionsFlow(): Flow<OrderItem> = (presenter as DataSource<OrderItem?>).flow.mapNotNull { it?.value }

/** The views' parts, as the claims' screens hand them to the view injector. */
val components.BaseItem.presenter get() = view

/** A receipt's number of articles, as the subscription check shows it. */
fun app.deeplink.TextFormatter.articleCountLabel(quantity: Int, vararg args: Any?) = contactNbArt(quantity, *args)

/** The subscription check's view: its action bar, its list, its loader, its continue button and its dialog. */
internal fun app.factory.ComponentFactory.transactionListPresenter(
    actionBar: app.ui2.CardSectionView,
    list: tech.skot.core.components.SKComponentVC,
    loader: tech.skot.core.components.SKComponentVC,
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    continueBtn: tech.skot.core.components.SKButtonVC,
    dialog: tech.skot.core.components.SKComponentVC,
) = createContinueView(actionBar, list as tech.skot.core.components.SKListVC, loader as tech.skot.core.components.SKLoaderViewProxy,
    visibilityListener, continueBtn, dialog as app.dialog.DialogView)

/** A check box row, as the checks' confirmations build it. */
internal fun app.factory.ComponentFactory.createToggle(label: String, onChange: (Boolean) -> Unit) = getFaqVerifCheckboxItem(label, onChange)

/** A receipt with its check box, as the several-receipts claim's rows build it. */
internal fun app.factory.ComponentFactory.createItemDelegate(
    contract: tech.skot.core.components.SKVisiblityListener,
    item: transactions.ui.TransactionReceipt,
    selectionCallback: (Boolean) -> Unit,
) = ReceiptItemScreen(contract, item as transactions.ui.TransactionReceiptItem, selectionCallback)

// The products' step ([TransactionsScreen]) and the message ([FaqFooterViewModel]).

typealias FaqPromoProductsModel = PreferenceSyncer

val TransactionsScreen.model: PreferenceSyncer get() = syncer
suspend fun PreferenceSyncer.submitProducts(codes: List<String>) = (this as FaqPromoProductsScreenModel).saveTags(codes)

/** The message screen's model and its confirmation. */
val FaqFooterViewModel.accountSource get() = model as ContactSavRepository
val FaqFooterViewModel.origin get() = connectedStateContract
typealias MessageSentEffect = CustomAboScreen

/** The send button's work, in the form that the message screen launches it. */
fun SendMessageContinuation(screenModel: FaqFooterViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SendMessageContinuation(screenModel).run() }

// The receipt claim's form ([FaqContactTdcScreen], its choices in radio groups).

typealias FaqContactCustomAboScreen = FaqContactTdcScreen
typealias FaqContactInteractor = ProfileAuthenticator

val FaqContactTdcScreen.paymentModeGroup get() = firstChoices
val FaqContactTdcScreen.periodGroup get() = secondChoices
val FaqContactTdcScreen.valuePicker get() = dateField.content
val app.ui2.DateInputField.state get() = this
val app.ui2.DateInputField.value get() = selectedDate
fun app.ui2.SelectionGroup.selected() = findCheckedItem()
val FaqContactTdcScreen.interactor: ProfileAuthenticator
    get() = app.factory.modelInjector.createFaqRequestHandler(coroutineContext, sessionSource)

suspend fun ProfileAuthenticator.submit(mode: app.fidelity.model.PaymentMode, value: String, period: app.fidelity.model.Period) =
    (this as FaqRequestHandler).authenticate(mode, value, period)

// The offer check's offer card ([OfferScreenRoot]) and the subscription's tile ([ChecklistScreenRoot]).

/** The offer check's offer row, whose card shows the offer's discount, art and title. */
fun Offer.checkRow() = OfferScreenRoot(app.offers.Discount2(discount.unit, app.deeplink.formatPriceWithoutCurrency(discount.nb)), title)

// The promotion clipped too late for its receipt ([FaqContactConnectedScreen], its rows filled by [PromoClipLateLoader]).

val FaqContactConnectedScreen.items get() = listComponent() as tech.skot.core.components.SKList
val FaqContactConnectedScreen.eventHandler get() = eventHolder
val FaqContactConnectedScreen.viewState: OfferStateSource
    get() = app.factory.modelInjector.createPromoDateClipLateScreenModel(coroutineContext, interactor as SessionSource)

/** The model's favourite store and clipped offers, under the names that the rows read them by. */
@Suppress("UNCHECKED_CAST")
val OfferStateSource.favoriteStore get() = state as DataSource<app.offers4.HomeScreenContract.StoreWithStatus?>
@Suppress("UNCHECKED_CAST")
val OfferStateSource.favoriteOffers get() = loading as DataSource<List<Offer>>

/** The date at which the offer was clipped, which the rows show against the receipt's. */
val Offer.endDate: String? get() = clipDate

/** A line of the detail: its title, its value and its footer. */
class FaqInfoItem(
    title: List<tech.skot.core.view.SKSpan>,
    value: List<tech.skot.core.view.SKSpan>,
    footer: List<tech.skot.core.view.SKSpan>,
) : tech.skot.core.components.SKComponent<tech.skot.core.components.SKComponentVC>() {
    override val view = app.factory.sessionManager.createFaqPromoDateClipItem(ArrayList(value), ArrayList(title), ArrayList(footer))
}

// The message screen's parts ([FaqFooterViewModel]).

val tech.skot.core.components.SKLoader.loaderView get() = view
val tech.skot.core.components.SKButton.button get() = view
val tech.skot.core.components.presented.SKAlert.dialogView get() = view
fun app.deeplink.TokenSet.titleIcon() = backIcon()

/** Customer service's contact form, as the message screen's header opens it. */
fun SKStack.openSupport() = core.TapDefaultAction.perform()

/** The message screen's view: its action bar, its message field, its loader, its send button and its alert. */
internal fun app.factory.ComponentFactory.createDelegate(
    titleBar: app.ui2.CardSectionView,
    inputWrapper: app.ui2.ItemProps,
    loaderView: tech.skot.core.components.SKComponentVC,
    owner: tech.skot.core.components.SKVisiblityListener,
    primaryButton: tech.skot.core.components.SKButtonVC,
    formSpec: tech.skot.core.components.SKComponentVC,
) = getFaqContactScreen(titleBar, inputWrapper.field, loaderView as tech.skot.core.components.SKLoaderViewProxy, owner, primaryButton,
    formSpec as tech.skot.core.components.presented.SKAlertVC)

// The claims' texts and icons.

val app.deeplink.StringTable.tdcCardTitle get() = claimText(R.string.faq51_tdc_card_title)
val app.deeplink.StringTable.tdcCardActionLabel get() = claimText(R.string.faq51_tdc_card_action_label)
val app.deeplink.StringTable.fidCardLabel get() = claimText(R.string.faq51_fid_card_label)
val app.deeplink.StringTable.nonFidCardLabel get() = claimText(R.string.faq51_non_fid_card_label)
val app.deeplink.StringTable.cardNumberFormat get() = claimText(R.string.faq51_card_number_format)
val app.deeplink.StringTable.otherCardDescription get() = tdcFidDiffDesc
val app.deeplink.StringTable.currentCardDescription get() = contactTdcFid
val app.deeplink.StringTable.quantityLabel get() = claimText(R.string.faq51_quantity_label)
fun app.deeplink.StringTable.tdcMessage() = contactTdcFidNoTitle
fun app.deeplink.StringTable.alertPrimaryLabel() = claimText(R.string.faq51_alert_primary_label)
fun app.deeplink.StringTable.alertSecondaryLabel() = claimText(R.string.faq51_alert_secondary_label)
val app.deeplink.StringTable.dialogTitle get() = tdcFidEmptyDesc
val app.deeplink.StringTable.confirmLabel get() = claimText(R.string.faq51_confirm_label)
val app.deeplink.StringTable.offersTitle get() = contactPromoTitle
val app.deeplink.StringTable.offersAction get() = claimText(R.string.faq51_offers_action)
val app.deeplink.TokenSet.close get() = closeIcon()
fun app.deeplink.StringTable.customAboTitle() = claimText(R.string.faq51_custom_abo_title)
fun app.deeplink.StringTable.closeLabel() = claimText(R.string.faq51_close_label)
fun app.deeplink.StringTable.transactionListTitle() = claimText(R.string.faq51_transaction_list_title)
fun app.deeplink.StringTable.leadingCheckboxLabel() = claimText(R.string.faq51_leading_checkbox_label)
fun app.deeplink.StringTable.trailingCheckboxLabel() = claimText(R.string.faq51_trailing_checkbox_label)
fun app.deeplink.StringTable.offerEndTitle() = contactPromoOfferClipDateLabel
fun app.deeplink.StringTable.offerEndDateFormat() = claimText(R.string.faq51_offer_end_date_format)
fun app.deeplink.StringTable.offerEndFooter() = contactPromoOfferClipFid
fun app.deeplink.StringTable.transactionTitle() = contactPromoCaisseDateLabel
fun app.deeplink.StringTable.getTitleText() = faqContactTitle
fun app.deeplink.StringTable.getActionText() = claimText(R.string.faq51_contact_form_action)
fun app.deeplink.StringTable.getFooterTitle() = claimText(R.string.faq51_message_title)
fun app.deeplink.StringTable.getItemLabel() = claimText(R.string.faq51_message_hint)
val app.deeplink.StringTable.successTitle get() = faqContactErrorAbo
val app.deeplink.StringTable.successMessage get() = faqContactErrorAboMessage
val app.deeplink.StringTable.errorTitle get() = faqContactErrorPromo
val app.deeplink.StringTable.errorMessage get() = faqContactErrorPromoMessage
val app.deeplink.StringTable.errorLabel get() = claimText(R.string.faq51_confirm_label)
fun app.deeplink.StringTable.vllLabel() = faqContactTdcFirstChoiceA()
fun app.deeplink.StringTable.brirorixLabel() = faqContactTdcFirstChoiceB()
fun app.deeplink.StringTable.storeLabel() = faqContactTdcFirstChoiceC()
fun app.deeplink.StringTable.monthlyLabel() = faqContactTdcSecondChoiceA()
fun app.deeplink.StringTable.yearlyLabel() = faqContactTdcSecondChoiceB()
fun app.deeplink.StringTable.verifOfferTitle() = claimText(R.string.faq51_verif_offer_title)
fun app.deeplink.StringTable.manualDescriptionLabel() = claimText(R.string.faq51_manual_description_label)
fun app.deeplink.StringTable.manualDiscountLabel() = claimText(R.string.faq51_manual_discount_label)
fun app.deeplink.StringTable.manualExpectedLabel() = claimText(R.string.faq51_manual_expected_label)
fun app.deeplink.StringTable.manualProductLabel() = claimText(R.string.faq51_manual_product_label)

/** The confirmation's view: its action bar, its back button and its button back to the offers. */
internal fun app.factory.ComponentFactory.customAboPresenter(
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    actionBar: app.ui2.CardSectionView,
    backBtn: tech.skot.core.components.SKButtonVC,
    resetAndBackToPromo: tech.skot.core.components.SKButtonVC,
) = createPromoSuccessView(visibilityListener, actionBar, backBtn, resetAndBackToPromo)

/** The claim's offer list's view: its title bar, its list, its loader, its "no promotion" button and its dialog. */
internal fun app.factory.ComponentFactory.promoScreen(
    actionBar: app.ui2.CardSectionView,
    list: tech.skot.core.components.SKListVC,
    loader: tech.skot.core.components.SKComponentVC,
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    noPromoBtn: tech.skot.core.components.SKButtonVC,
    dialog: tech.skot.core.components.SKComponentVC,
) = promosScreen(actionBar as app.ui2.ActionBarVC, list, loader as tech.skot.core.components.SKLoaderVC, visibilityListener, noPromoBtn,
    dialog as app.dialog.DialogVC)
