package app.factory

import zenberix.payment.ZenbeRixRecapScreen
import card.api.ChangeCardFormScreen
import cardheader.CardHeaderContract
import cardheader.CardHeaderVC
import catalog.CatalogItemDelegate
import app.core.ContentFactory
import app.core.ListSpec
import app.core.ListSpecBase
import app.core.LoaderPresenter
import app.core.LoaderView
import app.core.ProductContentSpec
import app.core.VisibilityListener
import app.dashboard2.BarItem
import app.dashboard2.BarSpec
import app.dashboard2.DualBarsItem
import app.dialog.Alert
import app.dialog.AlertSpec
import app.dialog.DialogVC
import app.dialog.DialogView
import faq.ConnectedAction
import app.faq.ContactScreen
import faq.FaqScreenProxy
import app.faq.HeadlineItem
import app.faq.OnBoardingPhoneConfirmSection
import app.fidelity.card.CardDetailItem
import app.fidelity.card.CardDetailSpec
import functions.ZeroArgFunction
import prompt.ImageWithFallback
import app.loginsignup.CardSubmitAction
import app.loginsignup.LoginScreen2
import app.loginsignup.SetPasswordScreen2
import app.loginsignup.WhereIsMyNumberScreen
import loyalty.card.LabelCardContract
import loyalty.card.LabelCardViewModel
import loyalty.card.NullableTapAction
import app.loyalty.cards.BrandExampleItem
import app.loyalty.cards.BrandStreamA
import app.loyalty.cards.BrandsExampleItem
import app.mycards.EditCardScreen
import app.mycards.ScanCardScreen
import app.offers.CouponOffer
import app.offers.Discount2
import app.offers.OfferTypeTSmallItem
import app.offers4.OffersCardStackScreen
import app.onboarding.FidelityCardSpec
import app.onboarding.FidelityCardViewModel
import app.payment.AddCbConfirmScreen2
import app.preferences.MyPreferencesProxy
import productreview.ProductReviewVC
import productreview.ScreenViewModel
import ellavio.AddProductCard2
import ellavio.AddProductView
import ellavio.ProductInfoCallback
import ellavio.ProductInfoSection
import ellavio.CalbeRixStateView
import ellavio.ScanProductView
import ellavio.ScanTimestampHandler
import app.scanner.BarcodeScanner
import app.scanner.BarcodeScannerSpec
import app.shoppinglist.SearchByVoiceContract
import app.shoppinglist.SearchByVoiceScreen
import app.sponsorship.BackgroundStyled
import app.sponsorship.SponsorshipHeader
import app.sponsorship.SponsorshipHeaderItem
import app.style.ColorTier
import design.DrawableRef
import app.subscription.AdvantageItemProxy
import app.subscription.CancelPopinProxy
import app.subscription.CloseAction
import app.subscription.ConfirmCancelAction
import app.subscription.MentionItemSpec
import app.subscription.PriceClickAction
import app.subscription.PriceDescriptor
import app.subscription.PriceItem
import app.subscription.PromoTagItem
import app.subscription.PromoTagSpec
import app.subscription.RatesProxy
import app.subscription.SubscriptionPriceSpec
import app.subscription3.SubscriptionPriceRatesPopin
import app.transaction.ProductLabelsItem
import app.transaction.ScreenshotItem
import app.ui2.ActionBarVC
import app.ui2.ArrowFieldDelegate
import app.ui2.CardLabel
import app.ui2.CardSectionView
import app.ui2.ComboFieldItem
import app.ui2.HiddenIconItem
import app.ui2.InputFieldVC
import app.ui2.LabelItem
import app.ui2.LabelView
import app.ui2.PopinDelegate
import app.ui2.ScoreView
import app.ui2.SearchResultsView
import app.ui2.SelectionView
import app.ui2.SettingItemVC
import app.ui2.SwitchFieldItem
import app.widgets.ActionButton
import app.widgets.ActionState
import app.widgets.ButtonComponent
import app.widgets.ButtonSpec
import app.widgets.ContentSpec
import app.widgets.TextContent
import fr.valtavik.fidelite.screens.catalog.CatalogItemTitle

/**
 * Builds each component from its parts. Most parameters are typed by interface, but the methods
 * cast them with an unchecked `as` to one concrete class. Passing any other implementation throws
 * ClassCastException at the call, before the component is built. Nullable, string, boolean and
 * list arguments are forwarded as given, without a cast.
 */
class ComponentFactory2 : ComponentFactory{

    override fun createActionBarScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView): WhereIsMyNumberScreen {
        return WhereIsMyNumberScreen(visibilityListener,
            actionBar as ActionBarVC
        )
    }

    /**
     * The returned ActionBarVC is the concrete type every screen method here casts its actionBar
     * parameter to. Action bars passed to them must be ActionBarVC instances, such as one built
     * here.
     */
    override fun createActionBar(expanded: Boolean?, action1: CardSectionView.TitleAction?, action2: CardSectionView.TitleAction?, titleInitial: ArrayList<*>, mode: CardSectionView.TitlePosition?): ActionBarVC {
        return ActionBarVC(expanded,action1, action2, titleInitial, mode)
    }

    override fun createArticlesItem(articles: String, dateLabel: String, date2: String?, isOpen: Boolean, solde: String?, total: String?, dueDateOrTransactionId: Boolean) : OnBoardingPhoneConfirmSection {
        return OnBoardingPhoneConfirmSection(articles, dateLabel, date2, isOpen,solde, total, dueDateOrTransactionId)
    }

    /**
     * box must be a ContentFactory and closeButton a ButtonComponent. isCancelable is passed
     * through unchanged.
     */
    override fun createBoxWithCloseButton(visibilityListener: VisibilityListener, box: ProductContentSpec, closeButton: ActionState, isCancelable: Boolean): PopinDelegate {
        return PopinDelegate(visibilityListener,box as ContentFactory,closeButton as ButtonComponent,isCancelable)
    }

    /**
     * Both buttons must be ActionButton, dialog a DialogVC, list a ListSpec and loader a
     * LoaderPresenter. A mismatch in any one of them fails the whole call.
     */
    override fun createContactScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, backBtn: ButtonSpec, contactSavBtn: ButtonSpec, dialog: DialogView, list: ListSpecBase, loader: LoaderView): ContactScreen {

        return ContactScreen(visibilityListener,
            actionBar as ActionBarVC,
            backBtn as ActionButton,
            contactSavBtn as ActionButton,
            dialog as DialogVC,
            list as ListSpec,
            loader as LoaderPresenter)
    }

    /**
     * content must be a TextContent.
     */
    override fun createContentItem(content: ContentSpec,
                                   date: String?,
                                   isVisible: Boolean
    ): ComboFieldItem {

        return ComboFieldItem(
            content as TextContent,
            date,
            isVisible)

    }

    /**
     * Both buttons must be ActionButton and loader a LoaderPresenter. promoItem and couponImage
     * may be null.
     */
    override fun createCouponItem(activatedButton: ButtonSpec, clipButton: ButtonSpec, loader: LoaderView, promoItem: Discount2?, couponImage: ImageWithFallback?, couponTitle: String, discountColor: ColorTier)
    : CouponOffer {
        return CouponOffer(activatedButton as ActionButton,clipButton as ActionButton, loader as LoaderPresenter,promoItem,couponImage,couponTitle,discountColor)
    }

    /**
     * No casts are made here. The star-projected lists go through without checking their element
     * types.
     */
    override fun createExpenseList(expenseLabel: ArrayList<*>,list: ArrayList<*>?, expenseDelete: String?, expenseDialogTitle: DrawableRef?, nameLabel:String, quantityLabel:String, visible:Boolean)
    : ProductLabelsItem {
        return ProductLabelsItem(expenseLabel, list,
            expenseDelete ,
            expenseDialogTitle,
            nameLabel,
            quantityLabel,
            visible)
    }

    /**
     * No casts are made here. Every argument is forwarded in the order received, nullable ones
     * included.
     */
    override fun createTappableLabelItem(

        onClick: NullableTapAction?,
        tap: ZeroArgFunction,
        tappableVisibilityTracker: List<*>?,
        labelInitial: ArrayList<*>,
        content: DrawableRef?,
        startIconInitial: DrawableRef,
        startIcon2Initial: DrawableRef,
        textContent: List<*>?

    ): LabelCardViewModel {

        return LabelCardViewModel(onClick, tap, tappableVisibilityTracker, labelInitial,
            content,
            startIconInitial,
            startIcon2Initial,
            textContent)
    }

    override fun createLabelItem(selected: Boolean, labelInitial: String): CardLabel {

        return CardLabel(selected, labelInitial)
    }

    /**
     * Both loginInput and passwordInput must be InputFieldVC, and alert an Alert. passwordToggle
     * is forwarded as given, null included.
     */
    override fun createLoginScreen(actionBar: CardSectionView,
        loginInput: LabelItem, passwordInput: LabelItem,
                                 passwordToggle: CardSubmitAction?, loader: LoaderView,
                                 visibilityListener: VisibilityListener,
                                 connectButton: ButtonSpec, alert: AlertSpec
    ): LoginScreen2 {

        return LoginScreen2(
            actionBar as ActionBarVC,
            loginInput as InputFieldVC,
            passwordInput as InputFieldVC,
            passwordToggle,
            loader as LoaderPresenter,
            visibilityListener,
            connectButton as ActionButton,
            alert as Alert)

    }

    /**
     * All three mention items must be AdvantageItemProxy instances. cardNameFallback and
     * cardAnimation are forwarded without a cast, null included.
     */
    override fun createMentionScreen(visibilityListener: VisibilityListener, itemMentionEndDate: MentionItemSpec,
                    itemMentionLostAdvantages: MentionItemSpec,
                                    itemMentionSavings: MentionItemSpec, loader: LoaderView, cardNameFallback: ConfirmCancelAction?, cardAnimation: CloseAction?)
    : CancelPopinProxy {

        return CancelPopinProxy(visibilityListener,
            itemMentionEndDate as AdvantageItemProxy,
            itemMentionLostAdvantages as AdvantageItemProxy,
            itemMentionSavings as AdvantageItemProxy,
            loader as LoaderPresenter,
            cardNameFallback,
            cardAnimation)
    }

    /**
     * list must be a ListSpec.
     */
    override fun createListScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView,
                               list: ListSpecBase): FaqScreenProxy {
        return FaqScreenProxy(visibilityListener,
            actionBar as ActionBarVC,
            list as ListSpec)
    }
    /**
     * searchByVoice must be a ButtonComponent. The two callbacks are forwarded as given, null
     * included.
     */
    override fun createVoiceSearchScreen(
        visibilityListener: VisibilityListener,
        searchByVoice: ActionState,
        transcribedText: SearchByVoiceContract.StringCallbackAdapter?, speechDisposable: VoiceSearchCallback?

    ): SearchByVoiceScreen {

        return SearchByVoiceScreen(visibilityListener,
            searchByVoice as ButtonComponent,
            transcribedText, speechDisposable)

    }

    /**
     * cardsBox must be a ContentFactory and fidelityCard a FidelityCardViewModel. giftCardImage is
     * forwarded as given, null included.
     */
    override fun createPaymentOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCbButton: ButtonSpec,
                                                                      alert: AlertSpec, cardsBox: ProductContentSpec,
                                                                      fidelityCard: FidelityCardSpec,
                                                                      loader: LoaderView,
                                                                      paymentOptionsButton: ButtonSpec, giftCardImage: PaymentOptionsCallbacks?): ChangeCardFormScreen {
        return ChangeCardFormScreen(visibilityListener,
            actionBar as ActionBarVC,
            addCbButton as ActionButton,
            alert as Alert,
            cardsBox as ContentFactory,
            fidelityCard as FidelityCardViewModel,
            loader as LoaderPresenter,
            paymentOptionsButton as ActionButton,
            giftCardImage)

    }
    /**
     * nutriscore must be a HiddenIconItem. nutriscoreLink is forwarded as given, null included.
     */
    override fun createNutriscoreItem(nutriscore: ScoreView,

                                   nutriscoreLink: ProductInfoCallback?):ProductInfoSection{
        return ProductInfoSection(nutriscore as HiddenIconItem,
            nutriscoreLink)
    }


    override fun createPasswordItem(password: LabelItem): SetPasswordScreen2 {
        return SetPasswordScreen2(password as InputFieldVC)
    }
    /**
     * preferredStoreItem must be a LabelCardViewModel, the type createTappableLabelItem returns.
     * Any other LabelCardContract throws here.
     */
    override fun createPreferredStoreScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView,
                                                    loader: LoaderView, preferredStoreItem: LabelCardContract,
                                                    returnButton: ButtonSpec): ZenbeRixRecapScreen {
        return ZenbeRixRecapScreen(visibilityListener,
            actionBar as ActionBarVC,
            loader as LoaderPresenter,
            preferredStoreItem as LabelCardViewModel,
            returnButton as ActionButton)
    }
    /**
     * subscriptionPriceRates must be a RatesProxy.
     */
    override fun createSubscriptionPriceScreen(visibilityListener: VisibilityListener, subscriptionPriceRates: SubscriptionPriceSpec): SubscriptionPriceRatesPopin{
        return SubscriptionPriceRatesPopin(visibilityListener,subscriptionPriceRates as RatesProxy)
    }

    /**
     * itemEarningsDetail must be a SettingItemVC, shareCode a ButtonComponent and
     * sponsorshipTopHeader a SponsorshipHeader. The list, the strings and the three flags go
     * through unchecked.
     */
    override fun createSponsorshipScreen(copyCode: ButtonSpec,
                                      itemEarningsDetail: SearchResultsView, shareCode: ActionState,
                                      sponsorshipTopHeader: BackgroundStyled,
                                      howItWorks: ArrayList<*>, invitationIntro: String, sponsorshipGodInviteSpec: Boolean,
                                      sponsorshipGiftSpec: Boolean, sponsorshipPartnerInviteSpec: Boolean,
                                      mentoringCode: String, mentoringCodeColor: ColorTier
    ): SponsorshipHeaderItem {

        return SponsorshipHeaderItem(
            copyCode as ActionButton,
            itemEarningsDetail as SettingItemVC,
            shareCode as ButtonComponent,
            sponsorshipTopHeader as SponsorshipHeader,
            howItWorks,
            invitationIntro,
            sponsorshipGodInviteSpec,
            sponsorshipGiftSpec,
            sponsorshipPartnerInviteSpec,
            mentoringCode,
            mentoringCodeColor)
    }

    override fun createTitledImage(
        image: String,
        title: String,
        subTitle: String?,
        titleVariant: CatalogItemTitle.Style?
    ): CatalogItemDelegate {

        return CatalogItemDelegate(
            image,
            title,
            subTitle,
            titleVariant
        )

    }

    /**
     * Arguments are forwarded by position in the order received. brandImgThree becomes the second
     * constructor argument and brandImgTwo the third. All three must be BrandExampleItem
     * instances.
     */
    override fun createBrandImages(brandImgOne: BrandStreamA, brandImgThree: BrandStreamA, brandImgTwo: BrandStreamA)
    : BrandsExampleItem {

        return BrandsExampleItem(
            brandImgOne as BrandExampleItem,
            brandImgThree as BrandExampleItem,
            brandImgTwo as BrandExampleItem
        )

    }

    /**
     * screenshotBox must be a ContentFactory.
     */
    override fun createScreenshotView(screenshotBox: ProductContentSpec): ScreenshotItem {

        return ScreenshotItem(
            screenshotBox as ContentFactory
        )

    }

    /**
     * promoTag must be a PromoTagItem. techniqueClick and perksList are forwarded as given, null
     * included.
     */
    override fun createPromoItem(promoTag: PromoTagSpec, techniqueClick: PriceClickAction?, perksList: PriceDescriptor?, title: String, showArrow: Boolean)
    : PriceItem {

        return PriceItem(
            promoTag as PromoTagItem,
            techniqueClick,
            perksList,
            title,
            showArrow)

    }

    /**
     * cbDetailCard must be a CardDetailItem. digitalItem is passed through unchanged.
     */
    override fun createAssociateCardScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, associateOtherCardButton: ButtonSpec,
                                                    cbDetailCard: CardDetailSpec,
                                                    loader: LoaderView,
                                                    okButton: ButtonSpec, digitalItem: Boolean,
                                                    ): AddCbConfirmScreen2 {

        return AddCbConfirmScreen2(visibilityListener,
            actionBar as ActionBarVC,
            associateOtherCardButton as ActionButton,
            cbDetailCard as CardDetailItem,
            loader as LoaderPresenter,
            okButton as ActionButton,
            digitalItem)

    }

    /**
     * alert must be an Alert. The label lists are passed through without checking their elements.
     */
    override fun createBottomLabelledAlert(alert: AlertSpec, bottomLeftLabel: ArrayList<*>, list: ArrayList<*>?, couponCard: ImageWithFallback?, useOfferBtn: Boolean, topLabel: ArrayList<*>, topLabelColor: ColorTier): OfferTypeTSmallItem {

        return OfferTypeTSmallItem(
            alert as Alert,
            bottomLeftLabel,
            list,
            couponCard,
            useOfferBtn,
            topLabel,
            topLabelColor)

    }

    /**
     * snackBar arrives typed as d_2 and is cast to f_2, so a d_2 that is not also an f_2 throws.
     * The five input fields must all be InputFieldVC. deleteButton is a star-projected list passed
     * through without checking its elements.
     */
    override fun createCardForm(visibilityListener: VisibilityListener, actionBar: CardSectionView,

                                alert: AlertSpec, cardNumber: LabelItem, description: LabelItem,
                                incumbentName: LabelItem, loader: LoaderView,
                                shopName: LabelItem, snackBar: tech.skot.core.components.presented.d_2,
                                validateButton: ButtonSpec, deleteButton: ArrayList<*>, emailDialogSpecs: Boolean
    ): EditCardScreen {

        return EditCardScreen(visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            cardNumber as InputFieldVC,
            description as InputFieldVC,
            incumbentName as InputFieldVC,
            loader as LoaderPresenter,
            shopName as InputFieldVC,
            snackBar as tech.skot.core.components.presented.f_2,
            validateButton as ActionButton,
            deleteButton,
            emailDialogSpecs)

    }

    /**
     * scanner must be a BarcodeScanner. cardInfo is passed through unchanged.
     */
    override fun createScanCardScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView,
                                      manualEntryButton: ButtonSpec, scanner: BarcodeScannerSpec,
                                      cardInfo: String): ScanCardScreen {

        return ScanCardScreen(visibilityListener,
            actionBar as ActionBarVC,
            manualEntryButton as ActionButton,
            scanner as BarcodeScanner,
            cardInfo)

    }

    override fun createHeadlineItem(visibilityListener: VisibilityListener, list: ArrayList<*>?,
                                 discount: Discount2?,
                                 headline: String, image: DrawableRef,
                                 showDeals: ConnectedAction?, title: String): HeadlineItem {

        return HeadlineItem(visibilityListener, list,discount, headline,image,showDeals,title)

    }

    /**
     * snackBar gets the same d_2 to f_2 cast as in createCardForm. cardHeader must be a
     * CardHeaderVC and productReviewItem a ProductReviewVC. reviewOptions, callback and replyList
     * are forwarded as given, null included.
     */
    override fun createProductReviewScreen(visibilityListener: VisibilityListener, cardHeader: CardHeaderContract, dialog: DialogView,
                                                  list: ListSpecBase,
                                                  loader: LoaderView,
                                                  productReviewItem: ScreenViewModel,
                                                  seeAllOffersButton: ButtonSpec,
                                                  snackBar: tech.skot.core.components.presented.d_2,
                                                  reviewOptions: ReviewOptions?,
                                                  title: String, callback: ReviewCallbacks?,
                                                  replyList: ReviewExtras?)
    : OffersCardStackScreen {

        return OffersCardStackScreen(visibilityListener, cardHeader as CardHeaderVC,
            dialog as DialogVC,
            list as ListSpec,
            loader as LoaderPresenter,
            productReviewItem as ProductReviewVC,
            seeAllOffersButton as ActionButton,
            snackBar as tech.skot.core.components.presented.f_2,
            reviewOptions,
            title,callback,replyList)
    }


    /**
     * geolocation, notifications and personalData must each be an ArrowFieldDelegate, and
     * promotions a SwitchFieldItem.
     */
    override fun createDashboard(visibilityListener: VisibilityListener, actionBar:CardSectionView , geolocation: LabelView,
                                 loader: LoaderView, notifications: LabelView, personalData: LabelView,
                                 promotions: SelectionView): MyPreferencesProxy {

        return MyPreferencesProxy(visibilityListener,
            actionBar as ActionBarVC,
            geolocation as ArrowFieldDelegate,
            loader as LoaderPresenter,
            notifications as ArrowFieldDelegate,
            personalData as ArrowFieldDelegate,
            promotions as SwitchFieldItem)

    }

    /**
     * Both bars must be BarItem instances. The order is kept, with firstBar first.
     */
    override fun createBarPair(firstBar: BarSpec, secondBar: BarSpec): DualBarsItem {
        return DualBarsItem(
            firstBar as BarItem,
            secondBar as BarItem
        )
    }

    /**
     * info is cast to ProductInfoSection, the type createNutriscoreItem returns, so it must be
     * such an instance. product must be a ScanProductView. scanTimestamp is forwarded as given,
     * null included.
     */
    override fun createProductInfo(info: CalbeRixStateView, product: AddProductView,
    scanTimestamp: ScanTimestampHandler?,
                                promoInitial: ArrayList<*>,
    ):AddProductCard2{
        return AddProductCard2(
            info as ProductInfoSection,
            product as ScanProductView,
            scanTimestamp,
            promoInitial
            )
    }


}
