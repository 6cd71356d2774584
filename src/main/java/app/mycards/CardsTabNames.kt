package app.mycards

/**
 * The cards tab (PaymentBarcodeController) names its pages, its callback and its view by these
 * names: the payment page is MyCardInfoViewModel, the cards page MyCardsScreenModel, the "manage
 * card" callback ManageCardClickAction, and the view MyCardsScreen's contract AccountView.
 */
typealias ServicesPaymentSource = MyCardInfoViewModel
typealias ConnectedState = MyCardsScreenModel
typealias PaymentCallback = ManageCardClickAction
typealias PaymentBarcodeView = AccountView
typealias ResultListener = AccountView

/** Opens or closes the cards sheet, as the "manage card" tap asks. */
fun AccountView.refresh() = showAccount()

/** The card header's name and jackpot texts, BrandListView's two lists (CardBalanceView: userName, userBalance). */
fun BrandListView.setUserName(text: List<tech.skot.core.view.SKSpan>) = setFilters(ArrayList(text))
fun BrandListView.setJackpot(text: List<tech.skot.core.view.SKSpan>) = setBrands(ArrayList(text))

/** The vouchers model (VouchersScreenModel) under the name the vouchers list reads it by: its last update and its refresh. */
typealias VouchersSource = UserSource

/** The card scan screen's contract, under the name the scan screen's model (MyCardInfoState) gives it. */
typealias ChallengeState = ScanCardView

/** The card screen without payment's view contract (its view is MyCardInfoView). */
typealias MyCardInfoNoPaymentView = CardNumberView

/** The cards tab's page titles (PaymentBarcodeController), as the card page's blocks write its placeholders. */
val PaymentTabTitle: gs.l_2.a_2.() -> Unit = { a(app.factory.analyticsTracker.paymentTabTitle()) }
val CardTabTitle: gs.l_2.a_2.() -> Unit = { a(app.factory.analyticsTracker.cardTabTitle()) }

/** The cards tab's pager (its payment and card pages), as the card activation's return reads it. */
val AccountScreen.pager get() = (this as PaymentBarcodeController).itemList

/** The view injector's card page with payment (createCardManagePage), under the name and argument names that the page's model builds it by. */
internal fun app.factory.ComponentFactory.createVisibilityView(
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    cardDetailsView: tech.skot.core.components.SKComponentVC,
    paymentBarCodeView: app.payment.data.CardWithPaymentVC,
    cardListView: components.LoaderView,
    paymentToolbar: app.ui2.SearchResultsView,
    cardToolbar: app.ui2.SearchResultsView,
    initialVisibilities: VisibilityView.Visibilities,
) = createCardManagePage(visibilityListener, cardDetailsView, paymentBarCodeView, cardListView, paymentToolbar, cardToolbar, initialVisibilities)

/** The jackpot's amount in the amount font with its euro sign, as the card page's header shows it. */
typealias JackpotAmountBlock = EuroAmountSpan

/** The vouchers' load row action (the paperless vouchers' consent), under the empty list's name for it. */
typealias LoadBankAccountAction = LoadBaAction

/** A voucher's end of validity, as the vouchers list filters by it. */
val fr.valtavik.fidelite.model.models.vouchers.Voucher.endDate get() = expireDate

/** The card form's link (its underlined text), as the form's delete link and the clickable text in the emphasis font (clickableTextBuilder) write it. */
val LinkStyle get() = ClickableBlock
val clickableFontBuilder get() = ClickableBlock

/** The highlighted text, as the emphasis font's text (FontBuilder) reads it. */
val app.deeplink.StringTable.highlightedText get() = highlightedText()

/** The vouchers sheet's slide offset, as the cards tab's view reports it (BrightnessCallback). */
fun VouchersView.setBrightness(offset: Float) {
    slideOffset = offset
}

/** The vouchers' total and its colour (the palette's colour for an empty or a funded balance), as the vouchers' updater sets them. */
fun VouchersView.setTotal(total: String?) {
    vouchersTotalAmount = total
}

fun VouchersView.setMessage(color: tech.skot.core.view.Color) {
    vouchersTotalAmountColor = color
}

/**
 * A pager page whose tab is a component of its own ([TabConfig.CustomTab]: the card page's tabs, MyCardTab), as
 * the card page builds its two pages; the tab bar shows the tab's view, and its label where no view is shown.
 */
class ConfigurableTabPage(screen: components.NavigationHelper, val tabConfig: TabConfig) :
    tech.skot.core.components.SKPagerWithTabs.Page(screen, (tabConfig as TabConfig.CustomTab).tab.label) {
    /** The tab bar shows the tab component's own view (its artwork and selection). */
    override val tabView: tech.skot.core.components.SKComponentVC get() = (tabConfig as TabConfig.CustomTab).tab.view
}

/** How a page's tab is given: [CustomTab], a tab component. */
sealed class TabConfig {
    class CustomTab(val tab: app.cardtab.IconTab) : TabConfig()
}

/**
 * The card pages' links in their promo count texts (the underlined count, MyCardInfoNoPaymentScreen and
 * MyCardInfoWithPaymentScreen, whose count is the promos' one): each opens the promos tab (OpenHelpAction).
 */
internal typealias NoCardBrandsLinkAction = OpenHelpAction
internal typealias CardBrandsLinkAction = OpenHelpAction
internal val promoCountStyle get() = OpenHelpAction

/** Whether the user takes paperless vouchers (the paperless consent that LoadBaAction's screen asks for), as the vouchers list reads it. */
val fr.valtavik.fidelite.model.models.user.UserInfos.hasBA get() = isOblaVioEnabled

/**
 * The brand list's "other card" entry (BrandListScreenModel.launchCardFlow): it asks for the camera, which the
 * card scan needs; granted, the card scan opens (CardFlowSucceeded), else the typed card form (CardFlowFailed).
 */
object CardScanPermission {
    fun request() = app.factory.offersService.getCameraPermission()
}
typealias CardFlowSucceeded = CreateBrandCardAction
typealias CardFlowFailed = CreateCardAction

/** The card wallet's partner brands screen (CardInfoBaseScreen2's screen): the brand list. */
typealias PartnerBrandsScreen = BrandListScreenModel
