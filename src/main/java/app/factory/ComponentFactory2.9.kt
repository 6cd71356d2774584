package app.factory

import app.casino.checkitem.CheckItemViewType
import app.casino.checkitem.ItemTapHandler
import app.casino.checkitem.NullSafeTap
import app.casino.checkitem.SmileyButtonType
import app.casino.checkitem.SmileyButtonViewType
import app.cardoptions.BlocCbSmallCardsAndOptions
import app.cardoptions.CardOptionsPresenter
import app.dashboard.WebPageScreen2
import app.dashboard.product.DashboardScreen2
import app.dashboard2.CircularGraphComponent
import app.dashboard2.GraphBarItem
import app.dashboard2.ValueChart
import app.dashboard2.VerticalLegendChart
import app.fidelity.items.BaItemCardItem
import app.fidelity.items.BaItemVC
import app.fidelity.items.VoucherCardView
import app.loginsignup.LoginSignUpScreen3
import app.mycards.MyCardInfoScreen
import app.mycards.SearchBrandsScreen
import app.offers.Discount2
import app.offers.DiscountType
import app.offers.OfferNewOfferViewFactory
import app.offers.OfferSeeAllItem
import app.offers.OfferTypeCdgsSmallItem
import app.offers.SmallOfferItem
import app.offers4.CatalogsScreenProxy
import app.offers4.ShowOfferAction
import app.onboarding.NotificationsPopinScreen
import app.calberix.CalbeRixBlockedScreen
import app.subscription2.InStoreBarcodeScreen
import app.subscription2.ScreenRefresher
import app.subscription3.StoreInCardItem
import app.subscription3.StoreInCardSpec
import app.payment.AddCbEnrollScreen2
import app.shoppinglist.SearchSuggestionScreenImpl
import app.shoppinglist.ShoppingListEvents
import app.shoppinglist.ShoppingListScreenProxy
import app.articles.CheckoutScreen
import app.articles.SearchDelegate
import app.transaction.TransactionCodesItem
import app.onboarding.HideDialogAction
import app.onboarding.HideDialogSecondaryAction
import app.sponsorship.BackgroundStyled
import app.sponsorship.SponsorshipHeader
import app.ui2.ActionBarVC
import app.ui2.ArrowFieldDelegate
import app.ui2.CardSectionView
import app.ui2.CasinoFieldVC
import app.ui2.HiddenIconItem
import app.ui2.LabelItem
import app.ui2.LabelView
import app.ui2.ProgressBarVC
import app.ui2.SelectionView
import app.ui2.StepView
import app.ui2.SwitchFieldItem
import zenberix.BulletItemDelegate
import composite.WebPage
import components.ContentFactory
import components.ListSpec
import components.ListSpecBase
import components.LoaderPresenter
import components.LoaderView
import components.PagerSpec
import components.PagerVC
import components.ProductContentSpec
import components.VisibilityListener
import components.WebViewSpec
import components.WebViewVC
import controls.ActionButton
import controls.ButtonSpec
import controls.CommentaryItem
import controls.QuizOptions
import controls.SearchFieldSpec
import controls.SearchFieldView
import calberix.CalbeRixEvalScreenVC
import calberix.CalbeRixRatingScreen
import app.dialog.Alert
import app.dialog.AlertSpec
import popups.BottomSheetSpec
import popups.BottomSheetView
import app.dialog.DialogVC
import app.dialog.DialogView
import faq.PromoSuccessProxy
import faq.VerifAboProxy
import functions.ZeroArgFunction
import resources.ColorTier
import resources.DrawableRef
import resources.ResourceValue
import prompt.ImageWithFallback
import ellavio.AddProductCard2
import ellavio.CalbeRixPanel
import pelberia.AddManualScreen
import pelberia.CancelBasketLaunchLambda
import pelberia.PopinCancelBasketScreen
import pelberia.RestartScanLambda
import pelberia.SelectBakeryAction
import pelberia.SelectFruitsAction
import pelberia.SelectVegAction
import pelberia.ShoppingListScreen
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2
import transactions.ui.SavingBannerItem

/*
 * Builds screens, views and items from their parts, casting each part to the
 * concrete class the built object expects.
 */
class ComponentFactory2 : ComponentFactory {
    /**
     * Every `as` cast throws ClassCastException when the part is a different implementation of its
     * interface. Arguments are evaluated before the constructor runs, so a failed cast means the
     * screen is never constructed. snackBar must be an f_2.
     */
    override fun createAddCardView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        addCardButton: ButtonSpec,
        alert: AlertSpec,
        loader: LoaderView,
        snackBar: d_2
    ): AddCbEnrollScreen2 =
        AddCbEnrollScreen2(
            visibilityListener,
            actionBar as ActionBarVC,
            addCardButton as ActionButton,
            alert as Alert,
            loader as LoaderPresenter,
            snackBar as f_2
        )

    /**
     * The three select actions may be null and are forwarded without a check. The factory does not
     * require any of them to be set.
     */
    override fun createAddProductView(
        visibilityListener: VisibilityListener,
        addProductCard: CalbeRixPanel,
        alert: AlertSpec,
        barcode: LabelItem,
        bottomSheet: BottomSheetSpec,
        dialog: DialogView,
        loader: LoaderView,
        validateButton: ButtonSpec,
        selectBakery: SelectBakeryAction?,
        selectFruits: SelectFruitsAction?,
        selectVeg: SelectVegAction?
    ): AddManualScreen =
        AddManualScreen(
            visibilityListener,
            addProductCard as AddProductCard2,
            alert as Alert,
            barcode as CasinoFieldVC,
            bottomSheet as BottomSheetView,
            dialog as DialogVC,
            loader as LoaderPresenter,
            validateButton as ActionButton,
            selectBakery,
            selectFruits,
            selectVeg
        )

    /**
     * No part is cast here, so the factory itself cannot throw. subtitle and title are both
     * Strings, so swapping them would compile. text and icon may be null and are forwarded as is.
     */
    override fun createBannerItem(
        text: String?,
        background: ResourceValue,
        subtitle: String,
        icon: DrawableRef?,
        title: String
    ): SavingBannerItem {
        return SavingBannerItem(text, background, subtitle, icon, title)
    }

    /**
     * screenRefresher may be null and reaches InStoreBarcodeScreen unchecked. storeInCard must be
     * a StoreInCardItem.
     */
    override fun createBottomCtaView(
        visibilityListener: VisibilityListener,
        bottomCta: ButtonSpec,
        storeInCard: StoreInCardSpec,
        screenRefresher: ScreenRefresher?
    ): InStoreBarcodeScreen {
        return InStoreBarcodeScreen(visibilityListener,
            bottomCta as ActionButton,
            storeInCard as StoreInCardItem, screenRefresher)
    }

    /**
     * The same list reference is handed over; the factory makes no copy.
     */
    override fun createBulletList(bullet: ArrayList<Any>): BulletItemDelegate =
        BulletItemDelegate(bullet)

    /**
     * The return type is inferred from the expression, so building a different class here changes
     * the override's declared type. image and imageUrl may both be null and are both forwarded.
     */
    override fun createClipSkipCard(
        clipButton: ButtonSpec,
        skipButton: ButtonSpec,
        image: ImageWithFallback?,
        imageUrl: String?,
        onTap: ShowOfferAction?,
        title: String
    ) = OfferNewOfferViewFactory(
        clipButton as ActionButton,
        skipButton as ActionButton,
        image, imageUrl, onTap, title
    )

    /**
     * Nothing is cast; onTap is forwarded as given.
     */
    override fun createColoredLabelItem(
        color: ColorTier,
        label: String,
        onTap: ZeroArgFunction
    ): OfferSeeAllItem {
        return OfferSeeAllItem(color, label, onTap)
    }

    /**
     * commentary must be a CommentaryItem, or the cast throws before the screen exists.
     */
    override fun createCommentaryView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        commentary: QuizOptions,
        loader: LoaderView
    ): CalbeRixRatingScreen {
        return CalbeRixRatingScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            commentary as CommentaryItem,
            loader as LoaderPresenter
        )
    }

    /**
     * Both buttons share a type. Connect comes before create, and a swap would compile.
     */
    override fun createConnectAccountView(
        visibilityListener: VisibilityListener,
        alert: AlertSpec,
        connectButton: ButtonSpec,
        createAccountButton: ButtonSpec
    ): LoginSignUpScreen3 {
        return LoginSignUpScreen3(
            visibilityListener,
            alert as Alert,
            connectButton as ActionButton,
            createAccountButton as ActionButton
        )
    }

    /**
     * Unlike most builders here, visibilityListener is neither the first parameter nor the first
     * argument. It is passed fourth because that is the position this constructor takes it in.
     */
    override fun createContinueView(
        actionBar: CardSectionView,
        list: ListSpecBase,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        continueBtn: ButtonSpec,
        dialog: DialogView
    ): VerifAboProxy {
        return VerifAboProxy(
            actionBar as ActionBarVC,
            list as ListSpec,
            loader as LoaderPresenter,
            visibilityListener,
            continueBtn as ActionButton,
            dialog as DialogVC
        )
    }

    /**
     * The label lists are typed ArrayList<Any>, so the compiler checks nothing about their
     * elements. Only list may be null. showBadge and isVertical are both Boolean, so their order
     * is unchecked.
     */
    override fun createDiscountBadgeItem(
        bottomLeftLabel: ArrayList<Any>,
        list: ArrayList<Any>?,
        discount: Discount2?,
        image: ImageWithFallback?,
        discountBackgroundColor: ColorTier,
        showBadge: Boolean,
        isVertical: Boolean,
        topLabel: ArrayList<Any>
    ): OfferTypeCdgsSmallItem {
        return OfferTypeCdgsSmallItem(
            bottomLeftLabel,
            list,
            discount,
            image,
            discountBackgroundColor,
            showBadge,
            isVertical,
            topLabel
        )
    }

    /**
     * alert is the only part cast here. discountType may be null and is forwarded unchanged.
     */
    override fun createDiscountItem(
        alert: AlertSpec,
        bottomLeftLabel: ArrayList<Any>,
        list: ArrayList<Any>?,
        image: ImageWithFallback?,
        discountBackgroundColor: ColorTier,
        discountType: DiscountType?,
        showBadge: Boolean,
        title: ArrayList<Any>,
        topLabel: ArrayList<Any>
    ): SmallOfferItem {
        return SmallOfferItem(
            alert as Alert,
            bottomLeftLabel,
            list,
            image,
            discountBackgroundColor,
            discountType,
            showBadge,
            title,
            topLabel
        )
    }

    /**
     * The three smileys share one type, so the Ko, Meh, Super order is checked by nothing but this
     * list. snackColorInitial is passed without a cast.
     */
    override fun createEvaluationView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        backButton: ButtonSpec,
        evalItems: ProductContentSpec,
        loader: LoaderView,
        smileyKoButton: SmileyButtonType,
        smileyMehButton: SmileyButtonType,
        smileySuperButton: SmileyButtonType,
        snackColorInitial: ColorTier
    ): CalbeRixEvalScreenVC {
        return CalbeRixEvalScreenVC(
            visibilityListener,
            actionBar as ActionBarVC,
            backButton as ActionButton,
            evalItems as ContentFactory,
            loader as LoaderPresenter,
            smileyKoButton as SmileyButtonViewType,
            smileyMehButton as SmileyButtonViewType,
            smileySuperButton as SmileyButtonViewType,
            snackColorInitial
        )
    }

    /**
     * The return type is inferred from the constructed class.
     */
    override fun createIconItem(
        isHidden: Boolean,
        iconInitial: DrawableRef
    ) = HiddenIconItem(isHidden, iconInitial)


    /**
     * tap and tapHandler are both nullable and forwarded unchecked, so the item may receive
     * neither.
     */
    override fun createLabeledItem(
        tap: NullSafeTap?,
        tapHandler: ItemTapHandler?,
        subLabels: List<Any>?,
        labelInitial: ArrayList<Any>,
        icon: DrawableRef?,
        startIconInitial: DrawableRef,
        properties: List<Any>?
    ): CheckItemViewType {
        return CheckItemViewType(
            tap,
            tapHandler,
            subLabels,
            labelInitial,
            icon,
            startIconInitial,
            properties
        )
    }

    /**
     * The three StepView parts all become ProgressBarVC, and both month buttons become
     * ActionButton. Swapping any of them still compiles and casts, so the argument order alone
     * decides which bar or button is which.
     */
    override fun createMonthlyProgressView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        cagnottageProgress: StepView,
        circularGraph: ValueChart,
        graphBar: VerticalLegendChart,
        immediateReducProgress: StepView,
        loader: LoaderView,
        monthDotIndicators: ListSpecBase,
        mostPurchasedList: ProductContentSpec,
        nextMonthButton: ButtonSpec,
        previousMonthButton: ButtonSpec,
        vouchersProgress: StepView
    ): DashboardScreen2 {
        return DashboardScreen2(
            visibilityListener,
            actionBar as ActionBarVC,
            cagnottageProgress as ProgressBarVC,
            circularGraph as CircularGraphComponent,
            graphBar as GraphBarItem,
            immediateReducProgress as ProgressBarVC,
            loader as LoaderPresenter,
            monthDotIndicators as ListSpec,
            mostPurchasedList as ContentFactory,
            nextMonthButton as ActionButton,
            previousMonthButton as ActionButton,
            vouchersProgress as ProgressBarVC
        )
    }

    /**
     * page may be null and is passed through without a cast.
     */
    override fun createPagerView(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        pager: PagerSpec,
        page: PagerPage?
    ): CatalogsScreenProxy {
        return CatalogsScreenProxy(
            visibilityListener,
            loader as LoaderPresenter,
            pager as PagerVC,
            page
        )
    }

    /**
     * Title and subtitle may both be null; no part is cast.
     */
    override fun createPairView(
        visibilityListener: VisibilityListener,
        blockedTitle: BlockedTitle?,
        blockedSubtitle: BlockedSubtitle?
    ): CalbeRixBlockedScreen {
        return CalbeRixBlockedScreen(visibilityListener, blockedTitle, blockedSubtitle)
    }

    /**
     * backBtn and resetAndBackToPromo are both cast to ActionButton, so their order is unchecked.
     */
    override fun createPromoSuccessView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        backBtn: ButtonSpec,
        resetAndBackToPromo: ButtonSpec
    ): PromoSuccessProxy {
        return PromoSuccessProxy(
            visibilityListener,
            actionBar as ActionBarVC,
            backBtn as ActionButton,
            resetAndBackToPromo as ActionButton,
        )
    }

    /**
     * All four values are Strings, so an argument out of place compiles silently. Keep checkout,
     * operator, receipt, storeCode in this order.
     */
    override fun createReceiptItem(
        checkout: String,
        operator: String,
        receipt: String,
        storeCode: String
    ): TransactionCodesItem {
        return TransactionCodesItem(checkout, operator, receipt, storeCode)
    }

    /**
     * searchField must be a SearchFieldView, and list must be a ListSpec.
     */
    override fun createSearchListView(
        visibilityListener: VisibilityListener,
        closeButton: ButtonSpec,
        list: ListSpecBase,
        loader: LoaderView,
        searchField: SearchFieldSpec
    ): SearchBrandsScreen {
        return SearchBrandsScreen(
            visibilityListener,
            closeButton as ActionButton,
            list as ListSpec,
            loader as LoaderPresenter,
            searchField as SearchFieldView
        )
    }


    /**
     * search arrives as a CheckoutScreen and must be a SearchDelegate.
     */
    override fun createSearchView(
        visibilityListener: VisibilityListener,
        bottomSheet: BottomSheetSpec,
        closeButton: ButtonSpec,
        dialog: DialogView,
        list: ListSpecBase,
        loader: LoaderView,
        search: CheckoutScreen,
        snackBar: d_2
    ): SearchSuggestionScreenImpl {
        return SearchSuggestionScreenImpl(
            visibilityListener,
            bottomSheet as BottomSheetView,
            closeButton as ActionButton,
            dialog as DialogVC,
            list as ListSpec,
            loader as LoaderPresenter,
            search as SearchDelegate,
            snackBar as f_2
        )
    }

    /**
     * autoLight and touchId are both cast to SwitchFieldItem. Exchanging them compiles and runs,
     * but wires each switch to the other setting.
     */
    override fun createSecuritySettingsView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        autoLight: SelectionView,
        loader: LoaderView,
        modifyPin: LabelView,
        snackBar: d_2,
        touchId: SelectionView
    ): CardOptionsPresenter {
        return CardOptionsPresenter(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            autoLight as SwitchFieldItem,
            loader as LoaderPresenter,
            modifyPin as ArrowFieldDelegate,
            snackBar as f_2,
            touchId as SwitchFieldItem
        )
    }

    /**
     * shoppingList must be a ShoppingListScreenProxy.
     */
    override fun createShoppingListView(
        visibilityListener: VisibilityListener,
        shoppingList: ShoppingListEvents
    ): ShoppingListScreen {
        return ShoppingListScreen(
            visibilityListener,
            shoppingList as ShoppingListScreenProxy
        )
    }

    /**
     * Both actions may be null and are forwarded unchanged.
     */
    override fun createSimpleView(
        visibilityListener: VisibilityListener,
        cancelBasketLaunch: CancelBasketLaunchLambda?,
        restartScan: RestartScanLambda?
    ): PopinCancelBasketScreen {
        return PopinCancelBasketScreen(
            visibilityListener,
            cancelBasketLaunch,
            restartScan
        )
    }

    /**
     * offerAmount and receiveAmount are both Strings; their order must match the header's
     * constructor. background may be null.
     */
    override fun createSponsorshipHeader(
        background: BackgroundStyled.Background?,
        info: String,
        offerAmount: String,
        receiveAmount: String,
        labelOffer: ArrayList<Any>,
        labelReceive: ArrayList<Any>
    ): SponsorshipHeader {
        return SponsorshipHeader(background, info, offerAmount, receiveAmount, labelOffer, labelReceive)
    }

    /**
     * isVertical and isToActivate are both Boolean, so exchanging them compiles silently.
     */
    override fun createToggleItem(
        cb1: DrawableRef,
        icon: DrawableRef?,
        isVertical: Boolean,
        isToActivate: Boolean
    ): BlocCbSmallCardsAndOptions {
        return BlocCbSmallCardsAndOptions(cb1, icon, isVertical, isToActivate)
    }

    /**
     * The initial balance and name lists are forwarded without a copy; only loader and pager are
     * cast.
     */
    override fun createUserBalanceView(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        pager: PagerSpec,
        userBalanceInitial: ArrayList<Any>,
        userNameInitial: ArrayList<Any>
    ): MyCardInfoScreen {
        return MyCardInfoScreen(
            visibilityListener,
            loader as LoaderPresenter,
            pager as PagerVC,
            userBalanceInitial,
            userNameInitial
        )
    }

    /**
     * Either hide action may be null. Only activateButton is cast.
     */
    override fun createActivateView(
        visibilityListener: VisibilityListener,
        activateButton: ButtonSpec,
        hideDialog: HideDialogAction?,
        hideDialogSecondary: HideDialogSecondaryAction?,
        title: ArrayList<Any>
    ): NotificationsPopinScreen {
        return NotificationsPopinScreen(
            visibilityListener,
            activateButton as ActionButton,
            hideDialog,
            hideDialogSecondary,
            title
        )
    }

    /**
     * card must be a BaItemCardItem; validity is forwarded as given.
     */
    override fun createCardValidity(card: VoucherCardView, validity: List<Any>): BaItemVC {
        return BaItemVC(card as BaItemCardItem, validity)
    }

    override fun createWebContentView(visibilityListener: VisibilityListener, webView: WebViewSpec): WebPage {
        return WebPage(visibilityListener, webView as WebViewVC)
    }

    /**
     * actionBar and webView are both cast, and either cast can throw.
     */
    override fun createWebViewScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, webView: WebViewSpec): WebPageScreen2 {
        return WebPageScreen2(visibilityListener, actionBar as ActionBarVC, webView as WebViewVC)
    }
}
