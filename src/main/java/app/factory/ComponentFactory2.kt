package app.factory

import app.dialog.AlertSpec
import app.dialog.Alert
import app.dialog.DialogView
import app.dialog.DialogVC
import app.casino.checkitem.CheckItemProxy
import app.casino.checkitem.CheckItemViewType
import app.casino.checkitem.SmileyButtonViewType
import app.sessionapi.CalbeRixHeaderItem
import app.sponsorship.BenefitItem
import app.sponsorship.HowItWorksScreen
import app.offers3.CategoryHeaderContract
import app.offers3.OffersHeaderItem
import app.catalog.CatalogScreen
import app.loyalty.cards.AddCardItem
import app.payment.data.PaymentView
import app.payment.data.CardWithPaymentView
import app.payment3.DatePickerContract
import app.payment3.FourTimesPaymentProxy
import app.payment3.HorizontalDatePickerProxy
import app.payment3.PaymentViewFactory
import app.transaction.TransactionDetailHeader
import recap.RecapPanier
import recap.RecapPanierView
import app.offers4.AllOffersScreen
import app.offers4.HowToEnjoyScreen
import offers4.OfferAdvantagesScreen
import app.fidelity.stores.StoreDetailsLoadAction
import app.fidelity.stores.StoreDetailsScreenVC
import app.mycards.MyCardInfoWithPaymentScreenVC
import app.mycards.VisibilityView
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import ui2.ClickableInputVC
import ui2.InputFieldVC
import app.ui2.CheckableView
import app.ui2.ChipSection
import app.ui2.CouponItem
import app.ui2.LabelItem
import app.ui2.OptionalActionWrapper
import app.ui2.SearchResultsView
import app.ui2.SettingItemVC
import app.ui2.SwitchItem
import app.subscription3.SubscriptionSelectRateItem
import app.subscription3.SubscriptionSuccessPopin
import subscription3.SubscriptionOptions
import subscription3.SubscriptionFooter
import subscription2.SubscriptionFaqScreen
import account.AddressEditScreen
import account.PasswordEditScreen
import app.loginsignup.ToggleSettings
import app.loginsignup.SetPasswordScreen2
import app.shoppinglist.ShoppingListScreenProxy
import app.payment.PaymentFacilitiesPresenter
import app.screens.markers.HoursDelegate
import review.ReviewNumberItem
import review.ReviewDelegateAction
import review.ReviewAddCommentPresenter
import calberix.PaymentModeScreen
import pelberia.CalbeRixCategoryArticlesScreen
import cardheader.CardHeaderContract
import cardheader.CardHeaderVC
import transactiondetail.MyTransactionsScreenView
import payment.popin.AddCardProxy
import popin.AddCbCardSpec
import faq.FaqContactCustomScreen
import app.offers4.ListView
import components.BuildShoppingListsJob
import components.ResponseHandler
import components.WebViewSpec
import components.ListSpecBase
import components.ListSpec
import components.ProductContentSpec
import components.ContentFactory
import components.LoaderView
import components.LoaderPresenter
import components.PagerSpec
import components.PagerVC
import controls.ButtonSpec
import controls.ActionButton
import controls.ActionState
import controls.ButtonComponent
import controls.QuizOptions
import controls.AmountSpec
import controls.AmountComponent
import controls.SearchInputVC
import graphics.DpDimen
import graphics.ColorTier
import graphics.CategoryColor
import design.DrawableRef
import functions.ZeroArgFunction
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2
import java.util.ArrayList

/**
 * Each override narrows the interface-typed arguments to one concrete class with an unchecked "as"
 * cast and passes them to that class's constructor in declaration order. Any other implementation
 * of the parameter type fails with ClassCastException as soon as the factory method runs, before
 * the component is built. Nullable, primitive and list arguments are passed through without a
 * check.
 */
class ComponentFactory2 : ComponentFactory {
    /**
     * No cast is made, so any label and a null style are accepted.
     */
    override fun createLabel(label: String, style: DpDimen?) = CalbeRixHeaderItem(
        label,
        style
    )

    override fun createFaqPanel(visibilityListener: ResponseHandler, faq: ArrayList<*>) = HowItWorksScreen(
        visibilityListener,
        faq
    )

    /**
     * advantages must be a ListSpec. A different ListSpecBase throws.
     */
    override fun createAdvantagesList(
        visibilityListener: ResponseHandler,
        advantages: ListSpecBase,
        isConnected: Boolean,
        message: List<*>,
        optionalAction: SubscriptionOptions?,
        optionalInfo: SubscriptionFooter?
    ) = SubscriptionSuccessPopin(
        visibilityListener,
        advantages as ListSpec,
        isConnected,
        message,
        optionalAction,
        optionalInfo
    )

    /**
     * actionBar must be an ActionBarVC. Every CardSectionView passed to this factory as an action
     * bar follows that rule.
     */
    override fun createActionBarPanel(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        showShadow: Boolean,
        actionBarOptions: ActionBarOptions?
    ) = SubscriptionFaqScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        showShadow,
        actionBarOptions
    )

    /**
     * The eleven arguments go to CouponItem in the same order. firstChipStyle, secondChipStyle and
     * thirdChipStyle share one type, so a reordering compiles silently. Note that thirdChipStyle
     * comes last, after optionalAction.
     */
    override fun createDateValidityCard(
        content: ProductContentSpec,
        loader: LoaderView,
        backgroundColor: ColorTier,
        subtitle: String?,
        dateValidity: List<*>,
        displayMode: ChipSection.ChipStyle,
        firstChipStyle: ChipSection.Chip2?,
        secondChipStyle: ChipSection.Chip2?,
        spacing: Float,
        optionalAction: OptionalActionWrapper?,
        thirdChipStyle: ChipSection.Chip2?
    ) = CouponItem(
        content as ContentFactory,
        loader as LoaderPresenter,
        backgroundColor,
        subtitle,
        dateValidity,
        displayMode,
        firstChipStyle,
        secondChipStyle,
        spacing,
        optionalAction,
        thirdChipStyle
    )

    /**
     * setPassword must be a SetPasswordScreen2 even though it is declared as ToggleSettings, and
     * oldPassword must be an InputFieldVC.
     */
    override fun createPasswordForm(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        alert: AlertSpec,
        loader: LoaderView,
        oldPassword: LabelItem,
        setPassword: ToggleSettings,
        validateButton: ButtonSpec
    ) = PasswordEditScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        loader as LoaderPresenter,
        oldPassword as InputFieldVC,
        setPassword as SetPasswordScreen2,
        validateButton as ActionButton
    )

    /**
     * legalNotice and paymentTotalInitial are both ArrayList<*> and description and title are both
     * String, so swapping either pair is not caught by the compiler.
     */
    override fun createPaymentSummary(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        alert: AlertSpec,
        amountToBePaid: AmountSpec,
        horizontalDatePicker: DatePickerContract,
        loader: LoaderView,
        paymentFourTimes: PaymentViewFactory,
        description: String,
        enabled: Boolean,
        legalNotice: ArrayList<*>,
        title: String,
        paymentTotalInitial: ArrayList<*>
    ) = PaymentFacilitiesPresenter(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        amountToBePaid as AmountComponent,
        horizontalDatePicker as HorizontalDatePickerProxy,
        loader as LoaderPresenter,
        paymentFourTimes as FourTimesPaymentProxy,
        description,
        enabled,
        legalNotice,
        title,
        paymentTotalInitial
    )

    /**
     * Three CategoryColor? arguments (color, secondColor, thirdColor) and two DrawableRef values
     * sit in positional order. Nothing is cast, so this method never throws ClassCastException.
     */
    override fun createIconButton(
        icon: DrawableRef?,
        color: CategoryColor?,
        enabled: Boolean,
        label: ArrayList<*>,
        onTap: ZeroArgFunction,
        startIcon: DrawableRef,
        secondColor: CategoryColor?,
        text: String?,
        thirdColor: CategoryColor?,
        count: Int?,
        flag: Boolean
    ) = SettingItemVC(
        icon,
        color,
        enabled,
        label,
        onTap,
        startIcon,
        secondColor,
        text,
        thirdColor,
        count,
        flag
    )

    /**
     * savings and totalDiscount are both non-null Strings, and title and subtitle are both
     * nullable, so their order is checked only by position.
     */
    override fun createSavingsSummary(
        cardIcon: DrawableRef,
        list: ArrayList<*>?,
        enabled: Boolean,
        title: String?,
        savings: String,
        subtitle: String?,
        totalDiscount: String
    ) = TransactionDetailHeader(
        cardIcon,
        list,
        enabled,
        title,
        savings,
        subtitle,
        totalDiscount
    )

    /**
     * webview is typed BuildShoppingListsJob but is cast to WebViewSpec, so only instances that
     * are also WebViewSpec are accepted.
     */
    override fun createCardHeaderPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        cardHeader: CardHeaderContract,
        catalogsList: ListSpecBase,
        loader: LoaderView,
        webview: BuildShoppingListsJob
    ) = CatalogScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        cardHeader as CardHeaderVC,
        catalogsList as ListSpec,
        loader as LoaderPresenter,
        webview as WebViewSpec
    )

    override fun createAddCardsSection(addCards: ButtonSpec) = AddCardItem(
        addCards as ActionButton
    )

    /**
     * payerAvecAppli and payerEnCaisse share the CheckItemProxy type and are both cast to
     * CheckItemViewType, so swapping them is not detected.
     */
    override fun createPaymentRecapPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        alert: AlertSpec,
        dialog: DialogView,
        loader: LoaderView,
        payerAvecAppli: CheckItemProxy,
        payerEnCaisse: CheckItemProxy,
        recapPanier: RecapPanier,
        unknownContinueButton: ButtonSpec,
        informationMessageInitial: String
    ) = PaymentModeScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        dialog as DialogVC,
        loader as LoaderPresenter,
        payerAvecAppli as CheckItemViewType,
        payerEnCaisse as CheckItemViewType,
        recapPanier as RecapPanierView,
        unknownContinueButton as ActionButton,
        informationMessageInitial
    )

    /**
     * onClick may be null. input must be an AmountComponent.
     */
    override fun createInputField(
        input: AmountSpec,
        onClick: ZeroArgFunction?
    ) = ClickableInputVC(
        input as AmountComponent,
        onClick
    )

    /**
     * snackBar is declared as d_2 but must actually be an f_2, and searchInput must be a
     * SearchInputVC even though its declared type is QuizOptions. Other QuizOptions or d_2 values
     * throw here.
     */
    override fun createSearchPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        loader: LoaderView,
        searchInput: QuizOptions,
        snackBar: d_2,
        suggestions: ListSpecBase
    ) = AddressEditScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        loader as LoaderPresenter,
        searchInput as SearchInputVC,
        snackBar as f_2,
        suggestions as ListSpec
    )

    override fun createDurationLabel(
        durationLabelInitial: String,
        subtitle: String?,
        onClick: ZeroArgFunction?
    ) = SubscriptionSelectRateItem(
        durationLabelInitial,
        subtitle,
        onClick
    )

    override fun createPagerPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        pager: PagerSpec
    ) = HowToEnjoyScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        pager as PagerVC
    )

    /**
     * options may be null and is forwarded unchanged.
     */
    override fun createListDialog(
        dialog: DialogView,
        list: ListSpecBase,
        loader: LoaderView,
        options: DialogListOptions?
    ) = ShoppingListScreenProxy(
        dialog as DialogVC,
        list as ListSpec,
        loader as LoaderPresenter,
        options
    )

    /**
     * options and offerColorInitial are forwarded unchecked, and every other component argument is
     * cast.
     */
    override fun createOffersPage(
        visibilityListener: ResponseHandler,
        btnBackToTop: ButtonSpec,
        cardHeader: CardHeaderContract,
        dialog: DialogView,
        loader: LoaderView,
        offersHeader: CategoryHeaderContract,
        offersList: ListSpecBase,
        options: OffersOptions?,
        offerColorInitial: ColorTier
    ) = AllOffersScreen(
        visibilityListener,
        btnBackToTop as ActionButton,
        cardHeader as CardHeaderVC,
        dialog as DialogVC,
        loader as LoaderPresenter,
        offersHeader as OffersHeaderItem,
        offersList as ListSpec,
        options,
        offerColorInitial
    )

    override fun createListPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, list: ListSpecBase) = ListView(
        visibilityListener,
        actionBar as ActionBarVC,
        list as ListSpec
    )

    override fun createColorBadge(color: ColorTier, enabled: Boolean, action: ReviewDelegateAction?, value: String) = ReviewNumberItem(
        color,
        enabled,
        action,
        value
    )

    /**
     * Overload of createDescriptionPage, selected by this longer parameter list. The four
     * LabelItem fields must each be an InputFieldVC, and the three radio boxes must be
     * ContentFactory.
     */
    override fun createDescriptionPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        continueBtn: ButtonSpec,
        currencyRadioBox: ProductContentSpec,
        description: LabelItem,
        discount: LabelItem,
        expectedDiscount: LabelItem,
        offerAdvantageRadioBox: ProductContentSpec,
        offerCategoryRadioBox: ProductContentSpec,
        productType: LabelItem
    ) = FaqContactCustomScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        continueBtn as ActionButton,
        currencyRadioBox as ContentFactory,
        description as InputFieldVC,
        discount as InputFieldVC,
        expectedDiscount as InputFieldVC,
        offerAdvantageRadioBox as ContentFactory,
        offerCategoryRadioBox as ContentFactory,
        productType as InputFieldVC
    )

    /**
     * day and hours are both Strings and are passed in that order.
     */
    override fun createDayHours(day: String, hours: String) = HoursDelegate(
        day,
        hours
    )

    override fun createIconLabel(
        icon: DrawableRef,
        label: String,
        onClick: ZeroArgFunction?
    ) = SmileyButtonViewType(
        icon,
        label,
        onClick
    )

    /**
     * snackBar follows the same d_2 to f_2 rule as createSearchPage, so both pages reject any
     * other d_2 implementation.
     */
    override fun createListSnackPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        list: ListSpecBase,
        loader: LoaderView,
        snackBar: d_2
    ) = MyTransactionsScreenView(
        visibilityListener,
        actionBar as ActionBarVC,
        list as ListSpec,
        loader as LoaderPresenter,
        snackBar as f_2
    )

    /**
     * list must be a ListSpec. benefitSponsee and benefitSponsor are both Strings and go through
     * in that order.
     */
    override fun createBenefitSummary(list: ListSpecBase, benefitSponsee: String, benefitSponsor: String) = BenefitItem(
        list as ListSpec,
        benefitSponsee,
        benefitSponsor
    )

    /**
     * acceptSwitch must be a SwitchItem and reason an InputFieldVC.
     */
    override fun createSwitchSendPage(
        visibilityListener: ResponseHandler,
        acceptSwitch: CheckableView,
        actionBar: CardSectionView,
        loader: LoaderView,
        reason: LabelItem,
        sendBtn: ButtonSpec
    ) = ReviewAddCommentPresenter(
        visibilityListener,
        acceptSwitch as SwitchItem,
        actionBar as ActionBarVC,
        loader as LoaderPresenter,
        reason as InputFieldVC,
        sendBtn as ActionButton
    )

    override fun createArticlesPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        articles: ListSpecBase,
        loader: LoaderView
    ) = CalbeRixCategoryArticlesScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        articles as ListSpec,
        loader as LoaderPresenter
    )

    /**
     * Second createDescriptionPage overload. The parameter list differs from the other one, so
     * calls resolve by argument types rather than by name.
     */
    override fun createDescriptionPage(
        visibilityListener: ResponseHandler,
        actionButton: ButtonSpec,
        advantages: ListSpecBase,
        loader: LoaderView,
        options: OfferAdvantagesOptions?,
        descriptionInitial: ArrayList<*>
    ) = OfferAdvantagesScreen(
        visibilityListener,
        actionButton as ActionButton,
        advantages as ListSpec,
        loader as LoaderPresenter,
        options,
        descriptionInitial
    )

    /**
     * navigateToButton and phoneButton arrive as ActionState and are cast to ButtonComponent,
     * while makeFavoriteButton is a ButtonSpec cast to ActionButton. The two button kinds are not
     * interchangeable here. hours and services are both ContentFactory, so only their position
     * tells them apart.
     */
    override fun createShopDetailsPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        alert: AlertSpec,
        hours: ProductContentSpec,
        loader: LoaderView,
        makeFavoriteButton: ButtonSpec,
        navigateToButton: ActionState,
        phoneButton: ActionState,
        services: ProductContentSpec,
        loadAction: StoreDetailsLoadAction?
    ) = StoreDetailsScreenVC(
        visibilityListener,
        actionBar as ActionBarVC,
        alert as Alert,
        hours as ContentFactory,
        loader as LoaderPresenter,
        makeFavoriteButton as ActionButton,
        navigateToButton as ButtonComponent,
        phoneButton as ButtonComponent,
        services as ContentFactory,
        loadAction
    )

    /**
     * manageCard and understandPayment are both typed SearchResultsView but must both be
     * SettingItemVC instances. Swapping them still compiles and casts fine, so their order is
     * checked only by position.
     */
    override fun createCardManagePage(
        visibilityListener: ResponseHandler,
        addCbCard: AddCbCardSpec,
        cardWithPayment: PaymentView,
        loader: LoaderView,
        manageCard: SearchResultsView,
        understandPayment: SearchResultsView,
        visibilities: VisibilityView.Visibilities?
    ) = MyCardInfoWithPaymentScreenVC(
        visibilityListener,
        addCbCard as AddCardProxy,
        cardWithPayment as CardWithPaymentView,
        loader as LoaderPresenter,
        manageCard as SettingItemVC,
        understandPayment as SettingItemVC,
        visibilities
    )
}
