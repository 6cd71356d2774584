package app.factory

import account3.ProfileFormScreen
import app.articles.ShoppingArticleItem
import app.cardtab.CardTab
import app.dashboard.MyAccountScreen
import app.dialog.Alert
import app.dialog.AlertSpec
import app.dialog.DialogVC
import app.dialog.DialogView
import app.fidelity.items.BarCodeSheetItem
import app.fidelity.items.ReloadVoucherAction
import app.fidelity.stores.StoreFiltersScreen
import app.loginsignup.AccountInfosScreen
import app.loginsignup.CreateAccountMailScreen2
import app.offers.OfferZoomView
import app.offers3.NoOfferItem
import app.offers4.CouponChangePopin
import app.onboarding.FidelityCard
import app.onboarding.FidelityCardViewModel
import app.onboarding.OblaVioScreen
import app.payment.AddCbPhoneScreen
import app.payment.OpenPaymentScreenAction
import app.payment.PayDiffConfirmScreen
import app.payment.PaymentOnBoardingScreen
import app.payment.RetryPinAction
import app.payment3.DatePickerContract
import app.payment3.HorizontalDatePickerProxy
import app.calberix.DebugScreenProxy
import app.screens.markers.ServiceItemDelegate
import app.selectable.SelectableButtonProxy
import app.selectable.SettingsToggle
import app.subscription2.InStoreFidelityProxy
import app.ui2.ActionBarVC
import app.ui2.ButtonView
import app.ui2.CancelActionHandler
import app.ui2.CardSectionView
import app.ui2.FormFieldVC
import app.ui2.ThreeButtonsSwitchVC
import app.ui2.CheckableView
import app.ui2.ConfirmActionHandler
import app.ui2.DismissActionHandler
import app.ui2.LabelItem
import app.ui2.SearchResultsView
import app.ui2.SelectionView
import app.ui2.SettingItemVC
import app.ui2.SwitchFieldItem
import app.ui2.SwitchItem
import components.ContentFactory
import components.ListSpec
import components.ListSpecBase
import components.LoaderPresenter
import components.LoaderView
import components.NavPagerContent
import components.NavPagerSource
import components.PagerContent
import components.PagerSource
import components.ProductContentSpec
import components.VisibilityListener
import buttons.ActionButton
import buttons.ActionState
import buttons.ButtonComponent
import buttons.ButtonSpec
import faq.FaqFidTabsScreen
import faq.FaqPromoProductsScreen
import faq.ListItemSpec.FaqTapWrapper
import faq.ListItemRow
import faq.VerifItem
import functions.ZeroArgFunction
import styles.CategoryColor
import styles.ColorTier
import styles.DimenValue
import styles.DrawableRef
import listitems.NutritionalNoDataItem
import prompt.ImageWithFallback
import prompt.PromptConfig
import promos.PromosHeaderScreen
import pelberia.ConfirmDeleteScanProductPopin
import pelberia.CalbeRixBasketEmptyScreen2
import app.sponsorship.PendingMentoringItem
import composite.MultiWebViewPage
import subscription.ScreenView
import subscription.SubscriptionCardItem
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2

// Builders that create screens, dialogs, lists, labels, pickers and menus from already prepared view parts.
class ComponentFactory2 : ComponentFactory {
    override fun createForm(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        address: LabelItem,
        alert: AlertSpec,
        birthDate: LabelItem,
        birthLastName: LabelItem,
        birthZipCode: LabelItem,
        firstName: LabelItem,
        loader: LoaderView,
        madame: SettingsToggle,
        monsieur: SettingsToggle,
        name: LabelItem,
        validateButton: ButtonSpec
    ): ProfileFormScreen {
        // Every view part is cast to the concrete type the screen needs, and any other
        // implementation throws ClassCastException here. madame and monsieur must both be
        // SelectableButtonProxy.
        return ProfileFormScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            address as FormFieldVC,
            alert as Alert,
            birthDate as FormFieldVC,
            birthLastName as FormFieldVC,
            birthZipCode as FormFieldVC,
            firstName as FormFieldVC,
            loader as LoaderPresenter,
            madame as SelectableButtonProxy,
            monsieur as SelectableButtonProxy,
            name as FormFieldVC,
            validateButton as ActionButton,
        )
    }

    override fun createCouponPopup(
        alert: AlertSpec,
        dialog: DialogView,
        linkButton: ButtonSpec,
        couponImage: ImageWithFallback,
        couponTitle: String,
        extraB: ExtraPlaceholder?,
        subtitle: String?,
    ): OfferZoomView {
        // Only alert, dialog and linkButton are cast. The image, title, nullable extra and
        // subtitle pass through unchanged, so a null subtitle stays null.
        return OfferZoomView(alert as Alert, dialog as DialogVC, linkButton as ActionButton, couponImage, couponTitle, extraB, subtitle)
    }

    override fun createCategoryLabel(
        title: String?,
        categoryColor: CategoryColor
    ): NoOfferItem {
        // No casts: a null title reaches NoOfferItem as null.
        return NoOfferItem(title, categoryColor)
    }

    override fun createPager(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        pager: PagerSource,
        text: String?
    ): MultiWebViewPage {
        // pager must be a PagerContent and actionBar an ActionBarVC. text may be null.
        return MultiWebViewPage(
            visibilityListener,
            actionBar as ActionBarVC,
            pager as PagerContent,
            text
        )
    }

    override fun createConfirmation(
        visibilityListener: VisibilityListener,
        cancelButton: ButtonSpec,
        okButton: ButtonSpec,
        items: ArrayList<Any?>?
    ): CouponChangePopin {
        // items is handed on as the same reference, null included. This factory makes no copy and
        // does not check for an empty list.
        return CouponChangePopin(
            visibilityListener,
            cancelButton as ActionButton,
            okButton as ActionButton,
            items

        )
    }

    override  fun createFidelityCard(
        visibilityListener: VisibilityListener,
        fidelityCard: FidelityCard,
        extraA: FidelityCardExtra?,
        extraB: ExtraPlaceholder?,
    ): InStoreFidelityProxy {
        // fidelityCard must already be a FidelityCardViewModel, such as one built by
        // createCardDisplay, or the cast fails.
        return InStoreFidelityProxy(visibilityListener, fidelityCard as FidelityCardViewModel, extraA, extraB)
    }

    override fun createTextBadge(
        servicePic: ImageWithFallback?,
        closed: Boolean?,
        status: String,
        statusColor: CategoryColor
    ): ServiceItemDelegate {
        // servicePic and closed may be null and are forwarded without defaults.
        return ServiceItemDelegate(servicePic, closed, status, statusColor)
    }

    override fun createIconLabel(
        icon: DrawableRef,
        label: String,
        action1Icon: DrawableRef?,
        isExternalApp: Boolean
    ): CardTab {
        // action1Icon may be null and is forwarded without a default.
        return CardTab(icon, label, action1Icon, isExternalApp)
    }

    override fun createContactForm(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        address: LabelItem,
        loader: LoaderView,
        mobilePhone: LabelItem,
        validateButton: ButtonSpec,
        extraF: ContactFormExtra?
    ): AddCbPhoneScreen {
        // extraF may be null and is forwarded as is. The other parts follow the usual cast rules.
        return AddCbPhoneScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            address as FormFieldVC,
            loader as LoaderPresenter,
            mobilePhone as FormFieldVC,
            validateButton as ActionButton,
            extraF
        )
    }

    override fun createMailForm(
        actionBar: CardSectionView,
        mail: LabelItem,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        continueButton: ButtonSpec,
        alert: AlertSpec
    ): CreateAccountMailScreen2 {
        // visibilityListener goes fourth here, unlike most builders, because this constructor
        // takes its parameters in that order. Moving it to match the others would shift every
        // later argument.
        return CreateAccountMailScreen2(
            actionBar as ActionBarVC,
            mail as FormFieldVC,
            loader as LoaderPresenter,
            visibilityListener,
            continueButton as ActionButton,
            alert as Alert
        )
    }

    override fun createSummary(
        visibilityListener: VisibilityListener,
        extraC: BasketFirstExtra?,
        extraD: BasketSecondExtra?,
        list: ArrayList<Any?>?,
        secondList: ArrayList<Any?>?,
        thirdList: ArrayList<Any?>?,
        fourthList: ArrayList<Any?>?
    ): CalbeRixBasketEmptyScreen2 {
        // All four lists may be null and are forwarded by reference with no copy or emptiness
        // check. The two extras are passed as given.
        return CalbeRixBasketEmptyScreen2(visibilityListener, extraC, extraD, list,
            secondList, thirdList, fourthList)
    }

    override fun createPagerNavigation(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        activatePaymentButton: ButtonSpec,
        nextButton: ButtonSpec,
        pager: NavPagerSource,
        previousButton: ButtonSpec,
    ): PaymentOnBoardingScreen {
        // The three buttons are all cast to ActionButton. Swapping nextButton and previousButton
        // would compile and run, so keep the order the constructor expects.
        return PaymentOnBoardingScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            activatePaymentButton as ActionButton,
            nextButton as ActionButton,
            pager as NavPagerContent,
            previousButton as ActionButton
        )
    }

    override fun createPromoList(nbPromosInitial: ArrayList<Any?>): PromosHeaderScreen {
        // The list is passed by reference with no copy or emptiness check.
        return PromosHeaderScreen(nbPromosInitial)
    }

    override fun createCardDisplay(
        loaderCard: LoaderView,
        cardIconInitial: DrawableRef,
        cardNumberColorInitial: ColorTier
    ): FidelityCardViewModel {
        // loaderCard must be a LoaderPresenter. The icon and color are initial values passed
        // straight through.
        return FidelityCardViewModel(loaderCard as LoaderPresenter, cardIconInitial, cardNumberColorInitial)
    }

    override fun createListScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        continueBtn: ButtonSpec,
        list: ListSpecBase,
        loader: LoaderView,
    ): FaqPromoProductsScreen {
        // list must be a ListSpec, not just any ListSpecBase, and loader a LoaderPresenter.
        return FaqPromoProductsScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            continueBtn as ActionButton,
            list as ListSpec,
            loader as LoaderPresenter
        )
    }

    override fun createBasketWarning(
        visibilityListener: VisibilityListener,
        buttonPutBackInBasket: ButtonSpec,
        name: String,
        action: ZeroArgFunction?,
        quantity: String,
        title: String,
        warning: String
    ): ConfirmDeleteScanProductPopin {
        // Only the button is cast. name, quantity, title and warning are all String, so their
        // order must match the constructor exactly.
        return ConfirmDeleteScanProductPopin(visibilityListener, buttonPutBackInBasket as ActionButton,
            name, action, quantity, title, warning)
    }

    override fun createLabelList(
        visibilityListener: VisibilityListener,
        title: String?,
        label: ArrayList<Any?>,
        reloadAction: ReloadVoucherAction?
    ): BarCodeSheetItem {
        // title and reloadAction may be null. The label list is passed by reference with no copy.
        return BarCodeSheetItem(visibilityListener, title, label, reloadAction)
    }

    override fun createDialogScreen(
        actionBar: CardSectionView,
        list: ListSpecBase,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        continueBtn: ButtonSpec,
        dialog: DialogView
    ): VerifItem {
        // visibilityListener is also fourth here, following this override's own order rather than
        // the one createListScreen uses.
        return VerifItem(
            actionBar as ActionBarVC,
            list as ListSpec,
            loader as LoaderPresenter,
            visibilityListener,
            continueBtn as ActionButton,
            dialog as DialogVC
        )
    }

    override fun createDebugSettings(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        debugMode: SelectionView,
        fakeGps: SelectionView
    ): DebugScreenProxy {
        // debugMode and fakeGps must both be SwitchFieldItem. They share a type, so only their
        // order keeps them apart.
        return DebugScreenProxy(
            visibilityListener,
            actionBar as ActionBarVC,
            debugMode as SwitchFieldItem,
            fakeGps as SwitchFieldItem
        )
    }

    override fun createAccountInfosScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        birthDate: LabelItem,
        checkPaymentFacilitiesOptIn: CheckableView,
        dialog: DialogView,
        firstName: LabelItem,
        loader: LoaderView,
        name: LabelItem,
        newsLetterOptIn: CheckableView,
        phone: LabelItem,
        validateButton: ButtonSpec,
        header: String,
        message: String,
        extraH: AccountInfosFirstExtra?,
        extraI: AccountInfosSecondExtra?,
        extraJ: AccountInfosThirdExtra?,
        extraK: AccountInfosFourthExtra?
    ): AccountInfosScreen {
        // Both CheckableView opt-ins must be SwitchItem, and the four LabelItem fields must be
        // FormFieldVC. header, message and the four nullable extras pass through in the listed
        // order.
        return AccountInfosScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            birthDate as FormFieldVC,
            checkPaymentFacilitiesOptIn as SwitchItem,
            dialog as DialogVC,
            firstName as FormFieldVC,
            loader as LoaderPresenter,
            name as FormFieldVC,
            newsLetterOptIn as SwitchItem,
            phone as FormFieldVC,
            validateButton as ActionButton,
            header,
            message,
            extraH, extraI, extraJ, extraK
        )
    }

    override fun createLabelItem(dimen: DimenValue?, label: String): NutritionalNoDataItem {
        // dimen may be null and is forwarded without a default.
        return NutritionalNoDataItem(dimen, label)
    }

    override fun createTitledItem(
        title: String,
        isStore: Boolean,
        tapWrapper: FaqTapWrapper?
    ): ListItemRow {
        // tapWrapper may be null, so the row can be built with no tap handling from this factory.
        return ListItemRow(title, isStore, tapWrapper)
    }

    override fun createDatePicker(
        visibilityListener: VisibilityListener,
        horizontalDatePicker: DatePickerContract,
        loader: LoaderView,
        payDiff: ButtonSpec,
        payDirect: ButtonSpec,
        description: ArrayList<Any?>,
        retryAction: RetryPinAction?,
        openAction: OpenPaymentScreenAction?
    ): PayDiffConfirmScreen {
        // horizontalDatePicker must be a HorizontalDatePickerProxy. retryAction and openAction may
        // be null and are passed on as null.
        return PayDiffConfirmScreen(
            visibilityListener,
            horizontalDatePicker as HorizontalDatePickerProxy,
            loader as LoaderPresenter,
            payDiff as ActionButton,
            payDirect as ActionButton,
            description,
            retryAction,
            openAction
        )
    }

    override fun createPagerHeader(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        pager: PagerSource
    ): FaqFidTabsScreen {
        // Same casts as createPager: the action bar and pager must be the concrete types named.
        return FaqFidTabsScreen(visibilityListener, actionBar as ActionBarVC, pager as PagerContent)
    }

    override fun createEmailIcon(emailIcon: ActionState, nameInitial: String): PendingMentoringItem {
        // emailIcon must be a ButtonComponent, or the cast throws.
        return PendingMentoringItem(emailIcon as ButtonComponent, nameInitial)
    }

    override fun createAccountMenu(
        visibilityListener: VisibilityListener,
        accountSubscriptionCard: ScreenView,
        alert: AlertSpec,
        itemAppStoreNote: SearchResultsView,
        itemAssistance: SearchResultsView,
        itemBudget: SearchResultsView,
        itemCasinoCard: SearchResultsView,
        itemCasinoDrive: SearchResultsView,
        itemFriendInvite: SearchResultsView,
        itemNoMorePapers: SearchResultsView,
        itemPreferences: SearchResultsView,
        itemTickets: SearchResultsView,
        loader: LoaderView,
        snackBar: d_2,
        promptConfig: PromptConfig?,
        extraY: AccountMenuFirstExtra?,
        extraZ: AccountMenuSecondExtra?
    ): MyAccountScreen {
        // Each cast throws ClassCastException unless the caller built that part as the concrete
        // type named. snackBar must be an f_2 and all nine menu items SettingItemVC. Nothing is
        // checked beforehand, so the first mismatched argument aborts the whole screen.
        return MyAccountScreen(
            visibilityListener,
            accountSubscriptionCard as SubscriptionCardItem,
            alert as Alert,
            itemAppStoreNote as SettingItemVC,
            itemAssistance as SettingItemVC,
            itemBudget as SettingItemVC,
            itemCasinoCard as SettingItemVC,
            itemCasinoDrive as SettingItemVC,
            itemFriendInvite as SettingItemVC,
            itemNoMorePapers as SettingItemVC,
            itemPreferences as SettingItemVC,
            itemTickets as SettingItemVC,
            loader as LoaderPresenter,
            snackBar as f_2,
            promptConfig,
            extraY,
            extraZ
        )
    }

    override fun createServicesScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        loader: LoaderView,
        services: ProductContentSpec,
        storeType: ProductContentSpec
    ): StoreFiltersScreen {
        // services and storeType share the type ProductContentSpec, so swapping them still
        // compiles and casts. Only their position tells them apart.
        return StoreFiltersScreen(
            visibilityListener, actionBar as ActionBarVC, loader as LoaderPresenter, services as ContentFactory, storeType as ContentFactory
        )
    }

    override fun createArticleView(
        action: ZeroArgFunction?,
        subtitle: String?,
        articleTitle: ArrayList<Any?>,
        categoryColor: CategoryColor?,
        secondAction: ZeroArgFunction?,
        subtitle2: String?,
        isEnabled: Boolean
    ): ShoppingArticleItem {
        // No casts here. subtitle and subtitle2, and action and secondAction, share types, so only
        // position separates them.
        return ShoppingArticleItem(action, subtitle, articleTitle, categoryColor, secondAction, subtitle2, isEnabled)
    }

    override fun createToolbar(
        isCloseVisible: Boolean,
        closeHandler: DismissActionHandler?,
        leftButtonHandler: ConfirmActionHandler?,
        rightButtonHandler: CancelActionHandler?,
        titleLeftButton: String,
        titleLeftButtonDisabled: String?,
        titleRightButton: String,
        rightButtonEnabled: Boolean,
        loadingElement: ButtonView.ButtonStyle?
    ): ThreeButtonsSwitchVC {
        // Pure pass-through with no casts, so a null handler reaches the toolbar as null. The two
        // button titles are both String and differ only by position.
        return ThreeButtonsSwitchVC(
            isCloseVisible,
            closeHandler,
            leftButtonHandler,
            rightButtonHandler,
            titleLeftButton,
            titleLeftButtonDisabled,
            titleRightButton,
            rightButtonEnabled,
            loadingElement
        )
    }

    override fun createContinueScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        continueButton: ButtonSpec,
        loader: LoaderView,
        header: String?,
        message: String?
    ): OblaVioScreen {
        // header and message may be null and are passed through unchanged.
        return OblaVioScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            continueButton as ActionButton,
            loader as LoaderPresenter,
            header,
            message
        )
    }

    override fun createInputField(
        content: ProductContentSpec,
        additionalContent: LabelItem.Content.TextContent?,
        dimen: DimenValue?,
        formattedDate: String?,
        productContent: CategoryColor?,
        thirdContent: String?,
        content2: LabelItem.Content?,
        isEuro: Boolean,
        icon: DrawableRef?
    ): FormFieldVC {
        // content must be a ContentFactory. Every other argument, nullable or not, is forwarded
        // unchecked in the same order.
        return FormFieldVC(
            content as ContentFactory,
            additionalContent,
            dimen,
            formattedDate,
            productContent,
            thirdContent,
            content2,
            isEuro,
            icon
        )
    }

}
