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
import app.catalog.CatalogScreen
import app.loyalty.cards.AddCardItem
import app.payment.data.PaymentView
import app.payment.data.CardWithPaymentView
import app.payment3.DatePickerContract
import app.payment3.FourTimesPaymentProxy
import app.payment3.HorizontalDatePickerProxy
import app.payment3.PaymentViewFactory
import app.transaction.TransactionDetailHeader
import app.calberix.recap.RecapPanier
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
import controls.ButtonSpec
import controls.ActionButton
import controls.ActionState
import controls.ButtonComponent
import controls.QuizOptions
import controls.AmountSpec
import controls.SearchInputVC
import styles.DpDimen
import styles.ColorTier
import styles.CategoryColor
import design.DrawableRef
import functions.ZeroArgFunction
import tech.skot.core.components.presented.d_2
import java.util.ArrayList
import zenberix.payment.ZenbeRixPaymentPresenter
import app.articles.SearchDelegate
import app.callbacks.Callback
import app.cagnotte.SgoCagnotte
import app.categories.CategoriesScreen
import app.core.VisibilityListener
import app.coupons.CouponListener
import app.dashboard2.BarItem
import app.dialog.BottomSheetSpec
import app.fidelity.stores.AnalyticsEventAction
import app.fidelity.stores.StoreMapScreen
import app.lists.ContinueListScreen
import app.loginsignup.ScanBarCodePresenter
import app.brirorix.cardselect.SelectCbCardItem
import app.brirorix.cardselect.SelectCbCardView
import app.offers.ClipCouponItem
import app.offers.ClippableCouponItem
import app.offers.CouponClipAction
import app.offers.CouponZoomDelegate
import app.offers.Discount2
import app.offers.OfferCardItem
import app.offers.RefreshOffersAction
import app.offers.RewardProgressItem
import app.offers.SeekBarItem
import app.popins.RemovePopin
import app.receipt.ShareReceiptScreen
import app.calberix.recap.RecapPanierSpec
import app.scanner.ScanBarCodeView
import app.search.SearchSuggestionsItem
import app.sponsorship.MentoringOkItem
import app.sponsorship.MySponsorshipsScreen
import app.onboarding.ConfirmSponsorshipPopin
import app.onboarding.NewsLetterPopin
import app.storemap.StoreMapCard
import app.storemap.StoreMapCardView
import app.subscription.SubscriptionInfoItem
import app.subscription.SubscriptionItemSpec
import subscription2.AddCardAction
import subscription2.ShowDialogAction
import subscription2.SubscriptionManageScreen
import app.subscriptionrates.RateSelectionListener
import app.subscriptionrates.SubscriptionConfirmListener
import app.subscriptionrates.SubscriptionRatesScreen
import app.transaction.ScreenshotComponentSpec
import app.transaction.ScreenshotItem
import app.transaction.TransactionSummaryItem
import app.ui2.MultilineInputItem
import app.ui2.ShoppingSearch
import app.ui2.SwitchFieldItem
import app.widgets.NumberInputSpec
import app.widgets.SearchField
import faq.FaqContactScreen2
import mapview.MapViewComponent
import payment.popin.AddCbCardContract
import payment.popin.LyfBarcodeView
import payment.popin.LyfBarcodeViewModel
import payment.popin.P4xConfirmationProxy
import prompt.ImageWithFallback
import calberix.EndShopScreen
import account.SubscriptionCardVC
import actions.TapAction
import articles.Article
import articles.ArticleNameViewProxy
import articles.ArticleStatusViewProxy
import articles.StatusTapAction
import banners.BackgroundBannerViewProxy
import brands.BrandItemViewProxy
import buttons.ButtonVC
import buttons.IconButtonVC
import cards.CardSelectorVC
import components.ContainerVC
import components.ListVC
import components.LoaderVC
import coupons.CouponTapAction
import coupons.CouponViewProxy
import faq.FaqLabelViewProxy
import faq.FaqListScreenViewProxy
import faq.FaqScreenViewProxy
import footer.HomeFooterVC
import images.ImageSource
import loading.LoadingScreenViewProxy
import main.MainScreenViewProxy
import menu.MenuItemViewProxy
import messages.MessageScreen
import messages.MessageScreenViewProxy
import modals.AlertVC
import dialog.BottomSheetVC
import navigation.BottomNavVC
import newoffers.NewOffersVC
import offers.OfferTapAction
import offers.OffersController
import offers.OffersScreenViewProxy
import offertiles.OfferTileViewProxy
import payment.PaymentScreenInput
import payment.PaymentScreenOptions
import payment.PaymentScreenViewProxy
import paymentoptions.BarCodeGeneratorVC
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
import review.ReviewPopinViewProxy
import rows.IconRow
import rows.IconRowViewProxy
import savings.SavingsViewProxy
import scan.ScanHomeScreenViewProxy
import screens.ListScreenViewProxy
import shopping.AddItemViewProxy
import stores.SelectStoreScreenViewProxy
import subscriptions.SubscriptionRatesViewProxy
import subscriptions.SubscriptionStatusViewProxy
import titles.TitleViewProxy
import widgets.BannerVC
import widgets.NutriscoreVC
import widgets.SgoBandeau
import widgets.SgoBandeauVC
import widgets.SgoBandeauViewProxy
import widgets.ThreeButtonsSwitchVC
import account3.ProfileFormScreen
import app.articles.ShoppingArticleItem
import app.cardtab.CardTab
import app.dashboard.MyAccountScreen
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
import app.calberix.DebugScreenProxy
import app.screens.markers.ServiceItemDelegate
import app.selectable.SettingsToggle
import app.subscription2.InStoreFidelityProxy
import app.ui2.ButtonView
import app.ui2.CancelActionHandler
import app.ui2.FormFieldVC
import app.ui2.ConfirmActionHandler
import app.ui2.DismissActionHandler
import app.ui2.SelectionView
import components.NavPagerSource
import components.PagerSource
import faq.FaqFidTabsScreen
import faq.FaqPromoProductsScreen
import faq.ListItemSpec.FaqTapWrapper
import faq.ListItemRow
import faq.VerifItem
import styles.DimenValue
import listitems.NutritionalNoDataItem
import prompt.PromptConfig
import promos.PromosHeaderScreen
import pelberia.ConfirmDeleteScanProductPopin
import pelberia.CalbeRixBasketEmptyScreen2
import app.sponsorship.PendingMentoringItem
import composite.MultiWebViewPage
import subscription.ScreenView
import subscription.SubscriptionCardItem
import app.offers.DismissCallback2
import app.offers.OfferClipPopinItem
import app.offers.ResumeAnimationCheckLambda
import app.offers.RetryAction
import app.offers.SpinWheelScreen
import calberix.PayLandingScreen
import calberix.CalbeRixBuyingVouchersScreen
import app.offers2.NewOffersButton
import gs.HexColor
import app.offers.ui.CategoriesComponent
import app.offers.ui.SearchOffersInputAdapter
import pelberia.ModifyQuantityScreen
import promos2.PromosItemImpl
import account.DeleteAccountFormPresenter
import account.EmailEditScreen
import app.mycards.LoyaltyCardRefreshAction
import app.sponsorship.SponsorshipSubTitleItem
import card.api.ChangeCardForm.FindNumberRef
import card.api.ChangeCardFormItem
import app.loyalty.cards.LoyaltyCardItem2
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
import app.payment.CbDetailScreenProxy
import app.subscription3.SubscriptionSavingsPopin
import app.subscription3.TapCancelFunction
import app.subscription3.TapConfirmFunction
import app.ui2.AddressSuggestionItem
import app.ui2.ArrowFieldDelegate
import app.ui2.CasinoFieldVC
import app.ui2.ComboFieldItem
import app.ui2.TitleView
import app.dashboard.product.DashboardProductScreenUi
import payment.popin.AddCardSpec
import payment.popin.CguOptions
import payment.popin.OptionCardSpec
import payment.popin.UnavailablePopin
import transactions.ui.TransactionReceiptItem
import transactions.ui.TransactionSubtitleItem
import app.offers4.OffersScreenProxy
import app.offers4.PromosScreenDelegate
import app.offers4.SearchOffersScreen2
import zenberix.payment.ZenbeRixRecapScreen
import card.api.ChangeCardFormScreen
import catalog.CatalogItemDelegate
import app.dashboard2.BarSpec
import app.dashboard2.DualBarsItem
import faq.ConnectedAction
import app.faq.ContactScreen
import faq.FaqScreenProxy
import app.faq.HeadlineItem
import app.faq.OnBoardingPhoneConfirmSection
import app.fidelity.card.CardDetailSpec
import app.loginsignup.CardSubmitAction
import app.loginsignup.LoginScreen2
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
import app.offers.OfferTypeTSmallItem
import app.offers4.OffersCardStackScreen
import app.onboarding.FidelityCardSpec
import app.payment.AddCbConfirmScreen2
import app.preferences.MyPreferencesProxy
import productreview.ProductReviewVC
import productreview.ScreenViewModel
import ellavio.AddProductCard2
import ellavio.AddProductView
import ellavio.ProductInfoCallback
import ellavio.ProductInfoSection
import ellavio.CalbeRixStateView
import ellavio.ScanTimestampHandler
import app.scanner.BarcodeScannerSpec
import app.shoppinglist.SearchByVoiceContract
import app.shoppinglist.SearchByVoiceScreen
import app.sponsorship.BackgroundStyled
import app.sponsorship.SponsorshipHeader
import app.sponsorship.SponsorshipHeaderItem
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
import app.ui2.CardLabel
import app.ui2.HiddenIconItem
import app.ui2.LabelView
import app.ui2.PopinDelegate
import app.ui2.ScoreView
import app.widgets.ContentSpec
import app.widgets.TextContent
import fr.valtavik.fidelite.screens.catalog.CatalogItemTitle
import app.offers.BrowserLinkOffer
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
import app.fidelity.card.CardDetailView
import app.loyalty.cards.OtherCardsTitleItem
import app.payment.UpdatePinSuccessScreen2
import app.payment.CbDetailScreen
import app.payment3.PaymentDateItem
import app.screens.markers.HighlightHoursDelegate
import app.subscription.SubscriptionStatusProxy
import app.subscription.SubscriptionStatusSpec
import app.subscription2.SubscriptionSelectPaymentScreen
import app.subscription3.PaymentItemSpec
import app.subscription3.RecurrentCardItem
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
import calberix.CalbeRixEndTripScreen
import pelberia.WifiAvailableScreen
import app.ui2.ChipSection.Chip2
import app.casino.checkitem.StoreCardItem
import app.catalog.CatalogsNotAvailableScreen
import app.core.PagerView
import app.dashboard2.MonthDotItem
import app.brirorix.cardselect.CardSelectDelegate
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
import app.offers.SubmitAction
import app.offers.ZoomOfferItem
import app.offers4.BarCodeManualScreen
import app.onboarding.GeolocRequestScreen
import app.onboarding.OnBoardingSponsorshipScreen
import app.payment.AddCbTdsFailureScreen
import app.payment.AddCbSuccessScreen
import calberix.CbStatusScreen
import app.calberix.ShowPaymentCardDialogAction
import pelberia.CalbeRixAddScreen
import app.sponsorship.SponsorshipTitleItem
import app.subscription2.SubscriptionByCbScreen
import app.subscription3.PaymentOptionsSection
import app.subscription3.RecurrentCardSpec
import app.ui2.LabelSpec
import zenberix.ZenberixBasketScreen
import faq.FaqCardItem
import listitems.NutritionalItem
import oblavio.OblaVioHelpProxy
import oblavio.OblaVioScreen2
import video.VideoScreenContract
import video.YouTubePlayerScreen
import app.casino.checkitem.ItemTapHandler
import app.casino.checkitem.NullSafeTap
import app.casino.checkitem.SmileyButtonType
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
import app.articles.CheckoutScreen
import app.transaction.TransactionCodesItem
import app.onboarding.HideDialogAction
import app.onboarding.HideDialogSecondaryAction
import app.ui2.ProgressBarVC
import app.ui2.StepView
import zenberix.BulletItemDelegate
import composite.WebPage
import controls.SearchFieldSpec
import calberix.CalbeRixEvalScreenVC
import calberix.CalbeRixRatingScreen
import faq.PromoSuccessProxy
import faq.VerifAboProxy
import resources.ResourceValue
import ellavio.CalbeRixPanel
import pelberia.AddManualScreen
import pelberia.CancelBasketLaunchLambda
import pelberia.PopinCancelBasketScreen
import pelberia.RestartScanLambda
import pelberia.SelectBakeryAction
import pelberia.SelectFruitsAction
import pelberia.SelectVegAction
import app.shoppinglist.ShoppingListScreen
import transactions.ui.SavingBannerItem
import account.DeleteAccountContract
import account.DeleteAccountScreen
import account.MyInformationsScreen2
import app.articles.CategoryDelegate
import app.articles.MoreButtonDelegate
import articles.SearchDelegateSpec
import pelberia.AddItemAction
import basket.BasketContract
import basket.BasketInfoScreen
import pelberia.BasketProductAction
import pelberia.BasketScreen
import pelberia.SwipeToRefreshReference
import app.payment3.DaySelectionHandler
import faq.FaqContactScreen
import faq.FaqVerifCheckboxItem
import faq.PromoProductItem
import faq.ToggleCallback
import fidelity.BaItemCardSpec
import graph.GraphValues
import listeners.TextListener
import app.loginsignup.CreateAccountWithCardScreen
import app.offers4.OpenOfferAction
import app.offers.NewOfferItem
import offers.OfferMessageScreen
import app.offers.OfferSeeOffersScreen
import app.offers.OfferTypeLNewOfferItem
import app.offers.OfferTypeLView2
import app.offers.OfferTypeTDelegate
import app.offers.OfferTypeZoomItem
import app.offers.OpenBrowserOfferView
import app.offers.RefreshAction
import prompt.TextWithLink
import review.ReviewAnswerItem
import review.ReviewScreenPresenter
import app.calberix.DismissAction
import app.calberix.StoreDetailsScreen
import app.sponsorship.SponsorshipAboDetailsPresenter
import texts.TextItem
import app.transaction.DematItem
import faq.BooleanForwarder
import faq.BooleanForwarder2
import faq.FooterScreen
import faq.ReceiptItemScreen
import faq.ToggleItemProxy
import zenberix.payment.ZenbeRixRecapErrorProxy
import zenberix.BasketItemScreen
import app.loyalty.cards.ImageCardItem
import app.mycards.BrightnessCallback
import app.mycards.MyCardInfoFloaScreenVC
import app.mycards.MyCardsScreen
import app.dashboard.product.ArticleClick
import app.dashboard.product.ProductDetailsAction
import components.FrameView
import dates.Birthdate
import app.offers4.ConfigAction
import app.offers4.LoadBrdAction
import app.offers4.ScanEanScreen
import app.articles.EmptyListDelegate
import subscription2.SubscriptionScreen2
import app.fidelity.items.DematDisabledItem
import app.fidelity.items.MessageItem
import app.fidelity.items.NoVoucherItem
import app.shoppinglist.AddArticleAction
import app.shoppinglist.ArticleInfoAction
import app.shoppinglist.ArticleOfferItem
import composite.SeparatorPage
import popins.SetAddressPopin
import payment.popin.SetAddressPopinProxy
import popups.BottomSheet
import listitems.AdditiveItem
import listitems.EmptyStateItem
import listitems.NutritionalDetailsItem
import listitems.ProductOfferTitleItem
import promos.MesPromosEmptyViewItem
import app.dashboard2.MostPurchasedItem
import receipts.ReceiptItem
import review.ReviewInformationsFormTitleAction
import review.ReviewItem
import pelberia.ScanAddScreen
import pelberia.CalbeRixBasketScreen
import pelberia.CalbeRixLaunchAction
import app.scanner.BarcodeScannerFactory
import app.calberix.OpenNextScreenAction2
import app.calberix.CalbeRixOnBoardingScreen
import app.calberix.StartClickedHandler
import app.calberix.TabSelectedListener
import ellavio.ModifyQuantityItem
import app.loginsignup.CreateAccountScreen
import app.loginsignup.SetPasswordScreen
import app.payment.PaymentSlideScreen
import app.sponsorship.MySponsorshipsTabsScreen
import sponsorship.SponsorList
import app.storemap.TapMoreInfoAction
import app.subscription.PriceRatesProxy
import subscription.PromoTagInfo
import app.subscription.PromoTapAction
import app.subscription.RecurrentPriceProxy
import app.transaction.DividerItem
import app.transaction.DividerItem2
import app.transaction.TransactionTotalItem
import app.offers.ActivateOblaVioView
import app.offers.BrdEnabledTitleDelegate
import app.offers.EmptyItemFactory
import widgets.AmountLabel
import app.ui2.DateChangeHandler
import app.ui2.DatePickerField
import app.ui2.TextFieldDelegate

/**
 * The view injector: builds the view proxy of each screen and component from the parts of its model.
 * ComponentFactory2 implements it; each builder under the name and parameter names its callers use.
 */
interface ComponentFactory {
    fun createHeaderItem(label: String, style: DpDimen?): CalbeRixHeaderItem
    fun sponsorshipFaq(visibilityListener: ResponseHandler, faq: ArrayList<*>): HowItWorksScreen
    fun createAdvantagesList(visibilityListener: ResponseHandler, advantages: ListSpecBase, isConnected: Boolean, message: List<*>, optionalAction: SubscriptionOptions?, optionalInfo: SubscriptionFooter?): SubscriptionSuccessPopin
    fun subscriptionsScreen(visibilityListener: ResponseHandler, actionBar: CardSectionView, showShadow: Boolean, actionBarOptions: ActionBarOptions?): SubscriptionFaqScreen
    fun createDateValidityCard(content: ProductContentSpec, loader: LoaderView, backgroundColor: ColorTier, subtitle: String?, dateValidity: List<*>, displayMode: ChipSection.ChipStyle, firstChipStyle: ChipSection.Chip2?, secondChipStyle: ChipSection.Chip2?, spacing: Float, optionalAction: OptionalActionWrapper?, thirdChipStyle: ChipSection.Chip2?): CouponItem
    fun createPasswordForm(visibilityListener: ResponseHandler, actionBar: CardSectionView, alert: AlertSpec, loader: LoaderView, oldPassword: LabelItem, setPassword: ToggleSettings, validateButton: ButtonSpec): PasswordEditScreen
    fun createPaymentSummary(visibilityListener: ResponseHandler, actionBar: CardSectionView, alert: AlertSpec, amountToBePaid: AmountSpec, horizontalDatePicker: DatePickerContract, loader: LoaderView, paymentFourTimes: PaymentViewFactory, description: String, enabled: Boolean, legalNotice: ArrayList<*>, title: String, paymentTotalInitial: ArrayList<*>): PaymentFacilitiesPresenter
    fun B1(icon: DrawableRef?, color: CategoryColor?, enabled: Boolean, label: ArrayList<*>, onTap: ZeroArgFunction, startIcon: DrawableRef, secondColor: CategoryColor?, text: String?, thirdColor: CategoryColor?, count: Int?, flag: Boolean): SettingItemVC
    fun createSavingsSummary(cardIcon: DrawableRef, list: ArrayList<*>?, enabled: Boolean, title: String?, savings: String, subtitle: String?, totalDiscount: String): TransactionDetailHeader
    fun createCardHeaderPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, cardHeader: CardHeaderContract, catalogsList: ListSpecBase, loader: LoaderView, webview: BuildShoppingListsJob): CatalogScreen
    fun createButton(addCards: ButtonSpec): AddCardItem
    fun createLandingView(itemDelegate: ResponseHandler, titleBar: CardSectionView, alertSpec: AlertSpec, dialogView: DialogView, loaderView: LoaderView, option1: CheckItemProxy, option2: CheckItemProxy, basketSummary: RecapPanier, confirmButton: ButtonSpec, errorDialogMessage: String): PaymentModeScreen
    fun createInputField(input: AmountSpec, onClick: ZeroArgFunction?): ClickableInputVC
    fun createSearchPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, loader: LoaderView, searchInput: QuizOptions, snackBar: d_2, suggestions: ListSpecBase): AddressEditScreen
    fun createDurationLabel(durationLabelInitial: String, subtitle: String?, onClick: ZeroArgFunction?): SubscriptionSelectRateItem
    fun createPagerPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, pager: PagerSpec): HowToEnjoyScreen
    fun createListDialog(dialog: DialogView, list: ListSpecBase, loader: LoaderView, options: DialogListOptions?): ShoppingListScreenProxy
    fun offersByCategoryView(visibilityListener: ResponseHandler, btnBackToTop: ButtonSpec, cardHeader: CardHeaderContract, dialog: DialogView, loader: LoaderView, offersHeader: CategoryHeaderContract, offersList: ListSpecBase, options: OffersOptions?, offerColorInitial: ColorTier): AllOffersScreen
    fun createListPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, list: ListSpecBase): ListView
    fun createColorBadge(color: ColorTier, enabled: Boolean, action: ReviewDelegateAction?, value: String): ReviewNumberItem
    fun createDescriptionPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, continueBtn: ButtonSpec, currencyRadioBox: ProductContentSpec, description: LabelItem, discount: LabelItem, expectedDiscount: LabelItem, offerAdvantageRadioBox: ProductContentSpec, offerCategoryRadioBox: ProductContentSpec, productType: LabelItem): FaqContactCustomScreen
    fun createDayHours(day: String, hours: String): HoursDelegate
    fun createSmileyButton(icon: DrawableRef, label: String, onClick: ZeroArgFunction?): SmileyButtonViewType
    fun myTransactionsScreen(visibilityListener: ResponseHandler, actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, snackBar: d_2): MyTransactionsScreenView
    fun createBenefitSummary(list: ListSpecBase, benefitSponsee: String, benefitSponsor: String): BenefitItem
    fun createSwitchSendPage(visibilityListener: ResponseHandler, acceptSwitch: CheckableView, actionBar: CardSectionView, loader: LoaderView, reason: LabelItem, sendBtn: ButtonSpec): ReviewAddCommentPresenter
    fun createArticlesPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, articles: ListSpecBase, loader: LoaderView): CalbeRixCategoryArticlesScreen
    fun createDescriptionPage(visibilityListener: ResponseHandler, actionButton: ButtonSpec, advantages: ListSpecBase, loader: LoaderView, options: OfferAdvantagesOptions?, descriptionInitial: ArrayList<*>): OfferAdvantagesScreen
    fun createShopDetailsPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, alert: AlertSpec, hours: ProductContentSpec, loader: LoaderView, makeFavoriteButton: ButtonSpec, navigateToButton: ActionState, phoneButton: ActionState, services: ProductContentSpec, loadAction: StoreDetailsLoadAction?): StoreDetailsScreenVC
    fun createCardManagePage(visibilityListener: ResponseHandler, addCbCard: AddCbCardSpec, cardWithPayment: PaymentView, loader: LoaderView, manageCard: SearchResultsView, understandPayment: SearchResultsView, visibilities: VisibilityView.Visibilities?): MyCardInfoWithPaymentScreenVC
    fun createZenbeRixPaymentScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, addCbCard: AddCbCardContract, alert: AlertSpec, dialog: DialogVC, payButton: ActionButton, payLoader: LoaderPresenter, paymentBarCodeGenerator: LyfBarcodeViewModel, selectCbCard: SelectCbCardItem, sgoCagnotte: SgoCagnotte, snackBar: d_2, paymentListener: PaymentListener?, cancellableInitial: ArrayList<*>, closingHoursInitial: ArrayList<*>, conditionsLabelInitial: ArrayList<*>, economiesInitial: ArrayList<*>, hoursInitial: ArrayList<*>, informationMessageInitial: ArrayList<*>, surpriseInitial: ArrayList<*>, totalInitial: ArrayList<*>): ZenbeRixPaymentPresenter
    fun createSearchSuggestions(nbrSuggestions: ArrayList<*>, showAllOffer: ArrayList<*>, enabled: Boolean): SearchSuggestionsItem
    fun createSelectCbCard(onClick: Callback?, numberInitial: ArrayList<*>): SelectCbCardView
    fun offerTypeCDGSZoom(activatedButton: ActionButton, alert: AlertSpec, clipButton: ActionButton, howToEnjoyButton: ActionButton, loader: LoaderPresenter, scanButton: ActionButton, discount: Discount2?, couponEndDate: ArrayList<*>, discountDrawable: ImageWithFallback?, discountWrapping: ArrayList<*>?, couponTitle: String, discountColor: ColorTier, fidelityCard: ChipSection.Chip2?, imageExpiry: ChipSection.Chip2?, refreshOffers: RefreshOffersAction?): CouponZoomDelegate
    fun createToggle(switchOnOff: SwitchItem, label: String, onSwitch: SwitchListener?): SwitchFieldItem
    fun createBarState(color: ColorTier, size: Float, showBorder: Boolean): BarItem
    fun createTitleValueItem(title: ArrayList<*>, value: ArrayList<*>, drawable: DrawableRef?): TransactionSummaryItem
    fun createDateNameItem(dateInitial: String, nameInitial: String): MentoringOkItem
    fun createShareReceiptScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, list: ListSpecBase, loader: LoaderPresenter, screenshotComponent: ScreenshotComponentSpec, shareReceiptBtn: ActionButton, snackbar: d_2): ShareReceiptScreen
    fun createThankYouScreen(visibilityListener: VisibilityListener, loader: LoaderPresenter, thankYouButton: ActionButton, thankYouLabel: String?): ConfirmSponsorshipPopin
    fun createContinueListScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, continueBtn: ActionButton, list: ListSpecBase, loader: LoaderPresenter): ContinueListScreen
    fun createSubscriptionManageScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, dialog: DialogVC, itemLastPayment: SubscriptionItemSpec, itemNextPayment: SubscriptionItemSpec, itemPaymentType: SubscriptionItemSpec, itemRate: SubscriptionItemSpec, showDialogAction: ShowDialogAction?, addCardAction: AddCardAction?): SubscriptionManageScreen
    fun createClipCouponItem(alert: AlertSpec, clipButton: ActionButton, skipButton: ActionButton, discount: Discount2?, image: ImageWithFallback?, couponTitle: String, discountColor: ColorTier, couponListener: CouponListener?): ClipCouponItem
    fun createCategoriesScreen(categoryList: ListSpecBase, onClickBack: Callback, actionBarColorInitial: ColorTier): CategoriesScreen
    fun createRemovePopin(visibilityListener: VisibilityListener, okButton: ActionButton, removeButton: ActionButton, message: String, title: String): RemovePopin
    fun createClippableCoupon(alert: AlertSpec, clipButton: ActionButton, declipButton: ActionButton, dialog: DialogVC, loader: LoaderPresenter, couponColor: ColorTier, couponLabel: String?, couponTitle: String, discountAmount: String, discountUnit: String, clipAction: CouponClipAction?): ClippableCouponItem
    fun createRewardProgress(clipButton: ActionButton, dialog: DialogVC, disabledButton: ActionButton, endButton: ActionButton, loader: LoaderPresenter, rewardButton: ActionButton, seekBar: SeekBarItem, showDetailsButton: ActionButton, image: ImageWithFallback?): RewardProgressItem
    fun scanBarCode(visibilityListener: VisibilityListener, actionBar: ActionBarVC, scanner: ScanBarCodeView): ScanBarCodePresenter
    fun createSubscriptionRatesScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, bottomSheet: BottomSheetSpec, dialog: DialogVC, itemSelectRate: SubscriptionSelectRateItem, enabled: Boolean, rateSelectionListener: RateSelectionListener?, confirmListener: SubscriptionConfirmListener?, subscriptionTitle: String, subscriptionWarning: String): SubscriptionRatesScreen
    fun createStoreMapScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, clearButton: ActionState, loader: LoaderPresenter, mapView: MapViewComponent, myLocationButton: ActionState, searchField: SearchField, storeMapCard: StoreMapCardView, analyticsEventAction: AnalyticsEventAction?, enabled: Boolean): StoreMapScreen
    fun createCheckoutScreen(shoppingSearch: ShoppingSearch): SearchDelegate
    fun createEndShopComponent(visibilityListener: VisibilityListener, actionBar: ActionBarVC, backButton: ActionButton, confirmButton: ActionButton, loader: LoaderPresenter, recapPanier: RecapPanierSpec): EndShopScreen
    fun createListScreen(visibilityListener: VisibilityListener, list: ListSpecBase, loader: LoaderPresenter, snackBar: d_2): MySponsorshipsScreen
    fun createPopin(viewModel: VisibilityListener, loaderView: LoaderPresenter, loaderPresenter: ActionButton, onBackAction: ActionListener?): NewsLetterPopin
    fun createOfferCard(actionButton: ActionButton, label: String?, image: ImageWithFallback?, listener: ActionListener?): OfferCardItem
    fun createOfferItems(input: NumberInputSpec, minLines: Int?, maxLines: Int?): MultilineInputItem
    fun p4xConfirmation(visibilityListener: VisibilityListener, description: ArrayList<*>, actionListener: ActionListener?, clickListener: ClickListener?, selectListener: SelectListener?, changeListener: ChangeListener?): P4xConfirmationProxy
    fun createNoTicketScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, alert: AlertSpec, list: ListSpecBase, loader: LoaderPresenter, noTicketBtn: ActionButton): FaqContactScreen2
    fun promosScreen(actionBar: ActionBarVC, list: ListVC, loader: LoaderVC, visibilityListener: VisibilityListener, noPromoBtn: ButtonVC, dialog: DialogVC): PromosScreenViewProxy
    fun productHeader(nutriscore: NutriscoreVC, image: ImageSource?, productName: String): ProductHeaderViewProxy
    fun iconRow(leftIcon: Icon, action: IconRow.Action?, title: String, subtitle: String?, enabled: Boolean): IconRowViewProxy
    fun brandItem(brandId: String?, logo: ImageSource?, brandName: String, onTap: TapAction?): BrandItemViewProxy
    fun title(title: String): TitleViewProxy
    fun paymentScreen(alert: AlertVC, casinoThreeButtonsSwitch: ThreeButtonsSwitchVC, countdownButton: ButtonVC, countdownWarningButton: ButtonVC, dialog: DialogVC, helpButton: IconButtonVC, loader: LoaderVC, p4xOptionCard: OptionCardVC, payButton: ButtonVC, selectCbCard: CardSelectorVC, input: PaymentScreenInput?, options: PaymentScreenOptions?, backgroundInitial: Icon, errorMessageColorInitial: Color, enabled: Boolean): PaymentScreenViewProxy
    fun faqScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, faqList: ListVC, subtitle: ArrayList<*>): FaqScreenViewProxy
    fun coupon(copyCodeButton: ButtonVC, loader: LoaderVC, seeOfferButton: ButtonVC, snackBar: d_2, code: String?, couponImage: ImageSource, description: String?, codeVisible: Boolean, actionHandler: ActionHandler?, topLabel: String, highlighted: Boolean): CouponViewProxy
    fun addItem(content: ContainerVC, onTapAdd: TapAction): AddItemViewProxy
    fun sgoBandeau(loader: LoaderVC, content: SgoBandeau.Content?): SgoBandeauViewProxy
    fun scanHomeScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, cardSelectCb: CardSelectorVC, dialog: DialogVC, discoverPaymentItem: BannerVC, loader: LoaderVC, scanStores: ListVC, shoppingListItem: BannerVC, snackBar: d_2, handler: ScanHomeHandler?): ScanHomeScreenViewProxy
    fun messageScreen(visibilityListener: VisibilityListener, alert: AlertVC, doneButton: ButtonVC, loader: LoaderVC, message: String, onTapClose: MessageScreen.CloseAction, actionHandler: ActionHandler?): MessageScreenViewProxy
    fun subscriptionStatus(expiresInDaysInitial: ArrayList<*>, expired: Boolean, iconInitial: Icon, renewable: Boolean, progressColorInitial: Color, statusColorInitial: Color): SubscriptionStatusViewProxy
    fun offersScreen(visibilityListener: VisibilityListener, accountSubscriptionCard: SubscriptionCardVC, alert: AlertVC, allOffersList: ListVC, bnBrd: BannerVC, bottomSheet: BottomSheetVC, cardHeader: CardHeaderVC, catalogPromos: BannerVC, dialog: DialogVC, highlightedOffersList: ListVC, homeFooter: HomeFooterVC, loader: LoaderVC, newOffers: NewOffersVC, onlyForMeOffersList: ListVC, reviewItem: ReviewItemVC, searchOffersInput: SearchInputVC, sgoBandeau: SgoBandeauVC, shoppingItems: ContainerVC, snackBar: d_2, homeListener: OffersHomeListener?, homeHandler: OffersHomeHandler?, homeCallback: OffersHomeCallback?, homeAction: OffersHomeAction?): OffersScreenViewProxy
    fun offerTile(tap: OfferTapAction): OfferTileViewProxy
    fun selectStoreScreen(visibilityListener: VisibilityListener, selectStoreButton: ButtonVC): SelectStoreScreenViewProxy
    fun listScreen(visibilityListener: VisibilityListener, dialog: DialogVC, list: ListVC, loader: LoaderVC): ListScreenViewProxy
    fun faqLabel(label: ArrayList<*>): FaqLabelViewProxy
    fun subscriptionRates(rates: ListVC): SubscriptionRatesViewProxy
    fun promoImageScreen(visibilityListener: VisibilityListener, tapAction: CouponTapAction?, image: Icon, title: String?): PromoImageScreenViewProxy
    fun savings(calculerEconomiesButton: ButtonVC, loader: LoaderVC, snackbar: d_2, cardLabelInitial: ArrayList<*>, totalInitial: ArrayList<*>, totalLabelInitial: String): SavingsViewProxy
    fun reviewPopin(visibilityListener: VisibilityListener, googleRatingBtn: ButtonVC, laterBtn: ButtonVC, callback: OffersController.ReviewCallback?): ReviewPopinViewProxy
    fun mainScreen(visibilityListener: VisibilityListener, alert: AlertVC, bottomNav: BottomNavVC, bottomSheet: BottomSheetVC, dialog: DialogVC, paymentBarCodeGenerator: BarCodeGeneratorVC, snackBar: d_2): MainScreenViewProxy
    fun quantityWarning(visibilityListener: VisibilityListener, redButton: ButtonVC, whiteButton: ButtonVC, subtitle: String?, message: String?, quantity: String, title: String, warning: String): QuantityWarningViewProxy
    fun faqListScreen(visibilityListener: VisibilityListener, list: ListVC, loader: LoaderVC, snackBar: d_2): FaqListScreenViewProxy
    fun menuItem(selected: Boolean, enabled: Boolean, icon: Icon, iconVisible: Boolean, label: String?, labelColor: Color, onTap: TapAction?, badgeVisible: Boolean, separatorVisible: Boolean): MenuItemViewProxy
    fun backgroundBanner(backgroundInitial: Icon, title: String?, subtitle: String?, buttonLabel: String?): BackgroundBannerViewProxy
    fun articleName(name: String, listener: QuantityScreen.Listener?): ArticleNameViewProxy
    fun optionCard(label: OptionCard.Label?, detail: OptionCard.Detail?, titleColor: ThemeColor, backgroundColorInitial: ThemeColor): OptionCardViewProxy
    fun loadingScreen(visibilityListener: VisibilityListener, alert: AlertVC, loader: LoaderVC): LoadingScreenViewProxy
    fun articleStatus(article: Article?, onTapStatusInitial: StatusTapAction, quantityColorInitial: Color, statusIconInitial: Icon): ArticleStatusViewProxy
    fun createForm(visibilityListener: VisibilityListener, actionBar: CardSectionView, address: LabelItem, alert: AlertSpec, birthDate: LabelItem, birthLastName: LabelItem, birthZipCode: LabelItem, firstName: LabelItem, loader: LoaderView, madame: SettingsToggle, monsieur: SettingsToggle, name: LabelItem, validateButton: ButtonSpec): ProfileFormScreen
    fun createCouponPopup(alert: AlertSpec, dialog: DialogView, linkButton: ButtonSpec, couponImage: ImageWithFallback, couponTitle: String, extraB: ExtraPlaceholder?, subtitle: String?): OfferZoomView
    fun createCategoryLabel(title: String?, categoryColor: CategoryColor): NoOfferItem
    fun createPager(visibilityListener: VisibilityListener, actionBar: CardSectionView, pager: PagerSource, text: String?): MultiWebViewPage
    fun build(source: VisibilityListener, leading: ButtonSpec, trailer: ButtonSpec, items: ArrayList<Any?>?): CouponChangePopin
    fun createServiceDelegate(servicePic: ImageWithFallback?, closed: Boolean?, status: String, statusColor: CategoryColor): ServiceItemDelegate
    fun cardTab(icon: DrawableRef, label: String, action1Icon: DrawableRef?, isExternalApp: Boolean): CardTab
    fun createContactForm(visibilityListener: VisibilityListener, actionBar: CardSectionView, address: LabelItem, loader: LoaderView, mobilePhone: LabelItem, validateButton: ButtonSpec, extraF: ContactFormExtra?): AddCbPhoneScreen
    fun createMailForm(actionBar: CardSectionView, mail: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, continueButton: ButtonSpec, alert: AlertSpec): CreateAccountMailScreen2
    fun createScreen(presenter: VisibilityListener, onBackClick: BasketFirstExtra?, onTap: BasketSecondExtra?, categories1: ArrayList<Any?>?, categories2: ArrayList<Any?>?, categories3: ArrayList<Any?>?, categories4: ArrayList<Any?>?): CalbeRixBasketEmptyScreen2
    fun createPagerNavigation(visibilityListener: VisibilityListener, actionBar: CardSectionView, activatePaymentButton: ButtonSpec, nextButton: ButtonSpec, pager: NavPagerSource, previousButton: ButtonSpec): PaymentOnBoardingScreen
    fun createPromoList(nbPromosInitial: ArrayList<Any?>): PromosHeaderScreen
    fun createCardDisplay(loaderCard: LoaderView, cardIconInitial: DrawableRef, cardNumberColorInitial: ColorTier): FidelityCardViewModel
    fun createListScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueBtn: ButtonSpec, list: ListSpecBase, loader: LoaderView): FaqPromoProductsScreen
    fun createBasketWarning(visibilityListener: VisibilityListener, buttonPutBackInBasket: ButtonSpec, name: String, action: ZeroArgFunction?, quantity: String, title: String, warning: String): ConfirmDeleteScanProductPopin
    fun createLabelList(visibilityListener: VisibilityListener, title: String?, label: ArrayList<Any?>, reloadAction: ReloadVoucherAction?): BarCodeSheetItem
    fun createDialogScreen(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, continueBtn: ButtonSpec, dialog: DialogView): VerifItem
    fun createDebugSettings(visibilityListener: VisibilityListener, actionBar: CardSectionView, debugMode: SelectionView, fakeGps: SelectionView): DebugScreenProxy
    fun createLoginScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, birthDate: LabelItem, checkPaymentFacilitiesOptIn: CheckableView, dialog: DialogView, firstName: LabelItem, loader: LoaderView, name: LabelItem, newsLetterOptIn: CheckableView, phone: LabelItem, validateButton: ButtonSpec, header: String, message: String, extraH: AccountInfosFirstExtra?, extraI: AccountInfosSecondExtra?, extraJ: AccountInfosThirdExtra?, extraK: AccountInfosFourthExtra?): AccountInfosScreen
    fun createLabel(dimen: DimenValue?, label: String): NutritionalNoDataItem
    fun createTitledItem(title: String, isStore: Boolean, tapWrapper: FaqTapWrapper?): ListItemRow
    fun createDatePicker(visibilityListener: VisibilityListener, horizontalDatePicker: DatePickerContract, loader: LoaderView, payDiff: ButtonSpec, payDirect: ButtonSpec, description: ArrayList<Any?>, retryAction: RetryPinAction?, openAction: OpenPaymentScreenAction?): PayDiffConfirmScreen
    fun createFaqTabsPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, pager: PagerSource): FaqFidTabsScreen
    fun createEmailIcon(emailIcon: ActionState, nameInitial: String): PendingMentoringItem
    fun createAccountMenu(visibilityListener: VisibilityListener, accountSubscriptionCard: ScreenView, alert: AlertSpec, itemAppStoreNote: SearchResultsView, itemAssistance: SearchResultsView, itemBudget: SearchResultsView, itemCasinoCard: SearchResultsView, itemCasinoDrive: SearchResultsView, itemFriendInvite: SearchResultsView, itemNoMorePapers: SearchResultsView, itemPreferences: SearchResultsView, itemTickets: SearchResultsView, loader: LoaderView, snackBar: d_2, promptConfig: PromptConfig?, extraY: AccountMenuFirstExtra?, extraZ: AccountMenuSecondExtra?): MyAccountScreen
    fun createServicesScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, services: ProductContentSpec, storeType: ProductContentSpec): StoreFiltersScreen
    fun createArticleView(action: ZeroArgFunction?, subtitle: String?, articleTitle: ArrayList<Any?>, categoryColor: CategoryColor?, secondAction: ZeroArgFunction?, subtitle2: String?, isEnabled: Boolean): ShoppingArticleItem
    fun createToolbar(isCloseVisible: Boolean, closeHandler: DismissActionHandler?, leftButtonHandler: ConfirmActionHandler?, rightButtonHandler: CancelActionHandler?, titleLeftButton: String, titleLeftButtonDisabled: String?, titleRightButton: String, rightButtonEnabled: Boolean, loadingElement: ButtonView.ButtonStyle?): ThreeButtonsSwitchVC
    fun createPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueButton: ButtonSpec, loader: LoaderView, header: String?, message: String?): OblaVioScreen
    fun createInputField(content: ProductContentSpec, additionalContent: LabelItem.Content.TextContent?, dimen: DimenValue?, formattedDate: String?, productContent: CategoryColor?, thirdContent: String?, content2: LabelItem.Content?, isEuro: Boolean, icon: DrawableRef?): FormFieldVC
    fun createCheckoutView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, continueButton: ButtonSpec, dialog: DialogView, list: ListSpecBase, recapPanier: RecapPanierSpec, voucherLoader: LoaderView): CalbeRixBuyingVouchersScreen
    fun createRoute(visibilityListener: VisibilityListener, deleteButton: ButtonSpec, loader: LoaderView, quantity: LabelItem, rayCombo: TitleView, validButton: ButtonSpec, articleName: String, quizArguments: QuizArguments?): PopinArticleScreen
    fun createCardFormView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, birthDate: LabelItem, cardNumber: LabelItem, continueButton: ButtonSpec, loader: LoaderView, secondAlert: AlertSpec, findNumberRef: FindNumberRef?): ChangeCardFormItem
    fun createFaqView(visibilityListener: VisibilityListener, actionBar: CardSectionView, faqMoreBtn: ButtonSpec): zenberix.HowItWorksScreen
    fun searchSuggestion(articleId: String?, articleTitle: String, categoryColor: CategoryColor?, suggestionTapAction: SuggestionTapAction?): SearchArticleItem
    fun offersScreen(actionBar: CardSectionView, offersList: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog : DialogView): PromosScreenDelegate
    fun createQuantityView(visibilityListener: VisibilityListener, closeButton: ButtonSpec, dialog: DialogView, quantityList: ListSpecBase, quantityLoader: LoaderView): ModifyQuantityScreen
    fun createEmailPasswordView(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, newEmail: LabelItem, password: LabelItem, validateButton: ButtonSpec): EmailEditScreen
    fun createItemView(visibilityListener: VisibilityListener, trueCallback: TrueCallback?, falseCallback: FalseCallback?): PopinSubscriptionProxy
    fun createIconItem(label: String?, city: String?, details: String?, onTap: ZeroArgFunction?, icon: DrawableRef): AddressSuggestionItem
    fun createShoppingView(descriptionShopping: String, imgShopping: DrawableRef, isHighlighted: Boolean, promptConfig: PromptConfig?, titleShopping: String, footerInitial: ArrayList<String>, topRightLabelInitial: ArrayList<String>): PromosItemImpl
    fun createListView(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog: DialogView): DashboardProductScreenUi
    fun createLabelView(label: String, onTap: ZeroArgFunction?, isSelected: Boolean, value: String?): ArrowFieldDelegate
    fun bindScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, cardName: LabelItem, loader: LoaderView, validateButton: ButtonSpec): CbDetailScreenProxy
    fun createTransactionSubtitle(label: String): TransactionSubtitleItem
    fun createButtonView(visibilityListener: VisibilityListener, button: ButtonSpec, description: String, title: String): OfferClipPopinItem
    fun createBlocCbView(blocCbSmallCardsAndOptions: SettingsView, bottomText: ArrayList<ListItem>, onTap: ZeroArgFunction?, list: ArrayList<ListItem>?): NoCbItem
    fun createMentorCodeView(visibilityListener: VisibilityListener, itemMentionBeforePayment: AdvantageItem, itemMentionEndDate: AdvantageItem, itemMentionNewAccountAmount: AdvantageItem, loader: LoaderView, mentorCodeField: LabelItem, onCancel: TapCancelFunction?, onConfirm: TapConfirmFunction?, mentorCodeValue: String?): SubscriptionSavingsPopin
    fun createCoordinator(actionBar: CardSectionView, password: LabelItem, reason: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, validateButton: ButtonSpec, alert: AlertSpec): DeleteAccountFormPresenter
    fun createView(consultButton: ButtonSpec, consultArguments: ConsultArgs?, newOfferLabelInitial: String): NewOffersButton
    fun createDateLabelView(dateLabel: String, dateValue: String?, isExpense: Boolean, expenseLabel: String?, onTap: ZeroArgFunction?, expenseDetail: String?, isHighlighted: Boolean): TransactionReceiptItem
    fun createLoyaltyCardItem(brandId: String?, brandImage: ImageWithFallback?, brandName: String, refreshAction: LoyaltyCardRefreshAction?): LoyaltyCardItem2
    fun createRadioView(visibilityListener: VisibilityListener, cancelButton: ButtonSpec, loader: LoaderView, radioBox: ProductContentSpec): DeleteShoppingListPopinProxy
    fun createPaymentView(visibilityListener: VisibilityListener, dialog: DialogView, loader: LoaderView, dismissCallback: DismissCallback2?, retryAction: RetryAction?, resumeCheck: ResumeAnimationCheckLambda?, hexColor: HexColor?, list: ArrayList<Number>?, spinLabel: String?, spinButtonLabel: String?): SpinWheelScreen
    fun createCardView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, cardHeader: CardHeaderContract, dialog: DialogView, list: ListSpecBase, loader: LoaderView, snackBar: d_2): OffersScreenProxy
    fun createAlertView(alert: AlertSpec, subTitleArgs: SubTitleArgs?, title: String): SponsorshipSubTitleItem
    fun searchOffersView(visibilityListener: VisibilityListener, bottomSheet: BottomSheetSpec, cardHeader: CardHeaderContract, dialog: DialogView, list: ListSpecBase, loader: LoaderView, search: CategoriesComponent, snack: d_2, bottomSheetArguments: BottomSheetArgs?): SearchOffersScreen2
    fun createCatalogHeader(title: ArrayList<ListItem>): CatalogHeaderItem
    fun cguPopin(visibilityListener: VisibilityListener, cguTitle: String?, primaryCgu: CguOptions.Primary?, secondaryCgu: CguOptions.Secondary?, list: ArrayList<ListItem>?, tvCguLabel: String): UnavailablePopin
    fun createScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCbCard: AddCardSpec, alert: AlertSpec, casinoThreeButtonsSwitch: ButtonView, dialog: DialogView, p4xOptionCard: OptionCardSpec, payButton: ButtonSpec, payLoader: LoaderView, paymentBarCodeGenerator: LyfBarcodeView, recapPanier: RecapPanierSpec, selectCbCard: TabView, sgoCagnotte: CheckItemProxy, snackBar: d_2, informationMessageInitial: String): PayLandingScreen
    fun createActionBarScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView): WhereIsMyNumberScreen
    fun createActionBar(expanded: Boolean?, action1: CardSectionView.TitleAction?, action2: CardSectionView.TitleAction?, titleInitial: ArrayList<*>, mode: CardSectionView.TitlePosition?): ActionBarVC
    fun createArticlesItem(articles: String, dateLabel: String, date2: String?, isOpen: Boolean, solde: String?, total: String?, dueDateOrTransactionId: Boolean): OnBoardingPhoneConfirmSection
    fun createBoxWithCloseButton(visibilityListener: VisibilityListener, box: ProductContentSpec, closeButton: ActionState, isCancelable: Boolean): PopinDelegate
    fun createContactScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, backBtn: ButtonSpec, contactSavBtn: ButtonSpec, dialog: DialogView, list: ListSpecBase, loader: LoaderView): ContactScreen
    fun createTitleView(content: ContentSpec, date: String?, isVisible: Boolean): ComboFieldItem
    fun createCouponItem(activatedButton: ButtonSpec, clipButton: ButtonSpec, loader: LoaderView, promoItem: Discount2?, couponImage: ImageWithFallback?, couponTitle: String, discountColor: ColorTier): CouponOffer
    fun createExpenseList(expenseLabel: ArrayList<*>, list: ArrayList<*>?, expenseDelete: String?, expenseDialogTitle: DrawableRef?, nameLabel:String, quantityLabel:String, visible:Boolean): ProductLabelsItem
    fun createLabelCard(onClick: NullableTapAction?, tap: ZeroArgFunction, tappableVisibilityTracker: List<*>?, labelInitial: ArrayList<*>, content: DrawableRef?, startIconInitial: DrawableRef, startIcon2Initial: DrawableRef, textContent: List<*>?): LabelCardViewModel
    fun createLabelItem(selected: Boolean, labelInitial: String): CardLabel
    fun createLoginScreen(actionBar: CardSectionView, loginInput: LabelItem, passwordInput: LabelItem, passwordToggle: CardSubmitAction?, loader: LoaderView, visibilityListener: VisibilityListener, connectButton: ButtonSpec, alert: AlertSpec): LoginScreen2
    fun createPopin(visibilityListener: VisibilityListener, itemMentionEndDate: MentionItemSpec, itemMentionLostAdvantages: MentionItemSpec, itemMentionSavings: MentionItemSpec, loader: LoaderView, cardNameFallback: ConfirmCancelAction?, cardAnimation: CloseAction?): CancelPopinProxy
    fun createListScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, list: ListSpecBase): FaqScreenProxy
    fun createPresenter(visibilityListener: VisibilityListener, searchByVoice: ActionState, transcribedText: SearchByVoiceContract.StringCallbackAdapter?, speechDisposable: VoiceSearchCallback?): SearchByVoiceScreen
    fun createPaymentOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCbButton: ButtonSpec, alert: AlertSpec, cardsBox: ProductContentSpec, fidelityCard: FidelityCardSpec, loader: LoaderView, paymentOptionsButton: ButtonSpec, giftCardImage: PaymentOptionsCallbacks?): ChangeCardFormScreen
    fun createNutriscoreItem(nutriscore: ScoreView, nutriscoreLink: ProductInfoCallback?): ProductInfoSection
    fun createToggle(password: LabelItem): SetPasswordScreen2
    fun createPreferredStoreScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, preferredStoreItem: LabelCardContract, returnButton: ButtonSpec): ZenbeRixRecapScreen
    fun createSubscriptionPriceScreen(visibilityListener: VisibilityListener, subscriptionPriceRates: SubscriptionPriceSpec): SubscriptionPriceRatesPopin
    fun createInvitationDelegate(renewalTextState: ButtonSpec, introView: SearchResultsView, buttonState: ActionState, fabVSection: BackgroundStyled, onClickShare: ArrayList<*>, introState: String, isSubscribed: Boolean, showCount: Boolean, share: Boolean, code: String, foreground: ColorTier): SponsorshipHeaderItem
    fun createCatalogItem(image: String, title: String, subTitle: String?, titleVariant: CatalogItemTitle.Style?): CatalogItemDelegate
    fun createBrandRow(brandImgOne: BrandStreamA, brandImgThree: BrandStreamA, brandImgTwo: BrandStreamA): BrandsExampleItem
    fun createScreenshotView(screenshotBox: ProductContentSpec): ScreenshotItem
    fun createPriceItem(promoTag: PromoTagSpec, techniqueClick: PriceClickAction?, perksList: PriceDescriptor?, title: String, showArrow: Boolean): PriceItem
    fun createAssociateCardScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, associateOtherCardButton: ButtonSpec, cbDetailCard: CardDetailSpec, loader: LoaderView, okButton: ButtonSpec, digitalItem: Boolean): AddCbConfirmScreen2
    fun createBottomLabelledAlert(alert: AlertSpec, bottomLeftLabel: ArrayList<*>, list: ArrayList<*>?, couponCard: ImageWithFallback?, useOfferBtn: Boolean, topLabel: ArrayList<*>, topLabelColor: ColorTier): OfferTypeTSmallItem
    fun createCardForm(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, cardNumber: LabelItem, description: LabelItem, incumbentName: LabelItem, loader: LoaderView, shopName: LabelItem, snackBar: tech.skot.core.components.presented.d_2, validateButton: ButtonSpec, deleteButton: ArrayList<*>, emailDialogSpecs: Boolean): EditCardScreen
    fun createScanCardScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, manualEntryButton: ButtonSpec, scanner: BarcodeScannerSpec, cardInfo: String): ScanCardScreen
    fun createHeadlineItem(visibilityListener: VisibilityListener, list: ArrayList<*>?, discount: Discount2?, headline: String, image: DrawableRef, showDeals: ConnectedAction?, title: String): HeadlineItem
    fun createProductReviewScreen(visibilityListener: VisibilityListener, cardHeader: CardHeaderContract, dialog: DialogView, list: ListSpecBase, loader: LoaderView, productReviewItem: ScreenViewModel, seeAllOffersButton: ButtonSpec, snackBar: tech.skot.core.components.presented.d_2, reviewOptions: ReviewOptions?, title: String, callback: ReviewCallbacks?, replyList: ReviewExtras?): OffersCardStackScreen
    fun createScreen(presenter: VisibilityListener, onBackClick:CardSectionView, onTap: LabelView, categories1: LoaderView, categories2: LabelView, categories3: LabelView, categories4: SelectionView): MyPreferencesProxy
    fun createDualBarsState(firstBar: BarSpec, secondBar: BarSpec): DualBarsItem
    fun createExpressPanel(info: CalbeRixStateView, product: AddProductView, scanTimestamp: ScanTimestampHandler?, promoInitial: ArrayList<*>): AddProductCard2
    fun createPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, continueButton: ButtonSpec, dialog: DialogView, loader: LoaderView, snackBar: d_2): CalbeRixEndTripScreen
    fun faqContactFormView(visibilityListener: VisibilityListener, loader: LoaderView, snackBar: d_2): FaqContactFormScreen2
    fun createOfferCategoryChipItem(categoryColor: CategoryColor, categoryTitle: ArrayList<String>, elevationDp: Int, dimmed: Boolean, onTapCategory: CategoryClickAction?): OfferCategoryChipItem
    fun paymentDate(width: Int, day: ArrayList<String>, dayOfWeek: ArrayList<String>): PaymentDateItem
    fun offerSectionAB(visibilityListener: VisibilityListener, button: ButtonSpec, label: String): WinOfferItem
    fun createWifiAvailableScreen(visibilityListener: VisibilityListener, onFirstAction: (() -> Unit)?, onSecondAction: (() -> Unit)?, onThirdAction: (() -> Unit)?, list: ArrayList<*>?): WifiAvailableScreen
    fun questionProfilView(visibilityListener: VisibilityListener, actionBar: CardSectionView, button0: ButtonSpec, button1: ButtonSpec, button2: ButtonSpec, button3: ButtonSpec, loader: LoaderView, questionInitial: String, questionNumberInitial: String): QuestionScreen
    fun createNewOfferScreen(dialog: DialogView, loader: LoaderView, skipButton: ButtonSpec, textEnter: LabelItem, validateButton: ButtonSpec, title: String?, image: ImageWithFallback?): NewOfferScreen
    fun createOfferTypeLView(clipButton: ButtonSpec, dialog: DialogView, loader: LoaderView, snackBar: d_2, image: ImageWithFallback?, onTapOffer: OnTapOfferFunction?, offerTitle: String?): OfferTypeLView
    fun createCvvConfirmScreen(actionBar: CardSectionView, cvv: LabelItem, expirationDate: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, continueButton: ButtonSpec, alert: AlertSpec): CvvConfirmScreen
    fun createMultipleScreenProxy(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, continueBtn: ButtonSpec, list: ListSpecBase, loader: LoaderView, noTicketBtn: ButtonSpec): MultipleScreenProxy
    fun createAddCardProxy(blocCards: SettingsView, subtitle: List<String>?, title: ArrayList<String>?, onTapAddCard: (() -> Unit)?): AddCardProxy
    fun createSubscriptionCardItem(button: ButtonSpec, subscriptionStatus: SubscriptionStatusSpec, onTap: (() -> Unit)?): SubscriptionCardItem
    fun createUpdatePinSuccessScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, okButton: ButtonSpec): UpdatePinSuccessScreen2
    fun createCbDetailScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, cbDetailCard: CardDetailView, changeCardNameButton: ButtonSpec, deleteCardButton: ButtonSpec, loader: LoaderView, paymentOptionsSwitch: SelectionView, bottomText: ArrayList<String>, firstExtra: (() -> Unit)?, secondExtra: (() -> Unit)?): CbDetailScreen
    fun createSubscriptionOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueBtn: ButtonSpec, dateSubscription: LabelItem, paymentMode: ProductContentSpec, subscriptionType: ProductContentSpec): SubscriptionOptionsScreen
    fun createImageHolder(visibilityListener: VisibilityListener, image: DrawableRef): HowToEnjoySlideProxy
    fun createPanel(leftNode: ProductContentSpec, middleNode: AlertSpec, sideNode: ActionState, centerNode: ScoreView, bottomNode: ProductContentSpec, listener: ArrayList<String>, imageWithFallback: ImageWithFallback?, productTitle: String): NutritionalDetailPopinItem
    fun createRecurrentCardItem(switchOnOff: CheckableView): RecurrentCardItem
    fun createSelectableItemDelegate(content: ProductContentSpec, selected: Boolean, onClick: (() -> Unit)?, fixedWidth: Boolean?): SelectableItemDelegate
    fun createOfferTypeAItem(actionButton: ButtonSpec, loader: LoaderView): OfferTypeAItem
    fun createOfferTypeBItem(actionButton: ButtonSpec, alert: AlertSpec, dialog: DialogView, disabledButton: ButtonSpec, loader: LoaderView, couponColor: ColorTier, couponSubtitle: String?, couponTitle: String, discountAmount: String, discountUnit: String, isEnabled: Boolean, extra: (() -> Unit)?): OfferTypeBItem
    fun createOfferLabels(bottomLeftLabel: ArrayList<String>, bottomRightLabel: ArrayList<String>?, couponDiscount: Discount2?, discountBackgroundColor: ColorTier, topLabel: ArrayList<String>, topLabelTitle: ArrayList<String>): OfferLabelsBinder
    fun createFaqPromoDateClipItem(dates: ArrayList<String>, labels: ArrayList<String>, subtitles: ArrayList<String>): FaqPromoDateClipItem
    fun createExpiredCardScreen(visibilityListener: VisibilityListener, alert: AlertSpec, changeCardButton: ButtonSpec, createNewCardButton: ButtonSpec, loader: LoaderView, otherActionsButton: ButtonSpec, title: String?, firstExtra: (() -> Unit)?, disconnectTapAction: DisconnectTapAction?, secondExtra: (() -> Unit)?): ExpiredCardScreen
    fun createSplashViewModel(visibilityListener: VisibilityListener, extra: (() -> Unit)?): SplashViewModel
    fun createCardWithPayment(info: String, title: String): SubscriptionInfoItem
    fun createEvalItem(bottomLabel: String, topLabel: String, onTap: (() -> Unit)?, icon: DrawableRef, showTopSeparator: Boolean): EvalItem
    fun searchSuggestionHeader(label: ArrayList<String>): HeaderDelegate
    fun createPromoTagItem(label: String): PromoTagItem
    fun createOtherCardsTitleItem(title: ArrayList<String>): OtherCardsTitleItem
    fun createDashboardLegendItem(legend: String): DashboardLegendItem
    fun createBrowserLinkOffer(actionButton: ButtonSpec, url: String?, couponImage: ImageWithFallback, title: String, chipData: Chip2?): BrowserLinkOffer
    fun createHighlightHoursDelegate(day: String, hours: String): HighlightHoursDelegate
    fun createCategoriesComposite(categoryOne: CategoryItemComponent, categoryThree: CategoryItemComponent, categoryTwo: CategoryItemComponent): CategoryLineAdapter
    fun homeFooter(facebookButton: ButtonSpec, faqButton: ButtonSpec, instagramButton: ButtonSpec, youtubeButton: ButtonSpec, onSponsorshipTap: (() -> Unit)?): HomeFooterDelegate
    fun createSubscriptionSelectPaymentScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, dialog: DialogView, itemPaymentByCB: PaymentItemSpec, itemPaymentBySavings: PaymentItemSpec, itemPaymentInStore: PaymentItemSpec, loader: LoaderView): SubscriptionSelectPaymentScreen
    fun createContinueView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, alert: app.dialog.Alert2, continueButton: app.buttons.ButtonSpec, dialog: app.dialog.Dialog, loader: LoaderView, snackBar: d_2<ComponentView>): CbStatusScreen
    fun createPageView(visibilityListener: VisibilityListener, action: ZeroArgFunction?, text: String?): OfferTypeLZoomWaitStoreHolder
    fun createPagerView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, dialog: app.dialog.Dialog, loader: LoaderView, pager: PagerSpec): CalbeRixAddScreen
    fun zenberixBasket(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, alert: app.dialog.Alert2, availableBaskets: ListSpecBase, bottomSheet: app.dialog.BottomSheetSpec, howItWorksBtn: app.buttons.ButtonSpec, loader: LoaderView, offerConditionsBtn: app.buttons.ButtonSpec, orderBtn: app.buttons.ButtonSpec, preferredStoreItem: LabelCardContract, snackBar: d_2<ComponentView>, closingHoursInitial: ArrayList<Node>, pageIntroInitial: ArrayList<Node>): ZenberixBasketScreen
    fun cardTitle(cardType: String, seeMoreUrl: String?, title: String, icon: DrawableRef?, canBeEmpty: Boolean): FaqCardItem
    fun createTitleItem(title: String): SponsorshipTitleItem
    fun createSeekBarView(alert: app.dialog.Alert2, alreadyClipButton: app.buttons.ButtonSpec, clipButton: app.buttons.ButtonSpec, disabledButton: app.buttons.ButtonSpec, endButton: app.buttons.ButtonSpec, loader: LoaderView, rewardButton: app.buttons.ButtonSpec, scanButton: app.buttons.ButtonSpec, seekBar: OfferSectionO, background: ImageWithFallback?, otherStore: ChipSection.Chip2?, hoursInfo: ChipSection.Chip2?, sellerInfo: SubmitAction?, code: String?): ZoomOfferItem
    fun createNamedIconItem(name: String, description: ArrayList<Node>, showPaymentCardDialog: ShowPaymentCardDialogAction?, icon: DrawableRef, openIcon: DrawableRef): StoreCardItem
    fun createSnackbarView(visibilityListener: VisibilityListener, activateButton: app.buttons.ButtonSpec, loader: LoaderView, snackbar: d_2<ComponentView>, initSnackbarAction: SnackbarAction?): GeolocRequestScreen
    fun catalogsNotAvailable(visibilityListener: VisibilityListener, loadingDraw: Boolean, title: ArrayList<Node>): CatalogsNotAvailableScreen
    fun createSwitchBinder(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView): AddCbTdsFailureScreen
    fun createSubscriptionView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, alert: app.dialog.Alert2, btnPay: app.buttons.ButtonSpec, cardAddCb: app.payment.AddCardSpec, cardSelectCb: app.brirorix.cardselect.TabSpec, dialog: app.dialog.Dialog, itemSelectRate: app.subscription3.SubscriptionRateSpec, loader: LoaderView, mentorCodeField: LabelSpec, paymentBarCodeGenerator: app.payment.popin.LyfBarcodeSpec, paymentOptions: app.subscription3.PaymentOptionsSpec, subscriptionTitle: String, subscriptionDescription: String?, sponsorshipBlocks: ArrayList<Node>?): SubscriptionByCbScreen
    fun createKnowMoreView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, noThanksButton: app.buttons.ButtonSpec, wantOptionsButton: app.buttons.ButtonSpec, knowMoreText1: KnowMoreText1?, knowMoreText2: KnowMoreText2?, knowMoreText3: KnowMoreText3?, knowMoreTextInitial: ArrayList<Node>): AddCbSuccessScreen
    fun createPaymentOptionsCard(p4xOptionCard: OptionCardSpec, paymentSwitch: ButtonView, recurrentCard: RecurrentCardSpec): PaymentOptionsSection
    fun createLabelView2(label: String): LabelView
    fun createRateAdapter(rates: ListSpecBase): RatesProxy
    fun createCardUpdateView(visibilityListener: VisibilityListener, closeButton: app.buttons.ButtonSpec, updateButton: app.buttons.ButtonSpec, cardBackground: ImageWithFallback?, cardEan: String, cardType: String?, holderName: String): CardDetailPopin
    fun createLoaderView(visibilityListener: VisibilityListener, loader: LoaderView, videoContext: VideoScreenContract.VideoContext?): YouTubePlayerScreen
    fun createThreeTextView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, text1Spannable: ArrayList<Node>, text2Spannable: ArrayList<Node>, text3Spannable: ArrayList<Node>): OblaVioHelpProxy
    fun createBarCodeView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, barCode: LabelSpec, validateButton: app.buttons.ButtonSpec): BarCodeManualScreen
    fun createBottomSheetButtons(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, bottomButton: app.buttons.ButtonSpec, loader: LoaderView, skBottomSheet: app.dialog.BottomSheetSpec, topButton: app.buttons.ButtonSpec, topButtonOutlined: app.buttons.ButtonSpec, text1: String?, text2: String?): OblaVioScreen2
    fun cardPickerPresenter(indicatorAlignmentElement: VisibilityListener, titleFlow: app.dialog.Alert2, cardListFlow: ListSpecBase, onAddOtherCard: CardSelectCallback?): CardSelectDelegate
    fun createVouchersView(visibilityListener: VisibilityListener, alert: app.dialog.Alert2, bottomSheet: app.dialog.BottomSheetSpec, dialog: app.dialog.Dialog, list: ListSpecBase, loader: LoaderView, manageCardClickAction: ManageCardClickAction?, launchBuyingVouchersJob: LaunchBuyingVouchersJob?, vouchersTotalAmountColorInitial: ColorTier): VouchersScreen
    fun createColorIconView(color: ColorTier, icon: DrawableRef, name: String, subtitle: String?, valueText: String): NutritionalItem
    fun createSwitchState(icon: DrawableRef): MonthDotItem
    fun createChangeCardView(visibilityListener: VisibilityListener, alert: app.dialog.Alert2, btnContinue: app.buttons.ButtonSpec, codeSponsorship: LabelSpec, fidelityCard: app.onboarding.FidelityCardSpec, loader: LoaderView, changeCard: ArrayList<Node>): OnBoardingSponsorshipScreen
    fun createDiscoverCard(visibilityListener: VisibilityListener, discoverPayment: app.ui2.SearchResultsSpec, fidelityCard: FidelityCardSpec, loader: LoaderView, manageCard: app.ui2.SearchResultsSpec): MyCardInfoView
    fun createClipCoupon(alert: app.dialog.Alert2, clipButton: app.buttons.ButtonSpec, deClipButton: app.buttons.ButtonSpec, disabledButton: app.buttons.ButtonSpec, loader: LoaderView, couponImage: ImageWithFallback?, couponTitle: ArrayList<Node>): OfferTypeTItem
    fun createValidateDialog(dialog: app.dialog.Dialog, loader: LoaderView, textEnter: LabelSpec, validateButton: app.buttons.ButtonSpec, title: String?, titleImage: ImageWithFallback?): CodeEntryOffer
    fun offerTypeAZoom(actionButton: app.buttons.ButtonSpec, loader: LoaderView, mentorCodeField: LabelSpec): OfferTypeAZoomItem
    fun createAddCardView(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCardButton: ButtonSpec, alert: AlertSpec, loader: LoaderView, snackBar: d_2): AddCbEnrollScreen2
    fun createAddProductView(visibilityListener: VisibilityListener, addProductCard: CalbeRixPanel, alert: AlertSpec, barcode: LabelItem, bottomSheet: BottomSheetSpec, dialog: DialogView, loader: LoaderView, validateButton: ButtonSpec, selectBakery: SelectBakeryAction?, selectFruits: SelectFruitsAction?, selectVeg: SelectVegAction?): AddManualScreen
    fun createBannerItem(text: String?, background: ResourceValue, subtitle: String, icon: DrawableRef?, title: String): SavingBannerItem
    fun createInStoreFidelity(visibilityListener: VisibilityListener, bottomCta: ButtonSpec, onTapClose: StoreInCardSpec, onTapContinue: ScreenRefresher?): InStoreBarcodeScreen
    fun createUrlHelper(bullet: ArrayList<Any>): BulletItemDelegate
    fun createClipSkipCard(clipButton: ButtonSpec, skipButton: ButtonSpec, image: ImageWithFallback?, imageUrl: String?, onTap: ShowOfferAction?, title: String): OfferNewOfferViewFactory
    fun labelTapAction(color: ColorTier, label: String, onTap: ZeroArgFunction): OfferSeeAllItem
    fun createCommentaryView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, commentary: QuizOptions, loader: LoaderView): CalbeRixRatingScreen
    fun createConnectAccountView(visibilityListener: VisibilityListener, alert: AlertSpec, connectButton: ButtonSpec, createAccountButton: ButtonSpec): LoginSignUpScreen3
    fun createContinueView(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, continueBtn: ButtonSpec, dialog: DialogView): VerifAboProxy
    fun createDiscountBadgeItem(bottomLeftLabel: ArrayList<Any>, list: ArrayList<Any>?, discount: Discount2?, image: ImageWithFallback?, discountBackgroundColor: ColorTier, showBadge: Boolean, isVertical: Boolean, topLabel: ArrayList<Any>): OfferTypeCdgsSmallItem
    fun createDiscountItem(alert: AlertSpec, bottomLeftLabel: ArrayList<Any>, list: ArrayList<Any>?, image: ImageWithFallback?, discountBackgroundColor: ColorTier, discountType: DiscountType?, showBadge: Boolean, title: ArrayList<Any>, topLabel: ArrayList<Any>): SmallOfferItem
    fun createEvaluationView(visibilityListener: VisibilityListener, actionBar: CardSectionView, backButton: ButtonSpec, evalItems: ProductContentSpec, loader: LoaderView, smileyKoButton: SmileyButtonType, smileyMehButton: SmileyButtonType, smileySuperButton: SmileyButtonType, snackColorInitial: ColorTier): CalbeRixEvalScreenVC
    fun createNutriScoreView(isHidden: Boolean, iconInitial: DrawableRef): HiddenIconItem
    fun createCheckItem(tap: NullSafeTap?, tapHandler: ItemTapHandler?, subLabels: List<Any>?, labelInitial: ArrayList<Any>, icon: DrawableRef?, startIconInitial: DrawableRef, properties: List<Any>?): CheckItemViewType
    fun createMonthlyProgressView(visibilityListener: VisibilityListener, actionBar: CardSectionView, cagnottageProgress: StepView, circularGraph: ValueChart, graphBar: VerticalLegendChart, immediateReducProgress: StepView, loader: LoaderView, monthDotIndicators: ListSpecBase, mostPurchasedList: ProductContentSpec, nextMonthButton: ButtonSpec, previousMonthButton: ButtonSpec, vouchersProgress: StepView): DashboardScreen2
    fun createPagerView(visibilityListener: VisibilityListener, loader: LoaderView, pager: PagerSpec, page: PagerPage?): CatalogsScreenProxy
    fun createScanStoreBase(parentItemDelegate: VisibilityListener, dismiss: BlockedTitle?, goToHelp: BlockedSubtitle?): CalbeRixBlockedScreen
    fun createPromoSuccessView(visibilityListener: VisibilityListener, actionBar: CardSectionView, backBtn: ButtonSpec, resetAndBackToPromo: ButtonSpec): PromoSuccessProxy
    fun createBarcode(checkout: String, operator: String, receiptId: String, storeId: String): TransactionCodesItem
    fun createSearchListView(visibilityListener: VisibilityListener, closeButton: ButtonSpec, list: ListSpecBase, loader: LoaderView, searchField: SearchFieldSpec): SearchBrandsScreen
    fun searchSuggestionScreen(visibilityListener: VisibilityListener, bottomSheet: BottomSheetSpec, closeButton: ButtonSpec, dialog: DialogView, list: ListSpecBase, loader: LoaderView, search: CheckoutScreen, snackBar: d_2): SearchSuggestionScreenImpl
    fun myCardOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, autoLight: SelectionView, loader: LoaderView, modifyPin: LabelView, snackBar: d_2, touchId: SelectionView): CardOptionsPresenter
    fun createShoppingListView(visibilityListener: VisibilityListener, shoppingList: ShoppingListEvents): ShoppingListScreen
    fun createSimpleView(visibilityListener: VisibilityListener, cancelBasketLaunch: CancelBasketLaunchLambda?, restartScan: RestartScanLambda?): PopinCancelBasketScreen
    fun createOfferSummary(background: BackgroundStyled.Background?, info: String, offerAmount: String, receiveAmount: String, labelOffer: ArrayList<Any>, labelReceive: ArrayList<Any>): SponsorshipHeader
    fun blocCbSmallCardsAndOptions(cb1: DrawableRef, icon: DrawableRef?, isVertical: Boolean, isToActivate: Boolean): BlocCbSmallCardsAndOptions
    fun myCardInfoScreen(visibilityListener: VisibilityListener, loader: LoaderView, pager: PagerSpec, userBalanceInitial: ArrayList<Any>, userNameInitial: ArrayList<Any>): MyCardInfoScreen
    fun createActivateView(visibilityListener: VisibilityListener, activateButton: ButtonSpec, hideDialog: HideDialogAction?, hideDialogSecondary: HideDialogSecondaryAction?, title: ArrayList<Any>): NotificationsPopinScreen
    fun createCardValidity(card: VoucherCardView, validity: List<Any>): BaItemVC
    fun createMarkerSource(visibilityListener: VisibilityListener, webView: WebViewSpec): WebPage
    fun webScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, webView: WebViewSpec): WebPageScreen2
    fun getBasketScreen(visibilityListener: VisibilityListener, alert: AlertSpec, basketLoader: LoaderView, bottomSheet: BottomSheetSpec, dialog: DialogView, products: ListSpec, recapPanier: RecapPanierSpec, snackbar: d_2, cancelReference: BasketContract.BasketCancelReference?, addItemAction: AddItemAction?, basketProductAction: BasketProductAction?, swipeToRefreshReference: SwipeToRefreshReference?): BasketScreen
    fun getDematItem(enableDemat: ButtonSpec): DematItem
    fun getOfferSeeOffersScreen(visibilityListener: VisibilityListener, allOffersHeader: CategoryHeaderContract, dialog: DialogView, loader: LoaderView, offersList: ListSpec, snackBar: d_2, backgroundColorInitial: CategoryColor): OfferSeeOffersScreen
    fun getReviewAnswerItem(label: String, labelInfo: LabelInfo?, enabled: Boolean): ReviewAnswerItem
    fun getReviewScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, list: ListSpec, loader: LoaderView): ReviewScreenPresenter
    fun createScanView(parentItemDelegate: VisibilityListener, buttonLauncherViewModel: ButtonSpec, enable: Boolean, dismiss: DismissAction?, helpListener: ShowDialogAction?, title: String?, topText: String): StoreDetailsScreen
    fun createColorStep(colorInitial: ColorTier): ProgressBarVC
    fun shoppingCategory(categoryColor: CategoryColor, image: ImageWithFallback?, categoryTitle: String): CategoryDelegate
    fun createShoppingDetailScreen(moreButton: ButtonSpec): MoreButtonDelegate
    fun getOfferTypeLView2(loader: LoaderView, redButton: ButtonSpec, whiteButton: ButtonSpec, refreshAction: RefreshAction?, color: HexColor?, text: String?, image: ImageWithFallback?): OfferTypeLView2
    fun offerTypeL(skipButton: ButtonSpec, validateButton: ButtonSpec, title: String?, image: ImageWithFallback?): OfferTypeLNewOfferItem
    fun getNewOfferItem(clipButton: ButtonSpec, dialog: DialogView, loader: LoaderView, skipButton: ButtonSpec, snackBar: d_2, image: ImageWithFallback?, text: String?): NewOfferItem
    fun getOfferTypeZoomItem(alert: AlertSpec, clipButton: ButtonSpec, deClipButton: ButtonSpec, disabledButton: ButtonSpec, knowMoreButton: ButtonSpec, loader: LoaderView, image: ImageWithFallback?, couponTitle: ArrayList<*>, enabled: Boolean, couponInfo: CouponInfo?): OfferTypeZoomItem
    fun createLegendChart(bars: ContentSpec, legends: ContentSpec, graphValues: GraphValues?): GraphBarItem
    fun seekBarItem(leftCircleColor: Int, rightCircleColor: Int, leftLabel: ArrayList<*>, centerPointsList: ArrayList<*>?, canStrike: Boolean): SeekBarItem
    fun createVoucherCardView(amount: List<*>, textAndOnLineCount: BaItemCardSpec.TextAndOnLineCount?, amountInfo: AmountInfo?, onTapInfo: LabelInfo, text: String?, buttonState: BaItemCardSpec.ButtonState?): BaItemCardItem
    fun getSponsorshipAboDetailsPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, list: ListSpec, loader: LoaderView): SponsorshipAboDetailsPresenter
    fun getOfferTypeTDelegate(clipButton: ButtonSpec, disabledButton: ButtonSpec, skipButton: ButtonSpec, image: ImageWithFallback?, couponTitle: String, openOfferAction: OpenOfferAction?): OfferTypeTDelegate
    fun createPromoProductView(toggle: ToggleCallback?, enabled: Boolean, label: String, price: String, quantity: String): PromoProductItem
    fun createScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, dialog: DialogView, loader: LoaderView, shoppingList: ShoppingListEvents, shoppingSearch: SearchDelegateSpec): ShoppingListScreen
    fun getFaqVerifCheckboxItem(label: String, labelInfo: LabelInfo?): FaqVerifCheckboxItem
    fun getOpenBrowserOfferView(actionButton: ButtonSpec, skipButton: ButtonSpec, title: String?, image: ImageWithFallback?): OpenBrowserOfferView
    fun getPinScreenView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, button0: ButtonSpec, button1: ButtonSpec, button2: ButtonSpec, button3: ButtonSpec, button4: ButtonSpec, button5: ButtonSpec, button6: ButtonSpec, button7: ButtonSpec, button8: ButtonSpec, button9: ButtonSpec, buttonClear: ButtonSpec, loader: LoaderView, bottomTextInitial: String, dot0IconInitial: DrawableRef, dot1IconInitial: DrawableRef, dot2IconInitial: DrawableRef, dot3IconInitial: DrawableRef, topTextInitial: String): None
    fun createPicker(list: ListSpec, nextDate: ButtonComponent, previousDate: ButtonComponent, daySelectionHandler: DaySelectionHandler?, enabled: Boolean, paymentDateInitial: ArrayList<*>): HorizontalDatePickerProxy
    fun createAccountWithCard(actionBar: CardSectionView, birthDate: LabelItem, cardNumber: LabelItem, cardInfo: CardInfo?, loader: LoaderView, visibilityListener: VisibilityListener, continueButton: ButtonSpec, alert: AlertSpec): CreateAccountWithCardScreen
    fun screenState(visibilityListener: VisibilityListener, actionBar: CardSectionView, addressRow: LabelItem, alert: AlertSpec, birthDateRow: LabelItem, emailRow: LabelItem, firstNameField: LabelItem, navigator: LoaderView, emailEditButton: ButtonSpec, passwordEditButton: ButtonSpec, nameField: LabelItem, phoneRow: LabelItem, presenter: d_2, saveTasks: ButtonSpec, account: ProfileInfo?): MyInformationsScreen2
    fun deleteAccount(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueButton: ButtonSpec, onTapReadAndAccept: DeleteAccountContract.OnTapReadAndAcceptFunction?, textWithLink: TextWithLink?): DeleteAccountScreen
    fun getOfferMessageScreen(visibilityListener: VisibilityListener, button: ButtonSpec, description: String, title: String): OfferMessageScreen
    fun getFaqContactScreen(actionBar: CardSectionView, message: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, sendBtn: ButtonSpec, alert: AlertSpec): FaqContactScreen
    fun getTextItem(textInitial: String, enabled: Boolean, listener: TextListener?): TextItem
    fun getBasketInfoScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, basketInfo: BasketInfo?): BasketInfoScreen
    fun myCardInfoFloaScreen(visibilityListener: VisibilityListener, cardWithPayment: CardWithPaymentView, cardsBox: ContentFactory, fidelityCard: FidelityCardViewModel, loader: LoaderPresenter, manageCard: SettingItemVC, understandPayment: SettingItemVC): MyCardInfoFloaScreenVC
    fun additiveItem(name: String, color: ColorTier): AdditiveItem
    fun createStoreMapCard(primary: Alert, secondary: LoaderPresenter, tertiary: ActionButton, tertiaryVisible: Boolean, target: TapMoreInfoAction?, properties: ArrayList<*>?, accessibilityLabel: DrawableRef, secondaryImage: DrawableRef): StoreMapCard
    fun zenbeRixRecapError(visibilityListener: VisibilityListener, actionBar: ActionBarVC, returnButton: ActionButton, snackBar: d_2): ZenbeRixRecapErrorProxy
    fun labelledButtonPresenter(label: String, zoomController: BooleanForwarder2?, enabled: Boolean): ToggleItemProxy
    fun productOfferTitleItem(title: String): ProductOfferTitleItem
    fun createCategoriesComponent(inputSearchOffers: CasinoFieldVC): SearchOffersInputAdapter
    fun mesPromosEmptyView(tap: ConfigAction): MesPromosEmptyViewItem
    fun receiptItemScreen(visibilityListener: VisibilityListener, receiptItem: ReceiptItem, forwarder: BooleanForwarder?): ReceiptItemScreen
    fun basketItemScreen(addBtn: ActionButton, addedBtn: ActionButton, bottomSheet: BottomSheet, details: ListSpec, loader: LoaderPresenter, seeDetailBtn: ActionButton, oldPrice: ArrayList<*>, price: ArrayList<*>, count: Int, label: String?): BasketItemScreen
    fun createArticleState(articleClick: ArticleClick?, image: ImageWithFallback?, productName: String, productRange: String, items: ArrayList<*>?, enabled: Boolean): MostPurchasedItem
    fun scanEanScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, manualEntryButton: ActionButton, scanner: BarcodeScannerFactory, snackBar: d_2): ScanEanScreen
    fun createPromoItem(promoTag: PromoTagItem, tapAction: PromoTapAction?, info: PromoTagInfo?, title: String): RecurrentPriceProxy
    fun createStateHolder(visibilityListener: VisibilityListener, subtitle: String?, items: List<*>?, title: String, caption: String?, note: String?): PaymentSlideScreen
    fun createContent(visibilityListener: VisibilityListener, sliding: SlidingOptions?, callback: SetAddressPopin.DismissingCallback?): SetAddressPopinProxy
    fun mySponsorshipsTabsScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, pager: PagerView): MySponsorshipsTabsScreen
    fun calbeRixOnBoardingScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, addCardButton: ActionButton, alert: Alert, loader: LoaderPresenter, snackBar: d_2, tabSelectedListener: TabSelectedListener?, openNextScreenAction: OpenNextScreenAction2?, startClickedHandler: StartClickedHandler?): CalbeRixOnBoardingScreen
    fun footerScreen(contactSavBtn: ActionButton, keepCardBtn: ActionButton, updateCardBtn: ActionButton, description: String, title: String): FooterScreen
    fun createRegisterScreen(sessionComponent: VisibilityListener, navigationComponent: ActionBarVC, errorHandler: Alert, searchComponent: ActionButton, callbacks: LoaderPresenter, user: SetPasswordScreen2): SetPasswordScreen
    fun subscriptionScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, advantages: ListSpec, alert: Alert, continueButton: ActionButton, dialog: DialogVC, faqButton: ActionButton, itemFriendInvite: SettingItemVC, itemSubscriptionManage: SettingItemVC, loader: LoaderPresenter, snackBar: d_2, subscriptionPriceRates: RatesProxy, subscriptionPriceRecurrentRates: PriceRatesProxy, subscriptionStatus: SubscriptionStatusProxy, details: SubscriptionDetails?, subscriptionOptionTitleInitial: ArrayList<*>): SubscriptionScreen2
    fun calbeRixBasketScreen(visibilityListener: VisibilityListener, dialog: DialogVC, loader: LoaderPresenter, pager: PagerView, dialogConfig: BasketDialogConfig?, dialogActions: BasketDialogActions?): CalbeRixBasketScreen
    fun advantageItems(title: ArrayList<*>, titleColor: CategoryColor): AdvantageItemProxy
    fun scanAddScreen(visibilityListener: VisibilityListener, addProductCard: AddProductCard2, alert: Alert, bottomSheet: BottomSheet, dialog: DialogVC, scanner: BarcodeScannerFactory, launchAction: CalbeRixLaunchAction?): ScanAddScreen
    fun createAccountScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, noButton: ActionButton, yesButton: ActionButton): CreateAccountScreen
    fun myCardsScreen(visibilityListener: VisibilityListener, frame: FrameView, pager: PagerView, brightnessCallback: BrightnessCallback?): MyCardsScreen
    fun storeInCardItem(text: String?): StoreInCardItem
    fun simpleDivider(): DividerItem2
    fun transactionTotalItem(text: String?): TransactionTotalItem
    fun brandExampleItem(label: String?, action: ZeroArgFunction?): BrandExampleItem
    fun createArticleFormScreen(): EmptyListDelegate
    fun separatorPage(): SeparatorPage
    fun brdEnabledTitle(): BrdEnabledTitleDelegate
    fun articleOfferItem(info: ArticleInfoAction?, label: String?, discount: Discount2?, enabled: Boolean, addAction: AddArticleAction?, items: ArrayList<*>?): ArticleOfferItem
    fun nutritionalDetailsItem(action: ProductDetailsAction?): NutritionalDetailsItem
    fun messageItem(name: String?): MessageItem
    fun amountLabel(amount: AmountSpec?, enabled: Boolean): AmountLabel
    fun reviewItem(enabled: Boolean, action: ReviewInformationsFormTitleAction?): ReviewItem
    fun emptyStateItem(): EmptyStateItem
    fun sizedDivider(dimen: DpDimen?): DividerItem
    fun sponsorList(items: ArrayList<*>?): SponsorList
    fun lyfBarcode(): LyfBarcodeViewModel
    fun cardHeader(value: Boolean?): CardHeaderVC
    fun createViewModel(action: LoadBrdAction?): ActivateOblaVioView
    fun datePickerField(title: String?, label: DateChangeHandler?, handler: Boolean?, hint: String?, birthdate: Birthdate?): DatePickerField
    fun createValueChart(): CircularGraphComponent
    fun dematDisabledItem(action: ZeroArgFunction?): DematDisabledItem
    fun fourTimesPayment(): FourTimesPaymentProxy
    fun emptyItem(): EmptyItemFactory
    fun createImage(image: ImageWithFallback?): ImageCardItem
    fun createBasketView(count: Int, amount: AmountSpec?, enabled: Boolean, selected: Boolean): ModifyQuantityItem
    fun noVoucherItem(): NoVoucherItem
    fun productReview(): ProductReviewVC
    fun createTextInputView(hint: String?, text: String?, action: ZeroArgFunction?): TextFieldDelegate
    fun createCategoryItemComponent(color: HexColor?, imageUrl: String?, layoutId: String?, action: ZeroArgFunction?): CategoryAdapter
    fun createFidelityCard(visibilityListener: VisibilityListener, fidelityCard: FidelityCard, extraA: FidelityCardExtra?, extraB: ExtraPlaceholder?): InStoreFidelityProxy
}
