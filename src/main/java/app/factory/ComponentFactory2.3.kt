package app.factory

import account.SubscriptionCardVC
import account.SubscriptionCardViewProxy
import actions.TapAction
import articles.Article
import articles.ArticleNameViewProxy
import articles.ArticleStatusViewProxy
import articles.StatusTapAction
import banners.BackgroundBannerViewProxy
import brands.BrandItemViewProxy
import buttons.ButtonVC
import buttons.ButtonViewProxy
import buttons.IconButtonVC
import buttons.IconButtonViewProxy
import cards.CardSelectorVC
import cards.CardSelectorViewProxy
import components.ContainerVC
import components.ContainerViewProxy
import components.ListVC
import components.ListViewProxy
import components.LoaderVC
import components.LoaderViewProxy
import components.VisibilityListener
import coupons.CouponTapAction
import coupons.CouponViewProxy
import faq.FaqLabelViewProxy
import faq.FaqListScreenViewProxy
import faq.FaqScreenViewProxy
import footer.HomeFooterVC
import footer.HomeFooterViewProxy
import cardheader.CardHeaderVC
import header.CardHeaderViewProxy
import images.ImageSource
import loading.LoadingScreenViewProxy
import main.MainScreenViewProxy
import menu.MenuItemViewProxy
import messages.MessageScreen
import messages.MessageScreenViewProxy
import modals.AlertVC
import modals.AlertViewProxy
import modals.BottomSheetVC
import modals.BottomSheetViewProxy
import app.dialog.DialogVC
import modals.DialogViewProxy
import navigation.BottomNavVC
import navigation.BottomNavViewProxy
import newoffers.NewOffersVC
import newoffers.NewOffersViewProxy
import offers.OfferTapAction
import offers.OffersController
import offers.OffersScreenViewProxy
import offertiles.OfferTileViewProxy
import payment.PaymentScreenInput
import payment.PaymentScreenOptions
import payment.PaymentScreenViewProxy
import paymentoptions.BarCodeGeneratorVC
import paymentoptions.BarCodeGeneratorViewProxy
import paymentoptions.OptionCard
import paymentoptions.OptionCardVC
import paymentoptions.OptionCardViewProxy
import products.ProductHeaderViewProxy
import promos.PromoImageScreenViewProxy
import promos.PromosScreenViewProxy
import quantity.QuantityScreen
import quantity.QuantityWarningViewProxy
import resources.Color
import resources.Icon
import resources.ThemeColor
import review.ReviewItemVC
import review.ReviewItemViewProxy
import review.ReviewPopinViewProxy
import rows.IconRow
import rows.IconRowViewProxy
import savings.SavingsViewProxy
import scan.ScanHomeScreenViewProxy
import screens.ListScreenViewProxy
import search.SearchInputVC
import search.SearchInputViewProxy
import shopping.AddItemViewProxy
import stores.SelectStoreScreenViewProxy
import subscriptions.SubscriptionRatesViewProxy
import subscriptions.SubscriptionStatusViewProxy
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2
import titles.TitleViewProxy
import app.ui2.ActionBarVC
import widgets.ActionBarViewProxy
import widgets.BannerVC
import widgets.BannerViewProxy
import widgets.NutriscoreVC
import widgets.NutriscoreViewProxy
import widgets.SgoBandeau
import widgets.SgoBandeauVC
import widgets.SgoBandeauViewProxy
import widgets.ThreeButtonsSwitchVC
import widgets.ThreeButtonsSwitchViewProxy

/*
 * Builds the view proxies of screens, lists, items and views, casting each component
 * handed in to its matching proxy type.
 */
class ComponentFactory2 : ViewInjector {
    /**
     * The ViewInjector signatures take VC types, so the compiler never checks these casts; a
     * component not created as its ViewProxy fails here at runtime with ClassCastException, before
     * the screen proxy exists.
     */
    override fun promosScreen(
        actionBar: ActionBarVC,
        list: ListVC,
        loader: LoaderVC,
        visibilityListener: VisibilityListener,
        noPromoBtn: ButtonVC,
        dialog: DialogVC
    ): PromosScreenViewProxy =
        PromosScreenViewProxy(
            actionBar as ActionBarViewProxy,
            list as ListViewProxy,
            loader as LoaderViewProxy,
            visibilityListener,
            noPromoBtn as ButtonViewProxy,
            dialog as DialogViewProxy
        )

    /**
     * Only nutriscore is cast; a null image is passed on as is.
     */
    override fun productHeader(nutriscore: NutriscoreVC, image: ImageSource?, productName: String): ProductHeaderViewProxy =
        ProductHeaderViewProxy(nutriscore as NutriscoreViewProxy, image, productName)

    override fun iconRow(
        leftIcon: Icon,
        action: IconRow.Action?,
        title: String,
        subtitle: String?,
        enabled: Boolean
    ): IconRowViewProxy =
        IconRowViewProxy(leftIcon, action, title, subtitle, enabled)

    override fun brandItem(brandId: String?, logo: ImageSource?, brandName: String, onTap: TapAction?): BrandItemViewProxy =
        BrandItemViewProxy(brandId, logo, brandName, onTap)

    override fun title(title: String): TitleViewProxy =
        TitleViewProxy(title)

    /**
     * countdownButton, countdownWarningButton and payButton are all ButtonVC, so swapping two of
     * them still compiles; they must stay in the order PaymentScreenViewProxy declares. input and
     * options may be null and are passed on without a check, while each component argument is cast
     * and throws ClassCastException if it is not its ViewProxy.
     */
    override fun paymentScreen(
        alert: AlertVC,
        casinoThreeButtonsSwitch: ThreeButtonsSwitchVC,
        countdownButton: ButtonVC,
        countdownWarningButton: ButtonVC,
        dialog: DialogVC,
        helpButton: IconButtonVC,
        loader: LoaderVC,
        p4xOptionCard: OptionCardVC,
        payButton: ButtonVC,
        selectCbCard: CardSelectorVC,
        input: PaymentScreenInput?,
        options: PaymentScreenOptions?,
        backgroundInitial: Icon,
        errorMessageColorInitial: Color,
        enabled: Boolean
    ): PaymentScreenViewProxy =
        PaymentScreenViewProxy(
            alert as AlertViewProxy,
            casinoThreeButtonsSwitch as ThreeButtonsSwitchViewProxy,
            countdownButton as ButtonViewProxy,
            countdownWarningButton as ButtonViewProxy,
            dialog as DialogViewProxy,
            helpButton as IconButtonViewProxy,
            loader as LoaderViewProxy,
            p4xOptionCard as OptionCardViewProxy,
            payButton as ButtonViewProxy,
            selectCbCard as CardSelectorViewProxy,
            input,
            options,
            backgroundInitial,
            errorMessageColorInitial,
            enabled
        )

    /**
     * subtitle is an ArrayList of unknown element type; this method neither reads nor checks it.
     */
    override fun faqScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        faqList: ListVC,
        subtitle: ArrayList<*>
    ): FaqScreenViewProxy =
        FaqScreenViewProxy(visibilityListener, actionBar as ActionBarViewProxy, faqList as ListViewProxy, subtitle)

    /**
     * snackBar arrives as d_2 and is cast to f_2, so a d_2 that is not an f_2 throws here. code
     * and description may be null and are handed on unchanged.
     */
    override fun coupon(
        copyCodeButton: ButtonVC,
        loader: LoaderVC,
        seeOfferButton: ButtonVC,
        snackBar: d_2,
        code: String?,
        couponImage: ImageSource,
        description: String?,
        codeVisible: Boolean,
        actionHandler: ActionHandler?,
        topLabel: String,
        highlighted: Boolean
    ): CouponViewProxy =
        CouponViewProxy(
            copyCodeButton as ButtonViewProxy,
            loader as LoaderViewProxy,
            seeOfferButton as ButtonViewProxy,
            snackBar as f_2,
            code,
            couponImage,
            description,
            codeVisible,
            actionHandler,
            topLabel,
            highlighted
        )

    /**
     * content is cast to ContainerViewProxy; onTapAdd is non-null.
     */
    override fun addItem(content: ContainerVC, onTapAdd: TapAction): AddItemViewProxy =
        AddItemViewProxy(content as ContainerViewProxy, onTapAdd)

    /**
     * content may be null; loader must be a LoaderViewProxy.
     */
    override fun sgoBandeau(loader: LoaderVC, content: SgoBandeau.Content?): SgoBandeauViewProxy =
        SgoBandeauViewProxy(loader as LoaderViewProxy, content)

    /**
     * discoverPaymentItem and shoppingListItem are both BannerVC and are told apart only by
     * position. handler may be null.
     */
    override fun scanHomeScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        cardSelectCb: CardSelectorVC,
        dialog: DialogVC,
        discoverPaymentItem: BannerVC,
        loader: LoaderVC,
        scanStores: ListVC,
        shoppingListItem: BannerVC,
        snackBar: d_2,
        handler: ScanHomeHandler?
    ): ScanHomeScreenViewProxy =
        ScanHomeScreenViewProxy(
            visibilityListener,
            actionBar as ActionBarViewProxy,
            cardSelectCb as CardSelectorViewProxy,
            dialog as DialogViewProxy,
            discoverPaymentItem as BannerViewProxy,
            loader as LoaderViewProxy,
            scanStores as ListViewProxy,
            shoppingListItem as BannerViewProxy,
            snackBar as f_2,
            handler
        )

    override fun messageScreen(
        visibilityListener: VisibilityListener,
        alert: AlertVC,
        doneButton: ButtonVC,
        loader: LoaderVC,
        message: String,
        onTapClose: MessageScreen.CloseAction,
        actionHandler: ActionHandler?
    ): MessageScreenViewProxy =
        MessageScreenViewProxy(
            visibilityListener,
            alert as AlertViewProxy,
            doneButton as ButtonViewProxy,
            loader as LoaderViewProxy,
            message,
            onTapClose,
            actionHandler
        )

    /**
     * expired and renewable are both Boolean, and progressColorInitial and statusColorInitial are
     * both Color, so their positions must match the proxy. The list is handed on without looking
     * at its elements.
     */
    override fun subscriptionStatus(
        expiresInDaysInitial: ArrayList<*>,
        expired: Boolean,
        iconInitial: Icon,
        renewable: Boolean,
        progressColorInitial: Color,
        statusColorInitial: Color
    ): SubscriptionStatusViewProxy =
        SubscriptionStatusViewProxy(
            expiresInDaysInitial,
            expired,
            iconInitial,
            renewable,
            progressColorInitial,
            statusColorInitial
        )

    /**
     * The three ListVC lists and the two BannerVC banners (bnBrd, catalogPromos) can be swapped
     * without a compile error, so the argument order must mirror the proxy's parameters. Only the
     * component arguments are cast; the four nullable home* callbacks pass through as is.
     */
    override fun offersScreen(
        visibilityListener: VisibilityListener,
        accountSubscriptionCard: SubscriptionCardVC,
        alert: AlertVC,
        allOffersList: ListVC,
        bnBrd: BannerVC,
        bottomSheet: BottomSheetVC,
        cardHeader: CardHeaderVC,
        catalogPromos: BannerVC,
        dialog: DialogVC,
        highlightedOffersList: ListVC,
        homeFooter: HomeFooterVC,
        loader: LoaderVC,
        newOffers: NewOffersVC,
        onlyForMeOffersList: ListVC,
        reviewItem: ReviewItemVC,
        searchOffersInput: SearchInputVC,
        sgoBandeau: SgoBandeauVC,
        shoppingItems: ContainerVC,
        snackBar: d_2,
        homeListener: OffersHomeListener?,
        homeHandler: OffersHomeHandler?,
        homeCallback: OffersHomeCallback?,
        homeAction: OffersHomeAction?
    ): OffersScreenViewProxy =
        OffersScreenViewProxy(
            visibilityListener,
            accountSubscriptionCard as SubscriptionCardViewProxy,
            alert as AlertViewProxy,
            allOffersList as ListViewProxy,
            bnBrd as BannerViewProxy,
            bottomSheet as BottomSheetViewProxy,
            cardHeader as CardHeaderViewProxy,
            catalogPromos as BannerViewProxy,
            dialog as DialogViewProxy,
            highlightedOffersList as ListViewProxy,
            homeFooter as HomeFooterViewProxy,
            loader as LoaderViewProxy,
            newOffers as NewOffersViewProxy,
            onlyForMeOffersList as ListViewProxy,
            reviewItem as ReviewItemViewProxy,
            searchOffersInput as SearchInputViewProxy,
            sgoBandeau as SgoBandeauViewProxy,
            shoppingItems as ContainerViewProxy,
            snackBar as f_2,
            homeListener,
            homeHandler,
            homeCallback,
            homeAction
        )

    override fun offerTile(tap: OfferTapAction): OfferTileViewProxy =
        OfferTileViewProxy(tap)

    /**
     * selectStoreButton must have been built as a ButtonViewProxy.
     */
    override fun selectStoreScreen(visibilityListener: VisibilityListener, selectStoreButton: ButtonVC): SelectStoreScreenViewProxy =
        SelectStoreScreenViewProxy(visibilityListener, selectStoreButton as ButtonViewProxy)

    /**
     * dialog, list and loader are each cast to their ViewProxy.
     */
    override fun listScreen(
        visibilityListener: VisibilityListener,
        dialog: DialogVC,
        list: ListVC,
        loader: LoaderVC
    ): ListScreenViewProxy =
        ListScreenViewProxy(visibilityListener, dialog as DialogViewProxy, list as ListViewProxy, loader as LoaderViewProxy)

    /**
     * label is passed on with no check of its elements or size.
     */
    override fun faqLabel(label: ArrayList<*>): FaqLabelViewProxy =
        FaqLabelViewProxy(label)

    /**
     * rates must be a ListViewProxy or this throws.
     */
    override fun subscriptionRates(rates: ListVC): SubscriptionRatesViewProxy =
        SubscriptionRatesViewProxy(rates as ListViewProxy)

    override fun promoImageScreen(
        visibilityListener: VisibilityListener,
        tapAction: CouponTapAction?,
        image: Icon,
        title: String?
    ): PromoImageScreenViewProxy =
        PromoImageScreenViewProxy(visibilityListener, tapAction, image, title)

    /**
     * The snackbar cast from d_2 to f_2 fails like the component casts. cardLabelInitial and
     * totalInitial are untyped lists passed on unchecked; an empty list reaches the proxy as is.
     */
    override fun savings(
        calculerEconomiesButton: ButtonVC,
        loader: LoaderVC,
        snackbar: d_2,
        cardLabelInitial: ArrayList<*>,
        totalInitial: ArrayList<*>,
        totalLabelInitial: String
    ): SavingsViewProxy =
        SavingsViewProxy(
            calculerEconomiesButton as ButtonViewProxy,
            loader as LoaderViewProxy,
            snackbar as f_2,
            cardLabelInitial,
            totalInitial,
            totalLabelInitial
        )

    /**
     * googleRatingBtn and laterBtn are both ButtonVC, so their order decides which proxy slot each
     * button fills. callback may be null.
     */
    override fun reviewPopin(
        visibilityListener: VisibilityListener,
        googleRatingBtn: ButtonVC,
        laterBtn: ButtonVC,
        callback: OffersController.ReviewCallback?
    ): ReviewPopinViewProxy =
        ReviewPopinViewProxy(visibilityListener, googleRatingBtn as ButtonViewProxy, laterBtn as ButtonViewProxy, callback)

    /**
     * Every argument but visibilityListener is cast, snackBar from d_2 to f_2.
     */
    override fun mainScreen(
        visibilityListener: VisibilityListener,
        alert: AlertVC,
        bottomNav: BottomNavVC,
        bottomSheet: BottomSheetVC,
        dialog: DialogVC,
        paymentBarCodeGenerator: BarCodeGeneratorVC,
        snackBar: d_2
    ): MainScreenViewProxy =
        MainScreenViewProxy(
            visibilityListener,
            alert as AlertViewProxy,
            bottomNav as BottomNavViewProxy,
            bottomSheet as BottomSheetViewProxy,
            dialog as DialogViewProxy,
            paymentBarCodeGenerator as BarCodeGeneratorViewProxy,
            snackBar as f_2
        )

    /**
     * redButton and whiteButton share a type, and quantity, title and warning are all non-null
     * Strings, so a reordering here compiles silently. quantity is passed as text, not parsed.
     */
    override fun quantityWarning(
        visibilityListener: VisibilityListener,
        redButton: ButtonVC,
        whiteButton: ButtonVC,
        subtitle: String?,
        message: String?,
        quantity: String,
        title: String,
        warning: String
    ): QuantityWarningViewProxy =
        QuantityWarningViewProxy(
            visibilityListener,
            redButton as ButtonViewProxy,
            whiteButton as ButtonViewProxy,
            subtitle,
            message,
            quantity,
            title,
            warning
        )

    /**
     * snackBar is cast from d_2 to f_2 along with list and loader.
     */
    override fun faqListScreen(
        visibilityListener: VisibilityListener,
        list: ListVC,
        loader: LoaderVC,
        snackBar: d_2
    ): FaqListScreenViewProxy =
        FaqListScreenViewProxy(visibilityListener, list as ListViewProxy, loader as LoaderViewProxy, snackBar as f_2)

    /**
     * Five Boolean parameters are passed by position, so swapping, for example, enabled and
     * iconVisible compiles and silently changes the item's state.
     */
    override fun menuItem(
        selected: Boolean,
        enabled: Boolean,
        icon: Icon,
        iconVisible: Boolean,
        label: String?,
        labelColor: Color,
        onTap: TapAction?,
        badgeVisible: Boolean,
        separatorVisible: Boolean
    ): MenuItemViewProxy =
        MenuItemViewProxy(selected, enabled, icon, iconVisible, label, labelColor, onTap, badgeVisible, separatorVisible)

    override fun backgroundBanner(
        backgroundInitial: Icon,
        title: String?,
        subtitle: String?,
        buttonLabel: String?
    ): BackgroundBannerViewProxy =
        BackgroundBannerViewProxy(backgroundInitial, title, subtitle, buttonLabel)

    override fun articleName(name: String, listener: QuantityScreen.Listener?): ArticleNameViewProxy =
        ArticleNameViewProxy(name, listener)

    /**
     * titleColor and backgroundColorInitial are both ThemeColor, so swapping them compiles. label
     * and detail may be null.
     */
    override fun optionCard(
        label: OptionCard.Label?,
        detail: OptionCard.Detail?,
        titleColor: ThemeColor,
        backgroundColorInitial: ThemeColor
    ): OptionCardViewProxy =
        OptionCardViewProxy(label, detail, titleColor, backgroundColorInitial)

    /**
     * alert and loader are cast; visibilityListener is passed unchanged.
     */
    override fun loadingScreen(visibilityListener: VisibilityListener, alert: AlertVC, loader: LoaderVC): LoadingScreenViewProxy =
        LoadingScreenViewProxy(visibilityListener, alert as AlertViewProxy, loader as LoaderViewProxy)

    /**
     * article may be null; the three initial values are non-null.
     */
    override fun articleStatus(
        article: Article?,
        onTapStatusInitial: StatusTapAction,
        quantityColorInitial: Color,
        statusIconInitial: Icon
    ): ArticleStatusViewProxy =
        ArticleStatusViewProxy(article, onTapStatusInitial, quantityColorInitial, statusIconInitial)
}
