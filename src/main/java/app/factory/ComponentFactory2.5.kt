package app.factory

import cardheader.CardHeaderContract
import cardheader.CardHeaderVC
import app.offers.DismissCallback2
import app.offers.OfferClipPopinItem
import app.offers.ResumeAnimationCheckLambda
import app.offers.RetryAction
import app.offers.SpinWheelScreen
import cs.ContentFactory
import cs.ListSpec
import cs.ListSpecBase
import cs.LoaderPresenter
import cs.LoaderView
import cs.ProductContentSpec
import cs.VisibilityListener
import app.casino.checkitem.CheckItemProxy
import app.casino.checkitem.CheckItemViewType
import ds.ActionButton
import ds.ButtonSpec
import calberix.PayLandingScreen
import calberix.CalbeRixBuyingVouchersScreen
import app.dialog.Alert
import app.dialog.AlertSpec
import app.dialog.BottomSheetSpec
import app.dialog.BottomSheetView
import app.dialog.DialogVC
import app.dialog.DialogView
import app.offers2.NewOffersButton
import app.calberix.recap.RecapPanierSpec
import app.calberix.recap.RecapPanierView
import gs.CategoryColor
import gs.DrawableRef
import gs.HexColor
import app.offers.ui.CategoriesComponent
import app.offers.ui.SearchOffersInputAdapter
import pelberia.ModifyQuantityScreen
import prompt.ImageWithFallback
import prompt.PromptConfig
import promos2.PromosItemImpl
import account.DeleteAccountFormPresenter
import account.EmailEditScreen
import app.mycards.LoyaltyCardRefreshAction
import app.sponsorship.SponsorshipSubTitleItem
import zenberix.HowItWorksScreen
import card.api.ChangeCardForm.FindNumberRef
import card.api.ChangeCardFormItem
import app.loyalty.cards.LoyaltyCardItem2
import functions.ZeroArgFunction
import app.brirorix.cardselect.SelectCbCardItem
import app.brirorix.cardselect.TabView
import app.shoppinglist.DeleteShoppingListPopinProxy
import app.shoppinglist.PopinArticleScreen
import app.cardoptions.BlocCbSmallCardsAndOptions
import app.cardoptions.NoCbItem
import app.cardoptions.SettingsView
import app.articles.SearchArticleItem
import app.articles.SuggestionTapAction
import app.subscription.AdvantageItem
import app.subscription.AdvantageItemProxy
import app.subscription.FalseCallback
import app.subscription.PopinSubscriptionProxy
import app.subscription.TrueCallback
import catalog.CatalogHeaderItem
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2
import app.payment.CbDetailScreenProxy
import app.subscription3.SubscriptionSavingsPopin
import app.subscription3.TapCancelFunction
import app.subscription3.TapConfirmFunction
import app.ui2.ActionBarVC
import app.ui2.AddressSuggestionItem
import app.ui2.ArrowFieldDelegate
import app.ui2.ButtonView
import app.ui2.CardSectionView
import app.ui2.CasinoFieldVC
import app.ui2.CasinoThreeButtonsSwitchVC
import app.ui2.ComboFieldItem
import app.ui2.LabelItem
import app.ui2.TitleView
import app.dashboard.product.DashboardProductScreenUi
import payment.popin.AddCardProxy
import payment.popin.AddCardSpec
import payment.popin.CguOptions
import payment.popin.LyfBarcodeView
import payment.popin.LyfBarcodeViewModel
import payment.popin.OptionCardProxy
import payment.popin.OptionCardSpec
import payment.popin.UnavailablePopin
import transactions.ui.TransactionReceiptItem
import transactions.ui.TransactionSubtitleItem
import app.offers4.OffersScreenProxy
import app.offers4.PromosScreenDelegate
import app.offers4.SearchOffersScreen2
import java.util.ArrayList

// Builds the screen, list, dialog and form views from the components it is given,
// casting each one to its concrete type.
class ComponentFactory2 : ComponentFactory {

    /**
     * Each interface argument must be the concrete type it is cast to, or the plain `as` throws
     * ClassCastException. All the casts run before the screen is constructed, so a mismatch leaves
     * no partly built screen.
     */
    override fun createCheckoutView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, continueButton: ButtonSpec, dialog: DialogView, list: ListSpecBase, recapPanier: RecapPanierSpec, voucherLoader: LoaderView,): CalbeRixBuyingVouchersScreen {
        val actionBarVC = actionBar as ActionBarVC
        val alertVC = alert as Alert
        val continueActionButton = continueButton as ActionButton
        val dialogVC = dialog as DialogVC
        val listSpec = list as ListSpec
        val recapPanierView = recapPanier as RecapPanierView
        val voucherLoaderPresenter = voucherLoader as LoaderPresenter
        return CalbeRixBuyingVouchersScreen(
            visibilityListener = visibilityListener,
            actionBar = actionBarVC,
            alert = alertVC,
            continueButton = continueActionButton,
            dialog = dialogVC,
            list = listSpec,
            recapPanier = recapPanierView,
            voucherLoader = voucherLoaderPresenter
        )
    }

    /**
     * rayCombo is declared as TitleView but must be a ComboFieldItem at runtime, and quantity must
     * be a CasinoFieldVC. Otherwise the cast throws before PopinArticleScreen is created.
     */
    override fun createArticleView(visibilityListener: VisibilityListener, deleteButton: ButtonSpec, loader: LoaderView, quantity: LabelItem, rayCombo: TitleView, validButton: ButtonSpec, articleName: String, quizArguments: QuizArguments?,): PopinArticleScreen {
        val deleteActionButton = deleteButton as ActionButton
        val loaderPresenter = loader as LoaderPresenter
        val quantityField = quantity as CasinoFieldVC
        val rayComboField = rayCombo as ComboFieldItem
        val validActionButton = validButton as ActionButton
        return PopinArticleScreen(
            visibilityListener = visibilityListener,
            deleteButton = deleteActionButton,
            loader = loaderPresenter,
            quantity = quantityField,
            rayCombo = rayComboField,
            validButton = validActionButton,
            articleName = articleName,
            quizArguments = quizArguments
        )
    }

    /**
     * Both alert and secondAlert must be Alert, and both birthDate and cardNumber must be
     * CasinoFieldVC. findNumberRef may be null and is passed on without a check.
     */
    override fun createCardFormView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, birthDate: LabelItem, cardNumber: LabelItem, continueButton: ButtonSpec, loader: LoaderView, secondAlert: AlertSpec, findNumberRef: FindNumberRef?,): ChangeCardFormItem {
        val actionBarVC = actionBar as ActionBarVC
        val alertVC = alert as Alert
        val birthDateField = birthDate as CasinoFieldVC
        val cardNumberField = cardNumber as CasinoFieldVC
        val continueButtonView = continueButton as ActionButton
        val loaderPresenter = loader as LoaderPresenter
        val secondAlertVC = secondAlert as Alert
        return ChangeCardFormItem(
            visibilityListener = visibilityListener,
            actionBar = actionBarVC,
            alert = alertVC,
            birthDate = birthDateField,
            cardNumber = cardNumberField,
            continueButton = continueButtonView,
            loader = loaderPresenter,
            secondAlert = secondAlertVC,
            findNumberRef = findNumberRef
        )
    }

    override fun createFaqView(visibilityListener: VisibilityListener, actionBar: CardSectionView, faqMoreBtn: ButtonSpec,): HowItWorksScreen {
        val actionBarVC = actionBar as ActionBarVC
        val faqMoreButton = faqMoreBtn as ActionButton
        return HowItWorksScreen(
            visibilityListener = visibilityListener,
            actionBar = actionBarVC,
            faqMoreBtn = faqMoreButton
        )
    }

    /**
     * Nothing is cast here, and every argument is passed through unchanged, including the nullable
     * ones.
     */
    override fun createArticleDetailView(articleId: String?, articleTitle: String, categoryColor: CategoryColor?, suggestionTapAction: SuggestionTapAction?,): SearchArticleItem {
        return SearchArticleItem(
            articleId = articleId,
            articleTitle = articleTitle,
            categoryColor = categoryColor,
            suggestionTapAction = suggestionTapAction
        )
    }

    override fun createOffersView(actionBar: CardSectionView, offersList: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog : DialogView): PromosScreenDelegate {
        val actionBarVC = actionBar as ActionBarVC
        val dialogVC = dialog as DialogVC
        val loaderPresenter = loader as LoaderPresenter
        val listSpec = offersList as ListSpec
        // Arguments go by position here, so their order has to follow PromosScreenDelegate's
        // parameter order (action bar, list, loader, listener, dialog), which is not the order
        // this method receives them in.
        return PromosScreenDelegate(actionBarVC, listSpec, loaderPresenter, visibilityListener,dialogVC)
    }

    /**
     * closeButton, dialog, quantityList and quantityLoader must each be the concrete type they are
     * cast to.
     */
    override fun createQuantityView(visibilityListener: VisibilityListener, closeButton: ButtonSpec, dialog: DialogView, quantityList: ListSpecBase, quantityLoader: LoaderView,): ModifyQuantityScreen {
        val closeActionButton = closeButton as ActionButton
        val dialogVC = dialog as DialogVC
        val quantityListSpec = quantityList as ListSpec
        val quantityLoaderPresenter = quantityLoader as LoaderPresenter
        return ModifyQuantityScreen(
            visibilityListener = visibilityListener,
            closeButton = closeActionButton,
            dialog = dialogVC,
            quantityList = quantityListSpec,
            quantityLoader = quantityLoaderPresenter
        )
    }

    override fun createEmailPasswordView(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, newEmail: LabelItem, password: LabelItem, validateButton: ButtonSpec,): EmailEditScreen {
        // Here the casts sit inside the named arguments. Kotlin evaluates them in the written
        // order, so the first mismatched argument is the one that throws, and the screen is never
        // created.
        return EmailEditScreen(
            visibilityListener = visibilityListener,
            actionBar = actionBar as ActionBarVC,
            loader = loader as LoaderPresenter,
            newEmail = newEmail as CasinoFieldVC,
            password = password as CasinoFieldVC,
            validateButton = validateButton as ActionButton
        )
    }

    /**
     * trueCallback and falseCallback may be null and are forwarded as given.
     */
    override fun createItemView(visibilityListener: VisibilityListener, trueCallback: TrueCallback?, falseCallback: FalseCallback?,): PopinSubscriptionProxy {
        return PopinSubscriptionProxy(
            visibilityListener = visibilityListener,
            trueCallback = trueCallback,
            falseCallback = falseCallback
        )
    }

    /**
     * label, city, details and onTap may be null, and only icon is required.
     */
    override fun createIconItem(label: String?, city: String?, details: String?, onTap: ZeroArgFunction?, icon: DrawableRef,): AddressSuggestionItem {
        return AddressSuggestionItem(
            label = label,
            city = city,
            details = details,
            onTap = onTap,
            icon = icon
        )
    }

    override fun createShoppingView(
        descriptionShopping: String,
        imgShopping: DrawableRef,
        isHighlighted: Boolean,
        promptConfig: PromptConfig?,
        titleShopping: String,
        footerInitial: ArrayList<String>,
        topRightLabelInitial: ArrayList<String>,
    ): PromosItemImpl {
        // footerInitial and topRightLabelInitial are passed as the same ArrayList instances the
        // caller supplied, because this method makes no copy.
        return PromosItemImpl(
            descriptionShopping = descriptionShopping,
            imgShopping = imgShopping,
            isHighlighted = isHighlighted,
            promptConfig = promptConfig,
            titleShopping = titleShopping,
            footerInitial = footerInitial,
            topRightLabelInitial = topRightLabelInitial
        )
    }

    override fun createListView(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog: DialogView): DashboardProductScreenUi {
        val actionBarVC = actionBar as ActionBarVC
        val dialogVC = dialog as DialogVC
        val listSpec = list as ListSpec
        val loaderPresenter = loader as LoaderPresenter
        // Same positional call as in createOffersView: action bar, list, loader, listener, dialog,
        // in the constructor's order rather than this method's parameter order.
        return DashboardProductScreenUi(actionBarVC, listSpec, loaderPresenter, visibilityListener, dialogVC)
    }

    override fun createLabelItem(label: String, onTap: ZeroArgFunction?, isSelected: Boolean, value: String?,): ArrowFieldDelegate {
        return ArrowFieldDelegate(
            label = label,
            onTap = onTap,
            isSelected = isSelected,
            value = value
        )
    }

    /**
     * Casts run in the written order, so a mismatched actionBar throws before cardName is checked.
     */
    override fun createCardNameView(visibilityListener: VisibilityListener, actionBar: CardSectionView, cardName: LabelItem, loader: LoaderView, validateButton: ButtonSpec,): CbDetailScreenProxy {
        return CbDetailScreenProxy(
            visibilityListener = visibilityListener,
            actionBar = actionBar as ActionBarVC,
            cardName = cardName as CasinoFieldVC,
            loader = loader as LoaderPresenter,
            validateButton = validateButton as ActionButton
        )
    }

    override fun createLabelView(label: String): TransactionSubtitleItem {
        return TransactionSubtitleItem(
            label = label
        )
    }

    override fun createButtonView(
        visibilityListener: VisibilityListener,
        button: ButtonSpec,
        description: String,
        title: String,
    ): OfferClipPopinItem {
        // button must be an ActionButton. The two strings are forwarded unchanged.
        return OfferClipPopinItem(
            visibilityListener = visibilityListener,
            button = button as ActionButton,
            description = description,
            title = title
        )
    }

    /**
     * Only blocCbSmallCardsAndOptions is cast. bottomText and list are passed as the same
     * instances, and list may be null.
     */
    override fun createBlocCbView(blocCbSmallCardsAndOptions: SettingsView, bottomText: ArrayList<ListItem>, onTap: ZeroArgFunction?, list: ArrayList<ListItem>?,): NoCbItem {
        return NoCbItem(
            blocCbSmallCardsAndOptions = blocCbSmallCardsAndOptions as BlocCbSmallCardsAndOptions,
            bottomText = bottomText,
            onTap = onTap,
            list = list
        )
    }

    override fun createMentorCodeView(
        visibilityListener: VisibilityListener,
        itemMentionBeforePayment: AdvantageItem,
        itemMentionEndDate: AdvantageItem,
        itemMentionNewAccountAmount: AdvantageItem,
        loader: LoaderView,
        mentorCodeField: LabelItem,
        onCancel: TapCancelFunction?,
        onConfirm: TapConfirmFunction?,
        mentorCodeValue: String?,
    ): SubscriptionSavingsPopin {
        // All three advantage items must be AdvantageItemProxy and the mentor code field a
        // CasinoFieldVC. The two tap functions and mentorCodeValue may be null.
        return SubscriptionSavingsPopin(
            visibilityListener = visibilityListener,
            itemMentionBeforePayment = itemMentionBeforePayment as AdvantageItemProxy,
            itemMentionEndDate = itemMentionEndDate as AdvantageItemProxy,
            itemMentionNewAccountAmount = itemMentionNewAccountAmount as AdvantageItemProxy,
            loader = loader as LoaderPresenter,
            mentorCodeField = mentorCodeField as CasinoFieldVC,
            onCancel = onCancel,
            onConfirm = onConfirm,
            mentorCodeValue = mentorCodeValue
        )
    }

    /**
     * password and reason are both cast to CasinoFieldVC, so only the argument names keep them
     * from being exchanged.
     */
    override fun createPasswordReasonView(actionBar: CardSectionView, password: LabelItem, reason: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, validateButton: ButtonSpec, alert: AlertSpec,): DeleteAccountFormPresenter {
        val actionBarVC = actionBar as ActionBarVC
        val alertVC = alert as Alert
        val loaderPresenter = loader as LoaderPresenter
        val passwordField = password as CasinoFieldVC
        val reasonField = reason as CasinoFieldVC
        val validateActionButton = validateButton as ActionButton
        return DeleteAccountFormPresenter(
            actionBar = actionBarVC,
            password = passwordField,
            reason = reasonField,
            loader = loaderPresenter,
            visibilityListener = visibilityListener,
            validateButton = validateActionButton,
            alert = alertVC
        )
    }

    /**
     * consultButton must be an ActionButton, and consultArguments may be null.
     */
    override fun createConsultView(consultButton: ButtonSpec, consultArguments: ConsultArgs?, newOfferLabelInitial: String,): NewOffersButton {
        return NewOffersButton(
            consultButton = consultButton as ActionButton,
            consultArguments = consultArguments,
            newOfferLabelInitial = newOfferLabelInitial
        )
    }

    override fun createDateLabelView(
        dateLabel: String,
        dateValue: String?,
        isExpense: Boolean,
        expenseLabel: String?,
        onTap: ZeroArgFunction?,
        expenseDetail: String?,
        isHighlighted: Boolean,
    ): TransactionReceiptItem {
        // No casts here. The nullable values and onTap are forwarded without checks.
        return TransactionReceiptItem(
            dateLabel = dateLabel,
            dateValue = dateValue,
            isExpense = isExpense,
            expenseLabel = expenseLabel,
            onTap = onTap,
            expenseDetail = expenseDetail,
            isHighlighted = isHighlighted
        )
    }

    /**
     * brandName is the only required value, and the others may be null.
     */
    override fun createBrandView(brandId: String?, brandImage: ImageWithFallback?, brandName: String, refreshAction: LoyaltyCardRefreshAction?,): LoyaltyCardItem2 {
        return LoyaltyCardItem2(
            brandId = brandId,
            brandImage = brandImage,
            brandName = brandName,
            refreshAction = refreshAction
        )
    }

    /**
     * radioBox arrives as a ProductContentSpec but must be a ContentFactory at runtime.
     */
    override fun createRadioView(visibilityListener: VisibilityListener, cancelButton: ButtonSpec, loader: LoaderView, radioBox: ProductContentSpec,): DeleteShoppingListPopinProxy {
        return DeleteShoppingListPopinProxy(
            visibilityListener = visibilityListener,
            cancelButton = cancelButton as ActionButton,
            loader = loader as LoaderPresenter,
            radioBox = radioBox as ContentFactory
        )
    }

    override fun createPaymentView(
        visibilityListener: VisibilityListener,
        dialog: DialogView,
        loader: LoaderView,
        dismissCallback: DismissCallback2?,
        retryAction: RetryAction?,
        resumeCheck: ResumeAnimationCheckLambda?,
        hexColor: HexColor?,
        list: ArrayList<Number>?,
        spinLabel: String?,
        spinButtonLabel: String?,
    ): SpinWheelScreen {
        val dialogVC = dialog as DialogVC
        val loaderPresenter = loader as LoaderPresenter
        // Only dialog and loader are cast. The callbacks, hexColor, list and both labels may be
        // null, and nothing here checks them.
        return SpinWheelScreen(
            visibilityListener = visibilityListener,
            dialog = dialogVC,
            loader = loaderPresenter,
            dismissCallback = dismissCallback,
            retryAction = retryAction,
            resumeCheck = resumeCheck,
            hexColor = hexColor,
            list = list,
            spinLabel = spinLabel,
            spinButtonLabel = spinButtonLabel
        )
    }

    override fun createCardView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        cardHeader: CardHeaderContract,
        dialog: DialogView,
        list: ListSpecBase,
        loader: LoaderView,
        snackBar: d_2
    ): OffersScreenProxy {
        // cardHeader must be a CardHeaderVC and snackBar an f_2. The other casts match the ones
        // used by the other screens.
        return OffersScreenProxy(
            visibilityListener = visibilityListener,
            actionBar = actionBar as ActionBarVC,
            alert = alert as Alert,
            cardHeader = cardHeader as CardHeaderVC,
            dialog = dialog as DialogVC,
            list = list as ListSpec,
            loader = loader as LoaderPresenter,
            snackBar = snackBar as f_2
        )
    }

    override fun createAlertView(
        alert: AlertSpec,
        subTitleArgs: SubTitleArgs?,
        title: String
    ): SponsorshipSubTitleItem {
        // alert must be an Alert, and subTitleArgs may be null.
        return SponsorshipSubTitleItem(
            alert = alert as Alert,
            subTitleArgs = subTitleArgs,
            title = title,
        )
    }

    override fun createBottomSheetView(
        visibilityListener: VisibilityListener,
        bottomSheet: BottomSheetSpec,
        cardHeader: CardHeaderContract,
        dialog: DialogView,
        list: ListSpecBase,
        loader: LoaderView,
        search: CategoriesComponent,
        snack: d_2,
        bottomSheetArguments: BottomSheetArgs?,
    ): SearchOffersScreen2 {
        // search arrives as CategoriesComponent but must be a SearchOffersInputAdapter, and snack
        // must be an f_2. bottomSheetArguments may be null and is forwarded as given.
        return SearchOffersScreen2(
            visibilityListener = visibilityListener,
            bottomSheet = bottomSheet as BottomSheetView,
            cardHeader = cardHeader as CardHeaderVC,
            dialog = dialog as DialogVC,
            list = list as ListSpec,
            loader = loader as LoaderPresenter,
            search = search as SearchOffersInputAdapter,
            snack = snack as f_2,
            bottomSheetArguments = bottomSheetArguments
        )
    }

    override fun createTitleView(title: ArrayList<ListItem>): CatalogHeaderItem {
        return CatalogHeaderItem(
            title = title
        )
    }

    override fun createCguView(
        visibilityListener: VisibilityListener,
        cguTitle: String?,
        primaryCgu: CguOptions.Primary?,
        secondaryCgu: CguOptions.Secondary?,
        list: ArrayList<ListItem>?,
        tvCguLabel: String
    ): UnavailablePopin {
        return UnavailablePopin(
            visibilityListener = visibilityListener,
            cguTitle = cguTitle,
            primaryCgu = primaryCgu,
            secondaryCgu = secondaryCgu,
            list = list,
            tvCguLabel = tvCguLabel
        )
    }

    override fun createCardPaymentView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        addCbCard: AddCardSpec,
        alert: AlertSpec,
        casinoThreeButtonsSwitch: ButtonView,
        dialog: DialogView,
        p4xOptionCard: OptionCardSpec,
        payButton: ButtonSpec,
        payLoader: LoaderView,
        paymentBarCodeGenerator: LyfBarcodeView,
        recapPanier: RecapPanierSpec,
        selectCbCard: TabView,
        sgoCagnotte: CheckItemProxy,
        snackBar: d_2,
        informationMessageInitial: String
    ): PayLandingScreen {
        // Thirteen arguments are cast. Each must be the concrete type named after its `as`, and
        // the first mismatch throws ClassCastException before PayLandingScreen is built.
        // informationMessageInitial is forwarded unchanged.
        return PayLandingScreen(
            visibilityListener = visibilityListener,
            actionBar = actionBar as ActionBarVC,
            addCbCard = addCbCard as AddCardProxy,
            alert = alert as Alert,
            casinoThreeButtonsSwitch = casinoThreeButtonsSwitch as CasinoThreeButtonsSwitchVC,
            dialog = dialog as DialogVC,
            p4xOptionCard = p4xOptionCard as OptionCardProxy,
            payButton = payButton as ActionButton,
            payLoader = payLoader as LoaderPresenter,
            paymentBarCodeGenerator = paymentBarCodeGenerator as LyfBarcodeViewModel,
            recapPanier = recapPanier as RecapPanierView,
            selectCbCard = selectCbCard as SelectCbCardItem,
            sgoCagnotte = sgoCagnotte as CheckItemViewType,
            snackBar = snackBar as f_2,
            informationMessageInitial = informationMessageInitial
        )
    }

}
