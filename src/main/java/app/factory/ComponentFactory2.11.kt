package app.factory

import faq.BooleanForwarder
import faq.BooleanForwarder2
import faq.FooterScreen
import faq.ReceiptItemScreen
import faq.ToggleItemProxy
import zenberix.payment.ZenbeRixRecapErrorProxy
import zenberix.BasketItemScreen
import app.loyalty.cards.BrandExampleItem
import app.loyalty.cards.ImageCardItem
import buttons.ActionButton
import buttons.ActionButtonView
import functions.ZeroArgFunction
import app.mycards.BrightnessCallback
import app.mycards.MyCardInfoFloaScreenVC
import app.mycards.MyCardsScreen
import app.dashboard.product.ArticleClick
import app.dashboard.product.ProductDetailsAction
import components.ContentBox
import components.ContentFactory
import components.FrameView
import components.FrameViewImpl
import components.ListSpec
import components.ListSpecView
import components.LoaderPresenter
import components.LoaderView
import components.PagerView
import components.PagerViewImpl
import components.VisibilityListener
import dates.Birthdate
import app.offers4.ConfigAction
import app.offers4.LoadBrdAction
import app.offers4.ScanEanScreen
import app.articles.EmptyListDelegate
import fidelity.FidelityCardProxy
import app.onboarding.FidelityCardViewModel
import cardheader.CardHeaderVC
import prompt.ImageWithFallback
import app.payment3.FourTimesPaymentProxy
import subscription2.SubscriptionScreen2
import app.fidelity.items.DematDisabledItem
import app.fidelity.items.MessageItem
import app.fidelity.items.NoVoucherItem
import app.shoppinglist.AddArticleAction
import app.shoppinglist.ArticleInfoAction
import app.shoppinglist.ArticleOfferItem
import app.offers.ui.CategoryAdapter
import app.offers.ui.SearchOffersInputAdapter
import composite.SeparatorPage
import payment.CardWithPaymentProxy
import app.payment.data.CardWithPaymentView
import payment.popin.LyfBarcodeViewModel
import popins.SetAddressPopin
import payment.popin.SetAddressPopinProxy
import app.dialog.Alert
import popups.AlertView
import popups.BottomSheet
import popups.BottomSheetView
import app.dialog.DialogVC
import app.dialog.DialogView
import listitems.AdditiveItem
import listitems.EmptyStateItem
import listitems.NutritionalDetailsItem
import listitems.ProductOfferTitleItem
import promos.MesPromosEmptyViewItem
import app.dashboard2.CircularGraphComponent
import app.dashboard2.MostPurchasedItem
import productreview.ProductReviewVC
import receipts.ReceiptItem
import receipts.ReceiptItemView
import review.ReviewInformationsFormTitleAction
import review.ReviewItem
import pelberia.ScanAddScreen
import pelberia.CalbeRixBasketScreen
import pelberia.CalbeRixLaunchAction
import app.scanner.BarcodeScannerFactory
import scanner.BarcodeScannerView
import app.calberix.OpenNextScreenAction2
import app.calberix.CalbeRixOnBoardingScreen
import app.calberix.StartClickedHandler
import app.calberix.TabSelectedListener
import ellavio.AddProductCard2
import scanproducts.AddProductCardView
import ellavio.ModifyQuantityItem
import app.loginsignup.CreateAccountScreen
import app.loginsignup.SetPasswordScreen
import app.loginsignup.SetPasswordScreen2
import signup.SetPasswordView
import app.payment.PaymentSlideScreen
import app.sponsorship.MySponsorshipsTabsScreen
import sponsorship.SponsorList
import app.subscription3.StoreInCardItem
import app.storemap.StoreMapCard
import app.storemap.TapMoreInfoAction
import styles.CategoryColor
import styles.ColorTier
import styles.DpDimen
import styles.DrawableRef
import styles.HexColor
import app.subscription.AdvantageItemProxy
import app.subscription.PriceRatesProxy
import subscription.PriceRatesView
import subscription.PromoTagInfo
import app.subscription.PromoTagItem
import subscription.PromoTagView
import app.subscription.PromoTapAction
import app.subscription.RatesProxy
import subscription.RatesView
import app.subscription.RecurrentPriceProxy
import app.subscription.SubscriptionStatusProxy
import subscription.SubscriptionStatusView
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2
import app.transaction.DividerItem
import app.transaction.DividerItem2
import app.transaction.TransactionTotalItem
import app.offers.ActivateOblaVioView
import app.offers.BrdEnabledTitleDelegate
import app.offers.Discount2
import app.offers.EmptyItemFactory
import app.ui2.ActionBarVC
import widgets.ActionBarView
import widgets.AmountLabel
import app.ui2.CasinoFieldVC
import widgets.CasinoFieldView
import app.ui2.DateChangeHandler
import app.ui2.DatePickerField
import app.ui2.SettingItemVC
import widgets.SettingItemView
import app.ui2.TextFieldDelegate

/*
 * Factory that builds the screen, card and list components of the app.
 * Incoming contracts are cast to the concrete components they are backed by.
 */
class ComponentFactory : ComponentFactoryContract {

    /**
     * Each component argument except visibilityListener is cast with `as` to its concrete view. An
     * argument of any other implementation throws ClassCastException here, before the screen is
     * built. Both manageCard and understandPayment must be SettingItemView.
     */
    override fun myCardInfoFloaScreen(
        visibilityListener: VisibilityListener,
        cardWithPayment: CardWithPaymentView,
        cardsBox: ContentFactory,
        fidelityCard: FidelityCardViewModel,
        loader: LoaderPresenter,
        manageCard: SettingItemVC,
        understandPayment: SettingItemVC
    ): MyCardInfoFloaScreenVC = MyCardInfoFloaScreenVC(
        visibilityListener,
        cardWithPayment as CardWithPaymentProxy,
        cardsBox as ContentBox,
        fidelityCard as FidelityCardProxy,
        loader as LoaderView,
        manageCard as SettingItemView,
        understandPayment as SettingItemView
    )

    override fun additiveItem(name: String, color: ColorTier): AdditiveItem = AdditiveItem(name, color)

    /**
     * alert, cardLoader and makeFavorite are cast. tapMoreInfo and items may be null and reach the
     * card unchanged.
     */
    override fun storeMapCard(
        alert: Alert,
        cardLoader: LoaderPresenter,
        makeFavorite: ActionButton,
        favorite: Boolean,
        tapMoreInfo: TapMoreInfoAction?,
        items: ArrayList<*>?,
        iconInitial: DrawableRef,
        openIconInitial: DrawableRef
    ): StoreMapCard = StoreMapCard(
        alert as AlertView,
        cardLoader as LoaderView,
        makeFavorite as ActionButtonView,
        favorite,
        tapMoreInfo,
        items,
        iconInitial,
        openIconInitial
    )

    /**
     * snackBar is typed d_2 at the contract level, but only an f_2 instance passes the cast.
     */
    override fun zenbeRixRecapError(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        returnButton: ActionButton,
        snackBar: d_2
    ): ZenbeRixRecapErrorProxy = ZenbeRixRecapErrorProxy(
        visibilityListener,
        actionBar as ActionBarView,
        returnButton as ActionButtonView,
        snackBar as f_2
    )

    /**
     * No casts are done here, so this cannot throw on argument type. zoomController may be null.
     */
    override fun toggleItem(label: String, zoomController: BooleanForwarder2?, enabled: Boolean): ToggleItemProxy =
        ToggleItemProxy(label, zoomController, enabled)

    override fun productOfferTitleItem(title: String): ProductOfferTitleItem = ProductOfferTitleItem(title)

    /**
     * inputSearchOffers must be a CasinoFieldView, or construction throws.
     */
    override fun searchOffersInput(inputSearchOffers: CasinoFieldVC): SearchOffersInputAdapter =
        SearchOffersInputAdapter(inputSearchOffers as CasinoFieldView)

    override fun mesPromosEmptyViewItem(tap: ConfigAction): MesPromosEmptyViewItem = MesPromosEmptyViewItem(tap)

    /**
     * receiptItem must be a ReceiptItemView. forwarder may be null.
     */
    override fun receiptItemScreen(
        visibilityListener: VisibilityListener,
        receiptItem: ReceiptItem,
        forwarder: BooleanForwarder?
    ): ReceiptItemScreen = ReceiptItemScreen(
        visibilityListener,
        receiptItem as ReceiptItemView,
        forwarder
    )

    /**
     * oldPrice and price are non-null lists whose element type is not checked here. count gets no
     * range check, so zero or negative values reach the item unchanged. label may be null.
     */
    override fun basketItemScreen(
        addBtn: ActionButton,
        addedBtn: ActionButton,
        bottomSheet: BottomSheet,
        details: ListSpec,
        loader: LoaderPresenter,
        seeDetailBtn: ActionButton,
        oldPrice: ArrayList<*>,
        price: ArrayList<*>,
        count: Int,
        label: String?
    ): BasketItemScreen = BasketItemScreen(
        addBtn as ActionButtonView,
        addedBtn as ActionButtonView,
        bottomSheet as BottomSheetView,
        details as ListSpecView,
        loader as LoaderView,
        seeDetailBtn as ActionButtonView,
        oldPrice,
        price,
        count,
        label
    )

    override fun mostPurchasedItem(
        articleClick: ArticleClick?,
        image: ImageWithFallback?,
        productName: String,
        productRange: String,
        items: ArrayList<*>?,
        enabled: Boolean
    ): MostPurchasedItem = MostPurchasedItem(articleClick, image, productName, productRange, items, enabled)

    /**
     * scanner is accepted as a BarcodeScannerFactory but must be a BarcodeScannerView at runtime.
     * snackBar must be an f_2, not just a d_2.
     */
    override fun scanEanScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        manualEntryButton: ActionButton,
        scanner: BarcodeScannerFactory,
        snackBar: d_2
    ): ScanEanScreen = ScanEanScreen(
        visibilityListener,
        actionBar as ActionBarView,
        manualEntryButton as ActionButtonView,
        scanner as BarcodeScannerView,
        snackBar as f_2
    )

    /**
     * Only promoTag is cast, to PromoTagView. tapAction and info may be null.
     */
    override fun recurrentPrice(
        promoTag: PromoTagItem,
        tapAction: PromoTapAction?,
        info: PromoTagInfo?,
        title: String
    ): RecurrentPriceProxy = RecurrentPriceProxy(promoTag as PromoTagView, tapAction, info, title)

    /**
     * items is a nullable List rather than an ArrayList. With no casts, this never fails on
     * argument type.
     */
    override fun paymentSlideScreen(
        visibilityListener: VisibilityListener,
        subtitle: String?,
        items: List<*>?,
        title: String,
        caption: String?,
        note: String?
    ): PaymentSlideScreen = PaymentSlideScreen(visibilityListener, subtitle, items, title, caption, note)

    override fun setAddressPopin(
        visibilityListener: VisibilityListener,
        sliding: SlidingOptions?,
        callback: SetAddressPopin.DismissingCallback?
    ): SetAddressPopinProxy = SetAddressPopinProxy(visibilityListener, sliding, callback)

    /**
     * pager must be the concrete PagerViewImpl. Any other PagerView implementation fails the cast.
     */
    override fun mySponsorshipsTabsScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        pager: PagerView
    ): MySponsorshipsTabsScreen = MySponsorshipsTabsScreen(
        visibilityListener,
        actionBar as ActionBarView,
        pager as PagerViewImpl
    )

    /**
     * The three nullable callbacks are forwarded as given. Null is not replaced with a no-op here.
     */
    override fun calbeRixOnBoardingScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        addCardButton: ActionButton,
        alert: Alert,
        loader: LoaderPresenter,
        snackBar: d_2,
        tabSelectedListener: TabSelectedListener?,
        openNextScreenAction: OpenNextScreenAction2?,
        startClickedHandler: StartClickedHandler?
    ): CalbeRixOnBoardingScreen = CalbeRixOnBoardingScreen(
        visibilityListener,
        actionBar as ActionBarView,
        addCardButton as ActionButtonView,
        alert as AlertView,
        loader as LoaderView,
        snackBar as f_2,
        tabSelectedListener,
        openNextScreenAction,
        startClickedHandler
    )

    /**
     * All three buttons must be ActionButtonView. description and title are non-null.
     */
    override fun footerScreen(
        contactSavBtn: ActionButton,
        keepCardBtn: ActionButton,
        updateCardBtn: ActionButton,
        description: String,
        title: String
    ): FooterScreen = FooterScreen(
        contactSavBtn as ActionButtonView,
        keepCardBtn as ActionButtonView,
        updateCardBtn as ActionButtonView,
        description,
        title
    )

    /**
     * setPassword is declared as SetPasswordScreen2 but must actually be a SetPasswordView, or the
     * cast throws.
     */
    override fun setPasswordScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        alert: Alert,
        continueButton: ActionButton,
        loader: LoaderPresenter,
        setPassword: SetPasswordScreen2
    ): SetPasswordScreen = SetPasswordScreen(
        visibilityListener,
        actionBar as ActionBarView,
        alert as AlertView,
        continueButton as ActionButtonView,
        loader as LoaderView,
        setPassword as SetPasswordView
    )

    /**
     * There are fourteen casts, evaluated in argument order, and the first one that fails aborts
     * construction. The three price and status proxies must be their matching View types:
     * RatesView, PriceRatesView and SubscriptionStatusView. details may be null and is forwarded
     * as is.
     */
    override fun subscriptionScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        advantages: ListSpec,
        alert: Alert,
        continueButton: ActionButton,
        dialog: DialogVC,
        faqButton: ActionButton,
        itemFriendInvite: SettingItemVC,
        itemSubscriptionManage: SettingItemVC,
        loader: LoaderPresenter,
        snackBar: d_2,
        subscriptionPriceRates: RatesProxy,
        subscriptionPriceRecurrentRates: PriceRatesProxy,
        subscriptionStatus: SubscriptionStatusProxy,
        details: SubscriptionDetails?,
        subscriptionOptionTitleInitial: ArrayList<*>
    ): SubscriptionScreen2 = SubscriptionScreen2(
        visibilityListener,
        actionBar as ActionBarView,
        advantages as ListSpecView,
        alert as AlertView,
        continueButton as ActionButtonView,
        dialog as DialogView,
        faqButton as ActionButtonView,
        itemFriendInvite as SettingItemView,
        itemSubscriptionManage as SettingItemView,
        loader as LoaderView,
        snackBar as f_2,
        subscriptionPriceRates as RatesView,
        subscriptionPriceRecurrentRates as PriceRatesView,
        subscriptionStatus as SubscriptionStatusView,
        details,
        subscriptionOptionTitleInitial
    )

    /**
     * pager must be PagerViewImpl. dialogConfig and dialogActions may be null and are forwarded
     * unchanged.
     */
    override fun calbeRixBasketScreen(
        visibilityListener: VisibilityListener,
        dialog: DialogVC,
        loader: LoaderPresenter,
        pager: PagerView,
        dialogConfig: BasketDialogConfig?,
        dialogActions: BasketDialogActions?
    ): CalbeRixBasketScreen = CalbeRixBasketScreen(
        visibilityListener,
        dialog as DialogView,
        loader as LoaderView,
        pager as PagerViewImpl,
        dialogConfig,
        dialogActions
    )

    override fun advantageItem(title: ArrayList<*>, titleColor: CategoryColor): AdvantageItemProxy =
        AdvantageItemProxy(title, titleColor)

    /**
     * addProductCard must be an AddProductCardView and scanner a BarcodeScannerView. launchAction
     * may be null and is passed through without a default.
     */
    override fun scanAddScreen(
        visibilityListener: VisibilityListener,
        addProductCard: AddProductCard2,
        alert: Alert,
        bottomSheet: BottomSheet,
        dialog: DialogVC,
        scanner: BarcodeScannerFactory,
        launchAction: CalbeRixLaunchAction?
    ): ScanAddScreen = ScanAddScreen(
        visibilityListener,
        addProductCard as AddProductCardView,
        alert as AlertView,
        bottomSheet as BottomSheetView,
        dialog as DialogView,
        scanner as BarcodeScannerView,
        launchAction
    )

    /**
     * actionBar, noButton and yesButton are all cast. Any mismatch throws before the screen
     * exists.
     */
    override fun createAccountScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        noButton: ActionButton,
        yesButton: ActionButton
    ): CreateAccountScreen = CreateAccountScreen(
        visibilityListener,
        actionBar as ActionBarView,
        noButton as ActionButtonView,
        yesButton as ActionButtonView
    )

    /**
     * frame and pager must be the concrete FrameViewImpl and PagerViewImpl. brightnessCallback may
     * be null.
     */
    override fun myCardsScreen(
        visibilityListener: VisibilityListener,
        frame: FrameView,
        pager: PagerView,
        brightnessCallback: BrightnessCallback?
    ): MyCardsScreen = MyCardsScreen(
        visibilityListener,
        frame as FrameViewImpl,
        pager as PagerViewImpl,
        brightnessCallback
    )

    override fun storeInCardItem(text: String?): StoreInCardItem = StoreInCardItem(text)

    /**
     * This divider takes no dimension. Use sizedDivider when a size is needed.
     */
    override fun simpleDivider(): DividerItem2 = DividerItem2()

    override fun transactionTotalItem(text: String?): TransactionTotalItem = TransactionTotalItem(text)

    override fun brandExampleItem(label: String?, action: ZeroArgFunction?): BrandExampleItem =
        BrandExampleItem(label, action)

    /**
     * Each call constructs a new instance, and nothing is cached. The same holds for the other
     * no-argument builders below.
     */
    override fun emptyListDelegate(): EmptyListDelegate = EmptyListDelegate()

    override fun separatorPage(): SeparatorPage = SeparatorPage()

    override fun brdEnabledTitle(): BrdEnabledTitleDelegate = BrdEnabledTitleDelegate()

    override fun articleOfferItem(
        info: ArticleInfoAction?,
        label: String?,
        discount: Discount2?,
        enabled: Boolean,
        addAction: AddArticleAction?,
        items: ArrayList<*>?
    ): ArticleOfferItem = ArticleOfferItem(info, label, discount, enabled, addAction, items)

    override fun nutritionalDetailsItem(action: ProductDetailsAction?): NutritionalDetailsItem =
        NutritionalDetailsItem(action)

    override fun messageItem(name: String?): MessageItem = MessageItem(name)

    override fun amountLabel(amount: AmountSpec?, enabled: Boolean): AmountLabel = AmountLabel(amount, enabled)

    override fun reviewItem(enabled: Boolean, action: ReviewInformationsFormTitleAction?): ReviewItem =
        ReviewItem(enabled, action)

    override fun emptyStateItem(): EmptyStateItem = EmptyStateItem()

    /**
     * dimen may be null and is passed through unchanged.
     */
    override fun sizedDivider(dimen: DpDimen?): DividerItem = DividerItem(dimen)

    override fun sponsorList(items: ArrayList<*>?): SponsorList = SponsorList(items)

    override fun lyfBarcode(): LyfBarcodeViewModel = LyfBarcodeViewModel()

    /**
     * The first constructor argument is always null, so callers of this factory cannot supply it.
     * Only value is forwarded, and it may itself be null.
     */
    override fun cardHeader(value: Boolean?): CardHeaderVC = CardHeaderVC(null, value)

    override fun activateOblaVio(action: LoadBrdAction?): ActivateOblaVioView = ActivateOblaVioView(action)

    /**
     * Arguments are forwarded in declaration order: label is second and handler is third.
     * Reordering these parameters changes which constructor slot receives each value.
     */
    override fun datePickerField(
        title: String?,
        label: DateChangeHandler?,
        handler: Boolean?,
        hint: String?,
        birthdate: Birthdate?
    ): DatePickerField = DatePickerField(title, label, handler, hint, birthdate)

    override fun circularGraph(): CircularGraphComponent = CircularGraphComponent()

    override fun dematDisabledItem(action: ZeroArgFunction?): DematDisabledItem = DematDisabledItem(action)

    override fun fourTimesPayment(): FourTimesPaymentProxy = FourTimesPaymentProxy()

    override fun emptyItem(): EmptyItemFactory = EmptyItemFactory()

    override fun imageCardItem(image: ImageWithFallback?): ImageCardItem = ImageCardItem(image)

    override fun modifyQuantityItem(
        count: Int,
        amount: AmountSpec?,
        enabled: Boolean,
        selected: Boolean
    ): ModifyQuantityItem = ModifyQuantityItem(count, amount, enabled, selected)

    override fun noVoucherItem(): NoVoucherItem = NoVoucherItem()

    override fun productReview(): ProductReviewVC = ProductReviewVC()

    override fun textField(
        hint: String?,
        text: String?,
        action: ZeroArgFunction?
    ): TextFieldDelegate = TextFieldDelegate(hint, text, action)

    override fun categoryItem(
        color: HexColor?,
        imageUrl: String?,
        layoutId: String?,
        action: ZeroArgFunction?
    ): CategoryAdapter = CategoryAdapter(color, imageUrl, layoutId, action)
}
