package app.factory

import app.buttons.ActionButton
import app.casino.checkitem.StoreCardItem
import app.catalog.CatalogsNotAvailableScreen
import app.core.ListSpec
import app.core.ListSpecBase
import app.core.LoaderPresenter
import app.core.LoaderView
import app.core.PagerSpec
import app.core.PagerView
import app.core.VisibilityListener
import app.dashboard2.MonthDotItem
import app.dialog.Alert
import app.dialog.BottomSheetView
import app.dialog.DialogVC
import app.graphics.ColorTier
import design.DrawableRef
import app.brirorix.cardselect.CardSelectDelegate
import app.brirorix.cardselect.SelectCbCardItem
import app.mycards.CardDetailPopin
import app.mycards.LaunchBuyingVouchersJob
import app.mycards.ManageCardClickAction
import app.mycards.MyCardInfoView
import app.mycards.VouchersScreen
import app.offers.CodeEntryOffer
import app.offers.OfferTypeAZoomItem
import app.offers.OfferTypeLZoomWaitStoreHolder
import app.offers.OfferTypeTItem
import app.offers.OfferSectionO
import app.offers.SeekBarItem
import app.offers.SubmitAction
import app.offers.ZoomOfferItem
import app.offers4.BarCodeManualScreen
import app.onboarding.FidelityCardSpec
import app.onboarding.FidelityCardViewModel
import app.onboarding.GeolocRequestScreen
import app.onboarding.OnBoardingSponsorshipScreen
import app.payment.AddCbTdsFailureScreen
import app.payment.AddCbSuccessScreen
import app.payment.OptionCardSpec
import payment.popin.AddCardProxy
import payment.popin.LyfBarcodeViewModel
import payment.popin.OptionCardProxy
import prompt.ImageWithFallback
import calberix.CbStatusScreen
import app.calberix.ShowPaymentCardDialogAction
import pelberia.CalbeRixAddScreen
import app.sponsorship.SponsorshipTitleItem
import app.subscription.RatesProxy
import app.subscription2.SubscriptionByCbScreen
import app.subscription3.PaymentOptionsSection
import app.subscription3.RecurrentCardItem
import app.subscription3.RecurrentCardSpec
import app.subscription3.SubscriptionSelectRateItem
import app.ui2.ActionBarVC
import app.ui2.ButtonView
import app.ui2.CasinoFieldVC
import app.ui2.CasinoThreeButtonsSwitchVC
import app.ui2.ChipSection
import app.ui2.LabelSpec
import app.ui2.SettingItemVC
import zenberix.ZenberixBasketScreen
import faq.FaqCardItem
import listitems.NutritionalItem
import loyalty.card.LabelCardContract
import loyalty.card.LabelCardViewModel
import oblavio.OblaVioHelpProxy
import oblavio.OblaVioScreen2
import transactions.ui.LabelView
import video.VideoScreenContract
import video.YouTubePlayerScreen
import functions.ZeroArgFunction
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2

/**
 * Builds concrete screens and items from the abstract specs declared by AbstractComponentFactory.
 * Each abstract view argument is narrowed with `as`. If a caller passes another implementation,
 * ClassCastException is thrown before the constructor runs, so nothing is created. Nullable and
 * plain-data arguments go through unchanged.
 */
class ComponentFactory2 : AbstractComponentFactory {

    /**
     * The snackBar cast from d_2 to f_2 only checks the raw class at runtime. The ComponentView
     * type argument is erased, so a wrong element type is not caught here. The same applies in
     * createStoreView and createSnackbarView. Casts run left to right, so the first mismatched
     * argument is the one that throws.
     */
    override fun createContinueView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        alert: app.dialog.Alert2,
        continueButton: app.buttons.ButtonSpec,
        dialog: app.dialog.Dialog,
        loader: LoaderView,
        snackBar: d_2<ComponentView>
    ): CbStatusScreen =
        CbStatusScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            continueButton as ActionButton,
            dialog as DialogVC,
            loader as LoaderPresenter,
            snackBar as f_2<ComponentView>
        )

    /**
     * action and text may both be null and are forwarded as given.
     */
    override fun createPageView(
        visibilityListener: VisibilityListener,
        action: ZeroArgFunction?,
        text: String?
    ): OfferTypeLZoomWaitStoreHolder =
        OfferTypeLZoomWaitStoreHolder(visibilityListener, action, text)

    /**
     * pager must be a PagerView, and loader a LoaderPresenter.
     */
    override fun createPagerView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        dialog: app.dialog.Dialog,
        loader: LoaderView,
        pager: PagerSpec
    ): CalbeRixAddScreen =
        CalbeRixAddScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            dialog as DialogVC,
            loader as LoaderPresenter,
            pager as PagerView
        )

    /**
     * closingHoursInitial and pageIntroInitial are both ArrayList<Node>. Exchanging them compiles
     * and passes no check, so their order must match the ZenberixBasketScreen constructor.
     * availableBaskets must be a ListSpec and preferredStoreItem a LabelCardViewModel, or the cast
     * throws.
     */
    override fun createStoreView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        alert: app.dialog.Alert2,
        availableBaskets: ListSpecBase,
        bottomSheet: app.dialog.BottomSheetSpec,
        howItWorksBtn: app.buttons.ButtonSpec,
        loader: LoaderView,
        offerConditionsBtn: app.buttons.ButtonSpec,
        orderBtn: app.buttons.ButtonSpec,
        preferredStoreItem: LabelCardContract,
        snackBar: d_2<ComponentView>,
        closingHoursInitial: ArrayList<Node>,
        pageIntroInitial: ArrayList<Node>
    ): ZenberixBasketScreen =
        ZenberixBasketScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            availableBaskets as ListSpec,
            bottomSheet as BottomSheetView,
            howItWorksBtn as ActionButton,
            loader as LoaderPresenter,
            offerConditionsBtn as ActionButton,
            orderBtn as ActionButton,
            preferredStoreItem as LabelCardViewModel,
            snackBar as f_2<ComponentView>,
            closingHoursInitial,
            pageIntroInitial
        )

    /**
     * seeMoreUrl and icon may be null. canBeEmpty is passed straight to FaqCardItem.
     */
    override fun createCardTypeItem(
        cardType: String,
        seeMoreUrl: String?,
        title: String,
        icon: DrawableRef?,
        canBeEmpty: Boolean
    ): FaqCardItem =
        FaqCardItem(cardType, seeMoreUrl, title, icon, canBeEmpty)

    override fun createTitleView(title: String): SponsorshipTitleItem =
        SponsorshipTitleItem(title)

    /**
     * Seven arguments share the type ButtonSpec, and each is cast to ActionButton. Swapping two of
     * them still compiles and passes every cast. The wrong button is then wired silently, so keep
     * this order in step with the ZoomOfferItem constructor. background, otherStore, hoursInfo,
     * sellerInfo and code may be null and are forwarded as given.
     */
    override fun createSeekBarView(
        alert: app.dialog.Alert2,
        alreadyClipButton: app.buttons.ButtonSpec,
        clipButton: app.buttons.ButtonSpec,
        disabledButton: app.buttons.ButtonSpec,
        endButton: app.buttons.ButtonSpec,
        loader: LoaderView,
        rewardButton: app.buttons.ButtonSpec,
        scanButton: app.buttons.ButtonSpec,
        seekBar: OfferSectionO,
        background: ImageWithFallback?,
        otherStore: ChipSection.Chip2?,
        hoursInfo: ChipSection.Chip2?,
        sellerInfo: SubmitAction?,
        code: String?
    ): ZoomOfferItem =
        ZoomOfferItem(
            alert as Alert,
            alreadyClipButton as ActionButton,
            clipButton as ActionButton,
            disabledButton as ActionButton,
            endButton as ActionButton,
            loader as LoaderPresenter,
            rewardButton as ActionButton,
            scanButton as ActionButton,
            seekBar as SeekBarItem,
            background,
            otherStore,
            hoursInfo,
            sellerInfo,
            code
        )

    /**
     * showPaymentCardDialog may be null. icon and openIcon are both required.
     */
    override fun createNamedIconItem(
        name: String,
        description: ArrayList<Node>,
        showPaymentCardDialog: ShowPaymentCardDialogAction?,
        icon: DrawableRef,
        openIcon: DrawableRef
    ): StoreCardItem =
        StoreCardItem(
            name,
            description,
            showPaymentCardDialog,
            icon,
            openIcon
        )

    /**
     * initSnackbarAction may be null and is forwarded uncast.
     */
    override fun createSnackbarView(
        visibilityListener: VisibilityListener,
        activateButton: app.buttons.ButtonSpec,
        loader: LoaderView,
        snackbar: d_2<ComponentView>,
        initSnackbarAction: SnackbarAction?
    ): GeolocRequestScreen =
        GeolocRequestScreen(
            visibilityListener,
            activateButton as ActionButton,
            loader as LoaderPresenter,
            snackbar as f_2<ComponentView>,
            initSnackbarAction
        )

    /**
     * No argument is cast. Every value goes to CatalogsNotAvailableScreen as given.
     */
    override fun createTitledView(visibilityListener: VisibilityListener, loadingDraw: Boolean, title: ArrayList<Node>): CatalogsNotAvailableScreen =
        CatalogsNotAvailableScreen(visibilityListener, loadingDraw, title)

    /**
     * Only actionBar is cast. It must be an ActionBarVC.
     */
    override fun createActionBarView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView): AddCbTdsFailureScreen =
        AddCbTdsFailureScreen(visibilityListener, actionBar as ActionBarVC)

    /**
     * Every component argument is narrowed to its concrete class. subscriptionDescription and
     * sponsorshipBlocks may be null and reach SubscriptionByCbScreen as given.
     */
    override fun createSubscriptionView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        alert: app.dialog.Alert2,
        btnPay: app.buttons.ButtonSpec,
        cardAddCb: app.payment.AddCardSpec,
        cardSelectCb: app.brirorix.cardselect.TabSpec,
        dialog: app.dialog.Dialog,
        itemSelectRate: app.subscription3.SubscriptionRateSpec,
        loader: LoaderView,
        mentorCodeField: LabelSpec,
        paymentBarCodeGenerator: app.payment.popin.LyfBarcodeSpec,
        paymentOptions: app.subscription3.PaymentOptionsSpec,
        subscriptionTitle: String,
        subscriptionDescription: String?,
        sponsorshipBlocks: ArrayList<Node>?
    ): SubscriptionByCbScreen =
        SubscriptionByCbScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            btnPay as ActionButton,
            cardAddCb as AddCardProxy,
            cardSelectCb as SelectCbCardItem,
            dialog as DialogVC,
            itemSelectRate as SubscriptionSelectRateItem,
            loader as LoaderPresenter,
            mentorCodeField as CasinoFieldVC,
            paymentBarCodeGenerator as LyfBarcodeViewModel,
            paymentOptions as PaymentOptionsSection,
            subscriptionTitle,
            subscriptionDescription,
            sponsorshipBlocks
        )

    /**
     * knowMoreText1 to knowMoreText3 are optional and forwarded uncast. Only actionBar and the two
     * buttons are checked.
     */
    override fun createKnowMoreView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        noThanksButton: app.buttons.ButtonSpec,
        wantOptionsButton: app.buttons.ButtonSpec,
        knowMoreText1: KnowMoreText1?,
        knowMoreText2: KnowMoreText2?,
        knowMoreText3: KnowMoreText3?,
        knowMoreTextInitial: ArrayList<Node>
    ): AddCbSuccessScreen =
        AddCbSuccessScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            noThanksButton as ActionButton,
            wantOptionsButton as ActionButton,
            knowMoreText1,
            knowMoreText2,
            knowMoreText3,
            knowMoreTextInitial
        )

    /**
     * paymentSwitch is declared as ButtonView but must be a CasinoThreeButtonsSwitchVC. Any other
     * ButtonView throws here.
     */
    override fun createPaymentOptionsCard(
        p4xOptionCard: OptionCardSpec,
        paymentSwitch: ButtonView,
        recurrentCard: RecurrentCardSpec
    ): PaymentOptionsSection =
        PaymentOptionsSection(
            p4xOptionCard as OptionCardProxy,
            paymentSwitch as CasinoThreeButtonsSwitchVC,
            recurrentCard as RecurrentCardItem
        )

    override fun createLabelView2(label: String): LabelView =
        LabelView(label)

    /**
     * rates must be a ListSpec, or the cast throws.
     */
    override fun createRatesView(rates: ListSpecBase): RatesProxy =
        RatesProxy(rates as ListSpec)

    /**
     * cardEan and holderName are required, while cardType and cardBackground may be null. The
     * three strings are matched by position only.
     */
    override fun createCardUpdateView(
        visibilityListener: VisibilityListener,
        closeButton: app.buttons.ButtonSpec,
        updateButton: app.buttons.ButtonSpec,
        cardBackground: ImageWithFallback?,
        cardEan: String,
        cardType: String?,
        holderName: String
    ): CardDetailPopin =
        CardDetailPopin(
            visibilityListener,
            closeButton as ActionButton,
            updateButton as ActionButton,
            cardBackground,
            cardEan,
            cardType,
            holderName
        )

    /**
     * videoContext may be null. Only loader is cast.
     */
    override fun createLoaderView(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        videoContext: VideoScreenContract.VideoContext?
    ): YouTubePlayerScreen =
        YouTubePlayerScreen(
            visibilityListener,
            loader as LoaderPresenter,
            videoContext
        )

    /**
     * The three spannable lists share one type and are matched to the constructor by position
     * alone.
     */
    override fun createThreeTextView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        text1Spannable: ArrayList<Node>,
        text2Spannable: ArrayList<Node>,
        text3Spannable: ArrayList<Node>
    ): OblaVioHelpProxy =
        OblaVioHelpProxy(
            visibilityListener,
            actionBar as ActionBarVC,
            text1Spannable,
            text2Spannable,
            text3Spannable
        )

    /**
     * barCode must be a CasinoFieldVC.
     */
    override fun createBarCodeView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        barCode: LabelSpec,
        validateButton: app.buttons.ButtonSpec
    ): BarCodeManualScreen =
        BarCodeManualScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            barCode as CasinoFieldVC,
            validateButton as ActionButton
        )

    /**
     * topButton, topButtonOutlined and bottomButton are all ButtonSpec cast to ActionButton. A
     * mix-up passes the casts, so argument order is the only guard. text1 and text2 may be null.
     */
    override fun createBottomSheetButtons(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        bottomButton: app.buttons.ButtonSpec,
        loader: LoaderView,
        skBottomSheet: app.dialog.BottomSheetSpec,
        topButton: app.buttons.ButtonSpec,
        topButtonOutlined: app.buttons.ButtonSpec,
        text1: String?,
        text2: String?
    ): OblaVioScreen2 =
        OblaVioScreen2(
            visibilityListener,
            actionBar as ActionBarVC,
            bottomButton as ActionButton,
            loader as LoaderPresenter,
            skBottomSheet as BottomSheetView,
            topButton as ActionButton,
            topButtonOutlined as ActionButton,
            text1,
            text2
        )

    /**
     * onTapAddCb may be null. cards must be a ListSpec.
     */
    override fun createCardsList(visibilityListener: VisibilityListener, alert: app.dialog.Alert2, cards: ListSpecBase, onTapAddCb: CardSelectCallback?): CardSelectDelegate =
        CardSelectDelegate(visibilityListener, alert as Alert, cards as ListSpec, onTapAddCb)

    /**
     * manageCardClickAction and launchBuyingVouchersJob may be null.
     * vouchersTotalAmountColorInitial is required and forwarded as given.
     */
    override fun createVouchersView(
        visibilityListener: VisibilityListener,
        alert: app.dialog.Alert2,
        bottomSheet: app.dialog.BottomSheetSpec,
        dialog: app.dialog.Dialog,
        list: ListSpecBase,
        loader: LoaderView,
        manageCardClickAction: ManageCardClickAction?,
        launchBuyingVouchersJob: LaunchBuyingVouchersJob?,
        vouchersTotalAmountColorInitial: ColorTier
    ): VouchersScreen =
        VouchersScreen(
            visibilityListener,
            alert as Alert,
            bottomSheet as BottomSheetView,
            dialog as DialogVC,
            list as ListSpec,
            loader as LoaderPresenter,
            manageCardClickAction,
            launchBuyingVouchersJob,
            vouchersTotalAmountColorInitial
        )

    /**
     * subtitle alone may be null.
     */
    override fun createColorIconView(color: ColorTier, icon: DrawableRef, name: String, subtitle: String?, valueText: String): NutritionalItem =
        NutritionalItem(color, icon, name, subtitle, valueText)

    override fun createIconView(icon: DrawableRef): MonthDotItem =
        MonthDotItem(icon)

    /**
     * fidelityCard must be a FidelityCardViewModel, and codeSponsorship must be a CasinoFieldVC.
     */
    override fun createChangeCardView(
        visibilityListener: VisibilityListener,
        alert: app.dialog.Alert2,
        btnContinue: app.buttons.ButtonSpec,
        codeSponsorship: LabelSpec,
        fidelityCard: app.onboarding.FidelityCardSpec,
        loader: LoaderView,
        changeCard: ArrayList<Node>
    ): OnBoardingSponsorshipScreen =
        OnBoardingSponsorshipScreen(
            visibilityListener,
            alert as Alert,
            btnContinue as ActionButton,
            codeSponsorship as CasinoFieldVC,
            fidelityCard as FidelityCardViewModel,
            loader as LoaderPresenter,
            changeCard
        )

    /**
     * discoverPayment and manageCard share a type and are both narrowed to SettingItemVC. Only
     * their position tells them apart in MyCardInfoView.
     */
    override fun createDiscoverCard(
        visibilityListener: VisibilityListener,
        discoverPayment: app.ui2.SearchResultsSpec,
        fidelityCard: FidelityCardSpec,
        loader: LoaderView,
        manageCard: app.ui2.SearchResultsSpec
    ): MyCardInfoView =
        MyCardInfoView(
            visibilityListener,
            discoverPayment as SettingItemVC,
            fidelityCard as FidelityCardViewModel,
            loader as LoaderPresenter,
            manageCard as SettingItemVC
        )

    /**
     * clipButton, deClipButton and disabledButton are interchangeable to the compiler. Their order
     * must follow the OfferTypeTItem constructor.
     */
    override fun createClipCoupon(
        alert: app.dialog.Alert2,
        clipButton: app.buttons.ButtonSpec,
        deClipButton: app.buttons.ButtonSpec,
        disabledButton: app.buttons.ButtonSpec,
        loader: LoaderView,
        couponImage: ImageWithFallback?,
        couponTitle: ArrayList<Node>
    ): OfferTypeTItem =
        OfferTypeTItem(
            alert as Alert,
            clipButton as ActionButton,
            deClipButton as ActionButton,
            disabledButton as ActionButton,
            loader as LoaderPresenter,
            couponImage,
            couponTitle
        )

    /**
     * title and titleImage may be null. textEnter must be a CasinoFieldVC.
     */
    override fun createValidateDialog(dialog: app.dialog.Dialog, loader: LoaderView, textEnter: LabelSpec, validateButton: app.buttons.ButtonSpec, title: String?, titleImage: ImageWithFallback?): CodeEntryOffer =
        CodeEntryOffer(
            dialog as DialogVC,
            loader as LoaderPresenter,
            textEnter as CasinoFieldVC,
            validateButton as ActionButton,
            title,
            titleImage
        )

    /**
     * mentorCodeField must be a CasinoFieldVC, or the cast throws.
     */
    override fun createActionField(actionButton: app.buttons.ButtonSpec, loader: LoaderView, mentorCodeField: LabelSpec): OfferTypeAZoomItem =
        OfferTypeAZoomItem(
            actionButton as ActionButton,
            loader as LoaderPresenter,
            mentorCodeField as CasinoFieldVC
        )

}
