package app.factory

import app.offers.BrowserLinkOffer
import app.offers.Discount2
import app.offers.NewOfferScreen
import app.offers.OfferLabelsBinder
import app.offers.OfferTypeAItem
import app.offers.OfferTypeBItem
import app.offers.OfferTypeLView
import app.offers.OnTapOfferFunction
import app.offers.WinOfferItem
import app.offers3.CategoryClickAction
import app.offers3.OfferCategoryChipItem
import app.offers4.HowToEnjoySlideProxy
import app.offers.ui.CategoryAdapter
import app.offers.ui.CategoryItemComponent
import app.offers.ui.CategoryLineAdapter
import app.bridge.HomeFooterDelegate
import app.articles.HeaderDelegate
import app.dashboard.SplashViewModel
import app.dashboard2.DashboardLegendItem
import app.casino.checkitem.EvalItem
import app.fidelity.card.CardDetailItem
import app.fidelity.card.CardDetailView
import app.loyalty.cards.OtherCardsTitleItem
import app.payment.UpdatePinSuccessScreen2
import app.payment.CbDetailScreen
import app.payment3.PaymentDateItem
import app.screens.markers.HighlightHoursDelegate
import app.subscription.SubscriptionInfoItem
import app.subscription.PromoTagItem
import app.subscription.SubscriptionStatusProxy
import app.subscription.SubscriptionStatusSpec
import app.subscription2.SubscriptionSelectPaymentScreen
import app.subscription3.PaymentItemModel
import app.subscription3.PaymentItemSpec
import app.subscription3.RecurrentCardItem
import app.cardoptions.SettingsView
import app.cardoptions.BlocCbSmallCardsAndOptions
import account3.CvvConfirmScreen
import account3.QuestionScreen
import card.api.ExpiredCardScreen
import card.api.ExpiredCardEvents.DisconnectTapAction
import card.flow.SelectableItemDelegate
import faq.FaqPromoDateClipItem
import faq.FaqContactFormScreen2
import faq.MultipleScreenProxy
import faq.SubscriptionOptionsScreen
import listitems.NutritionalDetailPopinItem
import payment.popin.AddCardProxy
import prompt.ImageWithFallback
import calberix.CalbeRixEndTripScreen
import pelberia.WifiAvailableScreen
import subscription.SubscriptionCardItem
import app.core.VisibilityListener
import app.core.LoaderView
import app.core.LoaderPresenter
import app.core.ListSpecBase
import app.core.ListSpec
import app.core.ProductContentSpec
import app.core.ContentFactory
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import app.ui2.CasinoFieldVC
import app.ui2.CheckableView
import app.ui2.ChipSection.Chip2
import app.ui2.HiddenIconItem
import app.ui2.LabelItem
import app.ui2.ScoreView
import app.ui2.SelectionView
import app.ui2.SwitchFieldItem
import app.ui2.SwitchItem
import app.dialog.Alert
import app.dialog.AlertSpec
import app.dialog.DialogVC
import app.dialog.DialogView
import app.buttons.ActionButton
import app.buttons.ActionState
import app.buttons.ButtonComponent
import app.buttons.ButtonSpec
import app.graphics.ColorTier
import app.graphics.CategoryColor
import design.DrawableRef
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2

// Builds the concrete components, casting each contract type to its implementation.
class ComponentFactory2: ComponentFactory {
    /**
     * Each `as` below throws ClassCastException at creation time if the argument is a different
     * implementation of its contract type. visibilityListener is passed through as given.
     */
    override fun createCalbeRixEndTripScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        continueButton: ButtonSpec,
        dialog: DialogView,
        loader: LoaderView,
        snackBar: d_2
    ): CalbeRixEndTripScreen = CalbeRixEndTripScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        continueButton as ActionButton,
        dialog as DialogVC,
        loader as LoaderPresenter,
        snackBar as f_2
    )

    /**
     * snackBar must be an f_2 instance; any other d_2 fails the cast.
     */
    override fun createFaqContactFormScreen(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        snackBar: d_2
    ): FaqContactFormScreen2 = FaqContactFormScreen2(
        visibilityListener,
        loader as LoaderPresenter,
        snackBar as f_2
    )

    /**
     * No casts here: every argument goes to the item unchanged, and a null onTapCategory is
     * forwarded as null.
     */
    override fun createOfferCategoryChipItem(
        categoryColor: CategoryColor,
        categoryTitle: ArrayList<String>,
        elevationDp: Int,
        dimmed: Boolean,
        onTapCategory: CategoryClickAction?
    ): OfferCategoryChipItem = OfferCategoryChipItem(
        categoryColor,
        categoryTitle,
        elevationDp,
        dimmed,
        onTapCategory
    )

    override fun createPaymentDateItem(
        width: Int,
        day: ArrayList<String>,
        dayOfWeek: ArrayList<String>
    ): PaymentDateItem = PaymentDateItem(
        width,
        day,
        dayOfWeek
    )

    override fun createWinOfferItem(
        visibilityListener: VisibilityListener,
        button: ButtonSpec,
        label: String
    ): WinOfferItem = WinOfferItem(
        visibilityListener,
        button as ActionButton,
        label
    )

    /**
     * The three actions share one type, so a positional swap still compiles; keep their order.
     * list is ArrayList<*>, so its element type is not checked here.
     */
    override fun createWifiAvailableScreen(
        visibilityListener: VisibilityListener,
        onFirstAction: (() -> Unit)?,
        onSecondAction: (() -> Unit)?,
        onThirdAction: (() -> Unit)?,
        list: ArrayList<*>?
    ): WifiAvailableScreen = WifiAvailableScreen(
        visibilityListener,
        onFirstAction,
        onSecondAction,
        onThirdAction,
        list
    )

    /**
     * button0 to button3 share one type and are matched by position, so reordering them compiles
     * but moves the buttons' roles.
     */
    override fun createQuestionScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        button0: ButtonSpec,
        button1: ButtonSpec,
        button2: ButtonSpec,
        button3: ButtonSpec,
        loader: LoaderView,
        questionInitial: String,
        questionNumberInitial: String
    ): QuestionScreen = QuestionScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        button0 as ActionButton,
        button1 as ActionButton,
        button2 as ActionButton,
        button3 as ActionButton,
        loader as LoaderPresenter,
        questionInitial,
        questionNumberInitial
    )

    /**
     * textEnter is declared as LabelItem but must be a CasinoFieldVC; other LabelItem
     * implementations fail the cast.
     */
    override fun createNewOfferScreen(
        dialog: DialogView,
        loader: LoaderView,
        skipButton: ButtonSpec,
        textEnter: LabelItem,
        validateButton: ButtonSpec,
        title: String?,
        image: ImageWithFallback?
    ): NewOfferScreen = NewOfferScreen(
        dialog as DialogVC,
        loader as LoaderPresenter,
        skipButton as ActionButton,
        textEnter as CasinoFieldVC,
        validateButton as ActionButton,
        title,
        image
    )

    override fun createOfferTypeLView(
        clipButton: ButtonSpec,
        dialog: DialogView,
        loader: LoaderView,
        snackBar: d_2,
        image: ImageWithFallback?,
        onTapOffer: OnTapOfferFunction?,
        offerTitle: String?
    ): OfferTypeLView = OfferTypeLView(
        clipButton as ActionButton,
        dialog as DialogVC,
        loader as LoaderPresenter,
        snackBar as f_2,
        image,
        onTapOffer,
        offerTitle
    )

    override fun createCvvConfirmScreen(
        actionBar: CardSectionView,
        cvv: LabelItem,
        expirationDate: LabelItem,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        continueButton: ButtonSpec,
        alert: AlertSpec
    ): CvvConfirmScreen {
        // All six casts run before the constructor, so an argument of another implementation
        // throws ClassCastException here and no screen is built. The constructor then takes cvv
        // and expirationDate before loader, an order that differs from the casts above.
        val actionBarView = actionBar as ActionBarVC
        val alertView = alert as Alert
        val continueButtonView = continueButton as ActionButton
        val cvvView = cvv as CasinoFieldVC
        val expirationDateView = expirationDate as CasinoFieldVC
        val loaderPresenter = loader as LoaderPresenter

        return CvvConfirmScreen(
            actionBarView,
            cvvView,
            expirationDateView,
            loaderPresenter,
            visibilityListener,
            continueButtonView,
            alertView
        )
    }

    override fun createMultipleScreenProxy(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        continueBtn: ButtonSpec,
        list: ListSpecBase,
        loader: LoaderView,
        noTicketBtn: ButtonSpec
    ): MultipleScreenProxy = MultipleScreenProxy(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        continueBtn as ActionButton,
        list as ListSpec,
        loader as LoaderPresenter,
        noTicketBtn as ActionButton
    )

    /**
     * blocCards must be a BlocCbSmallCardsAndOptions. subtitle is a List while title is an
     * ArrayList; either may be null and is forwarded as given.
     */
    override fun createAddCardProxy(
        blocCards: SettingsView,
        subtitle: List<String>?,
        title: ArrayList<String>?,
        onTapAddCard: (() -> Unit)?
    ): AddCardProxy = AddCardProxy(
        blocCards as BlocCbSmallCardsAndOptions,
        subtitle,
        title,
        onTapAddCard
    )

    /**
     * subscriptionStatus must be a SubscriptionStatusProxy; onTap may be null.
     */
    override fun createSubscriptionCardItem(
        button: ButtonSpec,
        subscriptionStatus: SubscriptionStatusSpec,
        onTap: (() -> Unit)?
    ): SubscriptionCardItem = SubscriptionCardItem(
        button as ActionButton,
        subscriptionStatus as SubscriptionStatusProxy,
        onTap
    )

    override fun createUpdatePinSuccessScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        loader: LoaderView,
        okButton: ButtonSpec
    ): UpdatePinSuccessScreen2 = UpdatePinSuccessScreen2(
        visibilityListener,
        actionBar as ActionBarVC,
        loader as LoaderPresenter,
        okButton as ActionButton
    )

    /**
     * cbDetailCard must be a CardDetailItem and paymentOptionsSwitch a SwitchFieldItem.
     * changeCardNameButton and deleteCardButton, like firstExtra and secondExtra, share a type, so
     * swapping either pair compiles silently.
     */
    override fun createCbDetailScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        cbDetailCard: CardDetailView,
        changeCardNameButton: ButtonSpec,
        deleteCardButton: ButtonSpec,
        loader: LoaderView,
        paymentOptionsSwitch: SelectionView,
        bottomText: ArrayList<String>,
        firstExtra: (() -> Unit)?,
        secondExtra: (() -> Unit)?
    ): CbDetailScreen = CbDetailScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        cbDetailCard as CardDetailItem,
        changeCardNameButton as ActionButton,
        deleteCardButton as ActionButton,
        loader as LoaderPresenter,
        paymentOptionsSwitch as SwitchFieldItem,
        bottomText,
        firstExtra,
        secondExtra
    )

    /**
     * paymentMode and subscriptionType share ProductContentSpec and both must be ContentFactory,
     * so a swap between them compiles and is only seen on screen.
     */
    override fun createSubscriptionOptionsScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        continueBtn: ButtonSpec,
        dateSubscription: LabelItem,
        paymentMode: ProductContentSpec,
        subscriptionType: ProductContentSpec
    ): SubscriptionOptionsScreen = SubscriptionOptionsScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        continueBtn as ActionButton,
        dateSubscription as CasinoFieldVC,
        paymentMode as ContentFactory,
        subscriptionType as ContentFactory
    )

    override fun createHowToEnjoySlide(
        visibilityListener: VisibilityListener,
        image: DrawableRef
    ): HowToEnjoySlideProxy = HowToEnjoySlideProxy(
        visibilityListener,
        image
    )

    /**
     * infoBtn is an ActionState cast to ButtonComponent, and nutriscore a ScoreView cast to
     * HiddenIconItem; both content specs must be ContentFactory.
     */
    override fun createNutritionalDetailPopinItem(
        additives: ProductContentSpec,
        alert: AlertSpec,
        infoBtn: ActionState,
        nutriscore: ScoreView,
        nutritionalDatas: ProductContentSpec,
        editDatas: ArrayList<String>,
        image: ImageWithFallback?,
        productName: String
    ): NutritionalDetailPopinItem = NutritionalDetailPopinItem(
        additives as ContentFactory,
        alert as Alert,
        infoBtn as ButtonComponent,
        nutriscore as HiddenIconItem,
        nutritionalDatas as ContentFactory,
        editDatas,
        image,
        productName
    )

    /**
     * switchOnOff must be a SwitchItem.
     */
    override fun createRecurrentCardItem(
        switchOnOff: CheckableView
    ): RecurrentCardItem = RecurrentCardItem(
        switchOnOff as SwitchItem
    )

    /**
     * fixedWidth is a nullable Boolean forwarded as is, so null stays distinct from false.
     */
    override fun createSelectableItemDelegate(
        content: ProductContentSpec,
        selected: Boolean,
        onClick: (() -> Unit)?,
        fixedWidth: Boolean?
    ): SelectableItemDelegate = SelectableItemDelegate(
        content as ContentFactory,
        selected,
        onClick,
        fixedWidth
    )

    override fun createOfferTypeAItem(
        actionButton: ButtonSpec,
        loader: LoaderView
    ): OfferTypeAItem = OfferTypeAItem(
        actionButton as ActionButton,
        loader as LoaderPresenter
    )

    /**
     * actionButton and disabledButton are both ButtonSpec, and couponTitle, discountAmount and
     * discountUnit are all String, so these are matched only by position. couponSubtitle and extra
     * may be null.
     */
    override fun createOfferTypeBItem(
        actionButton: ButtonSpec,
        alert: AlertSpec,
        dialog: DialogView,
        disabledButton: ButtonSpec,
        loader: LoaderView,
        couponColor: ColorTier,
        couponSubtitle: String?,
        couponTitle: String,
        discountAmount: String,
        discountUnit: String,
        isEnabled: Boolean,
        extra: (() -> Unit)?
    ): OfferTypeBItem = OfferTypeBItem(
        actionButton as ActionButton,
        alert as Alert,
        dialog as DialogVC,
        disabledButton as ActionButton,
        loader as LoaderPresenter,
        couponColor,
        couponSubtitle,
        couponTitle,
        discountAmount,
        discountUnit,
        isEnabled,
        extra
    )

    /**
     * Four of the labels are ArrayList<String>; only bottomRightLabel and couponDiscount may be
     * null. Keep the positional order, as the types cannot catch a swap.
     */
    override fun createOfferLabelsBinder(
        bottomLeftLabel: ArrayList<String>,
        bottomRightLabel: ArrayList<String>?,
        couponDiscount: Discount2?,
        discountBackgroundColor: ColorTier,
        topLabel: ArrayList<String>,
        topLabelTitle: ArrayList<String>
    ): OfferLabelsBinder = OfferLabelsBinder(
        bottomLeftLabel,
        bottomRightLabel,
        couponDiscount,
        discountBackgroundColor,
        topLabel,
        topLabelTitle
    )

    /**
     * dates, labels and subtitles share one type and are matched by position.
     */
    override fun createFaqPromoDateClipItem(
        dates: ArrayList<String>,
        labels: ArrayList<String>,
        subtitles: ArrayList<String>
    ): FaqPromoDateClipItem = FaqPromoDateClipItem(
        dates,
        labels,
        subtitles
    )

    /**
     * Only title, firstExtra, disconnectTapAction and secondExtra may be null. firstExtra and
     * secondExtra share a type and sit on either side of disconnectTapAction; keep that order.
     */
    override fun createExpiredCardScreen(
        visibilityListener: VisibilityListener,
        alert: AlertSpec,
        changeCardButton: ButtonSpec,
        createNewCardButton: ButtonSpec,
        loader: LoaderView,
        otherActionsButton: ButtonSpec,
        title: String?,
        firstExtra: (() -> Unit)?,
        disconnectTapAction: DisconnectTapAction?,
        secondExtra: (() -> Unit)?
    ): ExpiredCardScreen = ExpiredCardScreen(
        visibilityListener,
        alert as Alert,
        changeCardButton as ActionButton,
        createNewCardButton as ActionButton,
        loader as LoaderPresenter,
        otherActionsButton as ActionButton,
        title,
        firstExtra,
        disconnectTapAction,
        secondExtra
    )

    override fun createSplashViewModel(
        visibilityListener: VisibilityListener,
        extra: (() -> Unit)?
    ): SplashViewModel = SplashViewModel(
        visibilityListener,
        extra
    )

    /**
     * info and title are both String; keep their order.
     */
    override fun createSubscriptionInfoItem(
        info: String,
        title: String
    ): SubscriptionInfoItem = SubscriptionInfoItem(
        info,
        title
    )

    /**
     * bottomLabel and topLabel are both String and matched by position.
     */
    override fun createEvalItem(
        bottomLabel: String,
        topLabel: String,
        onTap: (() -> Unit)?,
        icon: DrawableRef,
        showTopSeparator: Boolean
    ): EvalItem = EvalItem(
        bottomLabel,
        topLabel,
        onTap,
        icon,
        showTopSeparator
    )

    override fun createHeaderDelegate(
        label: ArrayList<String>
    ): HeaderDelegate = HeaderDelegate(
        label
    )

    override fun createPromoTagItem(
        label: String
    ): PromoTagItem = PromoTagItem(
        label
    )

    override fun createOtherCardsTitleItem(
        title: ArrayList<String>
    ): OtherCardsTitleItem = OtherCardsTitleItem(
        title
    )

    override fun createDashboardLegendItem(
        legend: String
    ): DashboardLegendItem = DashboardLegendItem(
        legend
    )

    /**
     * Only actionButton is cast; url and chipData may be null and are forwarded as given.
     */
    override fun createBrowserLinkOffer(
        actionButton: ButtonSpec,
        url: String?,
        couponImage: ImageWithFallback,
        title: String,
        chipData: Chip2?
    ): BrowserLinkOffer = BrowserLinkOffer(
        actionButton as ActionButton,
        url,
        couponImage,
        title,
        chipData
    )

    /**
     * day and hours are both String and matched by position.
     */
    override fun createHighlightHoursDelegate(
        day: String,
        hours: String
    ): HighlightHoursDelegate = HighlightHoursDelegate(
        day,
        hours
    )

    /**
     * The arguments follow the declared order One, Three, Two, so categoryThree is the second
     * constructor argument. All three share a type, so putting them in numeric order here would
     * still compile but would swap the second and third categories unless the adapter's parameters
     * change too.
     */
    override fun createCategoryLineAdapter(
        categoryOne: CategoryItemComponent,
        categoryThree: CategoryItemComponent,
        categoryTwo: CategoryItemComponent
    ): CategoryLineAdapter = CategoryLineAdapter(
        categoryOne as CategoryAdapter,
        categoryThree as CategoryAdapter,
        categoryTwo as CategoryAdapter
    )

    /**
     * All four buttons must be ActionButton and share one type, so their order decides which
     * button gets which role.
     */
    override fun createHomeFooterDelegate(
        facebookButton: ButtonSpec,
        faqButton: ButtonSpec,
        instagramButton: ButtonSpec,
        youtubeButton: ButtonSpec,
        onSponsorshipTap: (() -> Unit)?
    ): HomeFooterDelegate = HomeFooterDelegate(
        facebookButton as ActionButton,
        faqButton as ActionButton,
        instagramButton as ActionButton,
        youtubeButton as ActionButton,
        onSponsorshipTap
    )

    /**
     * The three payment items must each be a PaymentItemModel. Being of one type, their order CB,
     * savings, in store is the only thing tying each to its role.
     */
    override fun createSubscriptionSelectPaymentScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        dialog: DialogView,
        itemPaymentByCB: PaymentItemSpec,
        itemPaymentBySavings: PaymentItemSpec,
        itemPaymentInStore: PaymentItemSpec,
        loader: LoaderView
    ): SubscriptionSelectPaymentScreen = SubscriptionSelectPaymentScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        dialog as DialogVC,
        itemPaymentByCB as PaymentItemModel,
        itemPaymentBySavings as PaymentItemModel,
        itemPaymentInStore as PaymentItemModel,
        loader as LoaderPresenter
    )
}
