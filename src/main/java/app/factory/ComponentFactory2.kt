/*
 * Builds the app's screens, popins, list items and small views. Each ComponentFactory2 method
 * takes the parts a model hands it and narrows each abstract part with an `as` cast to the
 * concrete class the built object's constructor expects. Where it writes `?: {}` it turns a null
 * callback into an empty lambda, and it returns the newly constructed object. ComponentFactory
 * declares these builders, adds default methods that forward to them under other names or argument
 * orders, and adds companion members that read top-level properties. Nothing is stored between
 * calls, so calls need no order; a part of the wrong run-time class throws ClassCastException
 * before anything is built.
 */
package app.factory

import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.SKSpan
import transaction.TransactionItemDelegate
import tech.skot.core.components.presented.SKAlertVC as AlertSpec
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
import app.calberix.recap.RecapPanier
import app.calberix.recap.RecapPanierView
import app.offers4.AllOffersScreen
import app.offers4.HowToEnjoyScreen
import app.offers4.OfferZoomScreen as OfferAdvantagesScreen
import app.fidelity.stores.StoreDetailsLoadAction
import app.fidelity.stores.StoreDetailsScreenVC
import app.mycards.MyCardInfoWithPaymentScreenVC
import app.mycards.VisibilityView
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import app.ui2.CasinoClickableInputVC as ClickableInputVC
import app.ui2.InputFieldVC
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
import app.factory.SubscriptionOptions
import app.factory.SubscriptionFooter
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
import tech.skot.core.components.SKComponentVC as AddCbCardSpec
import faq.FaqContactCustomScreen
import app.offers4.ListView
import tech.skot.core.components.SKWebViewVC as BuildShoppingListsJob
import tech.skot.core.components.SKVisiblityListener as ResponseHandler
import tech.skot.core.components.SKWebViewVC as WebViewSpec
import components.ListSpecBase
import components.ListSpec
import tech.skot.core.components.SKComponentVC as ProductContentSpec
import tech.skot.core.components.SKComponentVC as ContentFactory
import components.LoaderView
import components.LoaderPresenter
import tech.skot.core.components.SKPagerVC as PagerSpec
import tech.skot.core.components.SKPagerVC as PagerVC
import controls.ButtonSpec
import controls.ActionButton
import tech.skot.core.components.SKButtonVC as ActionState
import controls.ButtonComponent
import tech.skot.core.components.SKComponentVC as QuizOptions
import tech.skot.core.components.SKComponentVC as AmountSpec
import textinput.InputView as AmountComponent
import tech.skot.core.components.SKComponentVC as SearchInputVC
import tech.skot.core.view.DpDimen
import styles.ColorTier
import styles.CategoryColor
import design.DrawableRef
import tech.skot.core.components.presented.SKSnackBarVC as d_2
import tech.skot.core.components.presented.f_2
import java.util.ArrayList
import zenberix.payment.ZenbeRixPaymentPresenter
import app.articles.SearchDelegate
import app.factory.Callback
import tech.skot.core.components.SKComponentVC as SgoCagnotte
import app.casino.checkitem.CheckItemViewType as SgoCagnotteView
import app.offers3.OffersHeaderItem as CategoriesScreen
import app.core.VisibilityListener
import app.factory.CouponListener
import app.dashboard2.BarItem
import app.dialog.BottomSheetSpec
import app.dialog.BottomSheetView
import app.fidelity.stores.AnalyticsEventAction
import app.fidelity.stores.StoreMapScreen
import review.ReviewInformationsPresenter as ContinueListScreen
import app.loginsignup.ScanBarCodePresenter
import app.brirorix.cardselect.SelectCbCardItem
import app.brirorix.cardselect.SelectCbCardView
import app.offers.OfferTypeCItem as ClipCouponItem
import app.offers.ZoomCouponItem as ClippableCouponItem
import app.factory.CouponClipAction
import app.offers.CouponZoomDelegate
import app.offers.Discount2
import app.offers.OfferCardItem
import app.factory.RefreshOffersAction
import app.offers.OfferTypePView as RewardProgressItem
import app.offers.SeekBarItem
import app.offers.SeekBarItemView
import pelberia.KeepUnknownArticlePopinScreen as RemovePopin
import transactiondetail.TransactionDetailScreen2 as ShareReceiptScreen
import app.calberix.recap.RecapPanierSpec
import app.scanner.ScanBarCodeScreenView
import app.scanner.ScanBarCodeView
import app.offers.ui.SearchNbrAdapter as SearchSuggestionsItem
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
import app.subscription3.SubscriptionSelectRateItemView
import app.factory.RateSelectionListener
import app.factory.SubscriptionConfirmListener
import app.subscription2.SubscriptionInStoreScreen as SubscriptionRatesScreen
import app.transaction.ScreenshotComponentSpec
import app.transaction.ScreenshotItem
import app.transaction.TransactionSummaryItem
import app.ui2.ActionBarView
import app.ui2.MultilineInputItem
import app.ui2.ShoppingSearch
import app.ui2.ShoppingSearchView
import app.ui2.SwitchFieldItem
import app.ui2.SwitchView
import app.widgets.ActionButtonView
import tech.skot.core.components.SKButtonVC as ActionStateView
import tech.skot.core.components.inputs.SKInputVC as NumberInput
import tech.skot.core.components.SKComponentVC as NumberInputSpec
import tech.skot.core.components.SKComponentVC as SearchField
import widgets.SearchField as SearchFieldView
import faq.FaqContactScreen2
import mapview.MapView2
import mapview.MapViewComponent
import payment.popin.AddCbCardContract
import payment.popin.LyfBarcodeView
import payment.popin.LyfBarcodeViewModel
import payment.popin.P4xConfirmationProxy
import prompt.ImageWithFallback
import calberix.EndShopScreen
import account.SubscriptionCardVC
import account.SubscriptionCardViewProxy
import app.factory.TapAction
import articles.Article
import articles.ArticleNameViewProxy
import articles.ArticleStatusViewProxy
import app.factory.StatusTapAction
import app.fidelity.card.CardDetailItem as BackgroundBannerViewProxy
import app.loyalty.cards.SearchBrandItem as BrandItemViewProxy
import tech.skot.core.components.SKButtonVC as ButtonVC
import tech.skot.core.components.SKButtonViewProxy as ButtonViewProxy
import tech.skot.core.components.SKButtonVC as IconButtonVC
import tech.skot.core.components.SKButtonViewProxy as IconButtonViewProxy
import tech.skot.core.components.SKComponentVC as CardSelectorVC
import app.brirorix.cardselect.SelectCbCardItem as CardSelectorViewProxy
import tech.skot.core.components.SKBoxVC as ContainerVC
import tech.skot.core.components.SKBoxViewProxy as ContainerViewProxy
import tech.skot.core.components.SKListVC as ListVC
import tech.skot.core.components.SKListViewProxy as ListViewProxy
import tech.skot.core.components.SKLoaderVC as LoaderVC
import tech.skot.core.components.SKLoaderViewProxy as LoaderViewProxy
import app.factory.CouponTapAction
import app.offers.CouponCodePresenter as CouponViewProxy
import faq.FaqLabelViewProxy
import app.sponsorship.MySponsorshipsScreen as FaqListScreenViewProxy
import faq.FaqScreenViewProxy
import tech.skot.core.components.SKComponentVC as HomeFooterVC
import app.bridge.HomeFooterDelegate as HomeFooterViewProxy
import cardheader.CardHeaderVC as CardHeaderViewProxy
import prompt.ImageWithFallback as ImageSource
import loading.LoadingScreenViewProxy
import app.dashboard.MainViewModel as MainScreenViewProxy
import app.cardoptions.CbItemBloc as MenuItemViewProxy
import messages.MessageScreen
import app.loginsignup.EmailCheckingScreen as MessageScreenViewProxy
import tech.skot.core.components.presented.SKAlertVC as AlertVC
import tech.skot.core.components.presented.SKAlertViewProxy as AlertViewProxy
import tech.skot.core.components.presented.SKBottomSheetVC as BottomSheetVC
import tech.skot.core.components.presented.SKBottomSheetViewProxy as BottomSheetViewProxy
import app.dialog.DialogVC as DialogViewProxy
import tech.skot.core.components.SKComponentVC as BottomNavVC
import app.tabbar.TabProxy as BottomNavViewProxy
import tech.skot.core.components.SKComponentVC as NewOffersVC
import app.offers2.NewOffersButton as NewOffersViewProxy
import app.factory.OfferTapAction
import offers.OffersController
import app.offers4.PromosScreenViewProxy as OffersScreenViewProxy
import promos.MesPromosFooter as OfferTileViewProxy
import payment.PaymentScreenInput
import payment.PaymentScreenOptions
import payment.PaymentScreenViewProxy
import tech.skot.core.components.SKComponentVC as BarCodeGeneratorVC
import payment.popin.LyfBarcodeViewModel as BarCodeGeneratorViewProxy
import paymentoptions.OptionCard
import tech.skot.core.components.SKComponentVC as OptionCardVC
import paymentoptions.OptionCardViewProxy
import listitems.ProductItem as ProductHeaderViewProxy
import promos.PromoImageScreenViewProxy
import faq.FaqContactPromoScreen as PromosScreenViewProxy
import quantity.QuantityScreen
import quantity.QuantityWarningViewProxy
import tech.skot.core.view.Color as Color
import tech.skot.core.view.Icon as Icon
import tech.skot.core.view.Color as ThemeColor
import review.ReviewItemVC
import review.ReviewItemViewProxy
import review.ReviewPopinPresenter as ReviewPopinViewProxy
import rows.IconRow
import rows.IconRowViewProxy
import app.calberix.recap.RecapPanierView as SavingsViewProxy
import app.calberix.CalbeRixOnBoardingView2 as ScanHomeScreenViewProxy
import app.mycards.MyOtherCardsScreenVC as ListScreenViewProxy
import app.offers.ui.SearchOffersInputAdapter as SearchInputViewProxy
import app.articles.OfferDelegate as AddItemViewProxy
import app.onboarding.FavoriteStorePopin as SelectStoreScreenViewProxy
import app.subscription.PriceRatesProxy as SubscriptionRatesViewProxy
import app.subscription.SubscriptionStatusProxy as SubscriptionStatusViewProxy
import titles.TitleViewProxy
import app.ui2.ActionBarViewProxy
import tech.skot.core.components.SKComponentVC as BannerVC
import app.ui2.SettingItemVC as BannerViewProxy
import tech.skot.core.components.SKComponentVC as NutriscoreVC
import app.ui2.HiddenIconItem as NutriscoreViewProxy
import tech.skot.core.components.SKComponentVC as SgoBandeauVC
import app.ui2.ProductBannerDelegate as SgoBandeauViewProxy
import app.ui2.CasinoThreeButtonsSwitchVC as ThreeButtonsSwitchVC
import app.ui2.CasinoThreeButtonsSwitchVC as ThreeButtonsSwitchViewProxy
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
import app.selectable.SelectableButtonProxy
import app.selectable.SettingsToggle
import app.subscription2.InStoreFidelityProxy
import app.ui2.ButtonView
import app.ui2.CancelActionHandler
import app.ui2.FormFieldVC
import app.ui2.ConfirmActionHandler
import app.ui2.DismissActionHandler
import app.ui2.SelectionView
import tech.skot.core.components.SKPagerViewProxy as NavPagerContent
import tech.skot.core.components.SKPagerVC as NavPagerSource
import tech.skot.core.components.SKPagerViewProxy as PagerContent
import tech.skot.core.components.SKPagerVC as PagerSource
import faq.FaqFidTabsScreen
import faq.FaqPromoProductsScreen
import faq.ListItemSpec.FaqTapWrapper
import faq.ListItemRow
import faq.VerifItem
import tech.skot.core.view.Dimen as DimenValue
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
import tech.skot.core.view.ColorHex as HexColor
import app.offers.ui.CategoriesComponent
import app.offers.ui.SearchOffersInputAdapter
import pelberia.ModifyQuantityScreen
import promos2.PromosItemImpl
import account.DeleteAccountFormPresenter
import account.EmailEditScreen
import app.mycards.LoyaltyCardRefreshAction
import app.sponsorship.SponsorshipSubTitleItem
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
import app.ui2.CasinoThreeButtonsSwitchVC
import app.ui2.ComboFieldItem
import app.ui2.TitleView
import app.dashboard.product.DashboardProductScreenUi
import payment.popin.AddCardSpec
import payment.popin.OptionCardProxy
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
import faq.FaqPromoDateClipLateScreen as ContactScreen
import faq.FaqScreen as FaqScreenProxy
import faq.PromoSubscriptionItem as HeadlineItem
import faq.TransactionReceiptItem2 as OnBoardingPhoneConfirmSection
import app.fidelity.card.CardDetailItem
import app.fidelity.card.CardDetailSpec
import app.factory.CardSubmitAction
import app.loginsignup.LoginScreen2
import app.loginsignup.WhereIsMyNumberScreen
import loyalty.card.LabelCardContract
import loyalty.card.LabelCardViewModel
import loyalty.card.NullableTapAction
import app.loyalty.cards.BrandExampleItem
import app.loyalty.cards.BrandStreamA
import app.loyalty.cards.BrandsExampleItem
import app.mycards.EditCardScreen
import app.mycards.ScanCardScreenFactory as ScanCardScreen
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
import ellavio.ScanProductView
import ellavio.ScanTimestampHandler
import app.scanner.BarcodeScanner
import app.scanner.BarcodeScannerSpec
import app.shoppinglist.SearchByVoiceController as SearchByVoiceContract
import app.shoppinglist.SearchByVoiceScreen
import tech.skot.core.components.SKComponentVC as BackgroundStyled
import app.sponsorship.OfferSummaryContract
import app.sponsorship.SponsorshipTopHeaderItem as SponsorshipHeader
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
import app.ui2.RadioButtonVC as CardLabel
import app.ui2.HiddenIconItem
import app.ui2.LabelView
import app.ui2.PopinDelegate
import app.ui2.ScoreView
import tech.skot.core.components.SKComponentVC as ContentSpec
import widgets.ComboContent as TextContent
import app.offers.BrowserLinkOffer
import app.offers.NewOfferScreen
import app.offers.OfferLabelsBinder
import app.offers.OfferTypeAItem
import app.offers.OfferTypeBItem
import app.offers.OfferTypeLView
import app.offers.OnTapOfferFunction
import app.offers.WinOfferItem
import app.factory.CategoryClickAction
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
import app.subscription3.PaymentItemModel
import app.subscription3.PaymentItemSpec
import app.subscription3.RecurrentCardItem
import account3.CvvConfirmScreen
import account3.QuestionScreen
import card.api.ExpiredCardScreen
import card.flow.SelectableItemDelegate
import faq.FaqPromoDateClipItem
import faq.FaqContactFormScreen2
import faq.MultipleScreenProxy
import faq.SubscriptionOptionsScreen
import listitems.NutritionalDetailPopinItem
import calberix.CalbeRixEndTripScreen
import pelberia.WifiAvailableScreen
import app.ui2.ChipSection.Chip as Chip2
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
import calberix.CalbeRixEndTripScreen as CbStatusScreen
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
import tech.skot.core.components.SKWebViewVC as WebViewVC
import app.components.CommentaryPresenter as CommentaryItem
import tech.skot.core.components.SKComponentVC as SearchFieldSpec
import calberix.CalbeRixEvalScreenViewProxy as CalbeRixEvalScreenVC
import calberix.CalbeRixRatingScreen
import faq.PromoSuccessProxy
import faq.VerifAboProxy
import design.ColorTier as ResourceValue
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
import tech.skot.core.components.SKComponentVC as SearchDelegateSpec
import pelberia.AddItemAction
import basket.BasketInfoScreen
import pelberia.BasketProductAction
import pelberia.BasketScreen
import pelberia.SwipeToRefreshReference
import tech.skot.core.components.SKButtonVC as ButtonComponentPresenter
import app.payment3.DaySelectionHandler
import faq.FaqContactScreen
import faq.FaqVerifCheckboxItem
import faq.PromoProductItem
import faq.ToggleCallback
import app.fidelity.items.VoucherCardView as BaItemCardSpec
import graph.GraphValues
import app.factory.TextListener
import app.loginsignup.CreateAccountWithCardScreen
import app.offers4.OpenOfferAction
import app.offers.NewOfferItem
import app.offers.ClipOfferItem as OfferMessageScreen
import app.offers.OfferSeeOffersScreen
import app.offers.OfferTypeLNewOfferItem
import app.offers.OfferTypeLView2
import app.offers.OfferTypeTDelegate
import app.offers.OfferTypeZoomItem
import app.offers.OpenBrowserOfferView
import app.offers.RefreshAction
import app.payment.PinScreenView
import prompt.TextWithLink
import review.ReviewAnswerItem
import review.ReviewScreenPresenter
import app.calberix.DismissAction
import app.calberix.StoreDetailsScreen
import app.sponsorship.SponsorshipAboDetailsPresenter
import app.selectable.SelectableButtonProxy as TextItem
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
import tech.skot.core.components.SKComponentVC as ContentBox
import tech.skot.core.components.SKComponentVC as FrameView
import core.FrameProxy as FrameViewImpl
import tech.skot.core.components.SKListViewProxy as ListSpecView
import tech.skot.core.components.SKPagerViewProxy as PagerViewImpl
import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.datetime.todayIn
import app.offers4.ConfigAction
import app.offers4.LoadBrdAction
import app.offers4.ScanEanScreen
import app.articles.EmptyListDelegate
import app.onboarding.FidelityCardViewModel as FidelityCardProxy
import subscription2.SubscriptionScreen2
import app.fidelity.items.DematDisabledItem
import app.fidelity.items.MessageItem
import app.fidelity.items.NoVoucherItem
import app.shoppinglist.AddArticleAction
import app.shoppinglist.ArticleInfoAction
import app.shoppinglist.ArticleOfferItem
import composite.SeparatorPage
import payment.CardWithPaymentProxy
import popins.SetAddressPopin
import payment.popin.SetAddressPopinProxy
import tech.skot.core.components.presented.SKAlertViewProxy as AlertView
import app.dialog.BottomSheet
import listitems.AdditiveItem
import listitems.EmptyStateItem
import listitems.NutritionalDetailsItem
import listitems.ProductOfferTitleItem
import promos.MesPromosEmptyViewItem
import app.dashboard2.MostPurchasedItem
import transactions.ui.TransactionReceipt as ReceiptItem
import transactions.ui.TransactionReceiptItem as ReceiptItemView
import review.ReviewInformationsFormTitleAction
import review.ReviewItem
import pelberia.ScanAddScreen
import pelberia.CalbeRixBasketScreen
import pelberia.CalbeRixLaunchAction
import app.scanner.BarcodeScannerFactory
import app.scanner.BarcodeScannerFactory as BarcodeScannerView
import app.factory.OpenNextScreenAction2
import app.calberix.CalbeRixOnBoardingScreen
import app.factory.StartClickedHandler
import app.factory.TabSelectedListener
import ellavio.AddProductCard2 as AddProductCardView
import ellavio.ModifyQuantityItem
import ellavio.BasketView
import ellavio.SessionMonitor
import ellavio.CaisseScreenEvent
import app.loginsignup.CreateAccountScreen
import app.loginsignup.SetPasswordScreen
import app.loginsignup.SetPasswordScreen2 as SetPasswordView
import app.payment.PaymentSlideScreen
import app.sponsorship.MySponsorshipsTabsScreen
import sponsorship.SponsorList
import app.storemap.TapMoreInfoAction
import app.subscription.PriceRatesProxy
import subscription.PriceRatesView
import subscription.PromoTagInfo
import subscription.PromoTagView
import app.subscription.PromoTapAction
import subscription.RatesView
import app.subscription.RecurrentPriceProxy
import subscription.SubscriptionStatusView
import app.transaction.DividerItem
import app.transaction.DividerItem2
import app.transaction.TransactionTotalItem
import app.offers.ActivateOblaVioView
import app.offers.BrdEnabledTitleDelegate
import app.offers.EmptyItemFactory
import widgets.AmountLabel
import app.ui2.CasinoFieldVC as CasinoFieldView
import app.factory.DateChangeHandler
import app.ui2.DatePickerField
import app.ui2.SettingItemVC as SettingItemView
import app.ui2.TextFieldDelegate

/** A tap or click callback, as the builders take it. */
internal typealias ZeroArgFunction = () -> Unit

/** A styled text's spans, as some builders name their element. */
internal typealias Node = SKSpan
/**
 * ListItem is a second alias of SKSpan beside Node, so ArrayList<ListItem> in createBlocCbView and
 * createCatalogHeader is exactly ArrayList<SKSpan>, and a span list passes to them with no
 * conversion or cast.
 */
internal typealias ListItem = SKSpan

/**
 * Holds no fields, so one instance can serve any number of callers. Most overrides make a single
 * constructor call with positional arguments that must stay in the constructor's order. Where
 * neighbouring arguments share a type (two span lists, two buttons, two strings), a swap still
 * compiles and is only noticed at run time. An expression-bodied override infers its return type
 * from the constructor call, and that type must remain a subtype of the one ComponentFactory
 * declares.
 */
internal class ComponentFactory2 : ComponentFactory {
    /**
     * Forwards the label and its DpDimen unchanged; no cast or default is involved, so a blank
     * label reaches the header as is.
     */
    override fun createHeaderItem(label: String, style: DpDimen) = CalbeRixHeaderItem(
        label,
        style
    )

    /**
     * ResponseHandler is an import alias of SKVisiblityListener; the builders from here through
     * createCardManagePage type their listener this way, later ones take app.core's
     * VisibilityListener. This builds app.sponsorship.HowItWorksScreen, not the zenberix class of
     * the same name that createFaqView builds.
     */
    override fun sponsorshipFaq(visibilityListener: ResponseHandler, faq: ArrayList<SKSpan>) = HowItWorksScreen(
        visibilityListener,
        faq
    )

    /**
     * advantages is narrowed from ListSpecBase to ListSpec, so any other ListSpecBase throws
     * ClassCastException before the popin exists. A null optionalAction or optionalInfo becomes an
     * empty lambda, so the popin always holds two callbacks and running an absent one does
     * nothing.
     */
    override fun createAdvantagesList(
        visibilityListener: ResponseHandler,
        advantages: ListSpecBase,
        isConnected: Boolean,
        message: List<SKSpan>,
        optionalAction: SubscriptionOptions?,
        optionalInfo: SubscriptionFooter?
    ) = SubscriptionSuccessPopin(
        visibilityListener,
        advantages as ListSpec,
        isConnected,
        message,
        optionalAction ?: {},
        optionalInfo ?: {}
    )

    /**
     * actionBar must be an ActionBarVC at run time; a CardSectionView of another class throws
     * ClassCastException. A null actionBarOptions is replaced by an empty lambda.
     */
    override fun subscriptionsScreen(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        showShadow: Boolean,
        actionBarOptions: ActionBarOptions?
    ) = SubscriptionFaqScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        showShadow,
        actionBarOptions ?: {}
    )

    /**
     * ProductContentSpec and ContentFactory are both import aliases of SKComponentVC, so the
     * content cast names the type the value already has and succeeds for any non-null content;
     * only the loader cast to LoaderPresenter can fail. The three chip styles stay null when
     * absent, and thirdChipStyle comes last, after optionalAction, exactly as it is written in the
     * constructor call.
     */
    override fun createProductCardView(
        content: ProductContentSpec,
        loader: LoaderView,
        backgroundColor: ColorTier,
        subtitle: String,
        dateValidity: List<SKSpan>,
        displayMode: ChipSection.ChipStyle,
        firstChipStyle: ChipSection.Chip?,
        secondChipStyle: ChipSection.Chip?,
        spacing: Float,
        optionalAction: OptionalActionWrapper,
        thirdChipStyle: ChipSection.Chip?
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

    /** The search zone's bar: its input, and the action of its button. */
    override fun createBarView(input: tech.skot.core.components.inputs.SKInputVC, onToggle: (() -> Unit)?): app.ui2.BarView = app.ui2.SearchZoneBar(input, onToggle)

    /**
     * setPassword must be a SetPasswordScreen2 at run time (createToggle(password) returns one),
     * oldPassword an InputFieldVC and validateButton an ActionButton. Arguments are evaluated left
     * to right, so the first mismatching part is the one whose cast throws ClassCastException.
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
     * amountToBePaid is an SKComponentVC (AmountSpec is its alias) narrowed to
     * textinput.InputView. horizontalDatePicker must be the HorizontalDatePickerProxy that
     * createPicker builds, and paymentFourTimes the FourTimesPaymentProxy from fourTimesPayment.
     * legalNotice and paymentTotalInitial go through as ArrayList<*> without element checks, and
     * description and title are both Strings whose order only the constructor fixes.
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
     * icon is cast to a nullable target, so a null icon arrives as null while a non-null one that
     * is not a DrawableRef throws; startIcon is non-null and must be a DrawableRef. The three
     * colours, text and count stay null when absent. enabled and flag are separate Booleans, so
     * their positions must match the constructor. The SettingItemVC returned is the class the
     * account menu and card screens cast their rows to.
     */
    override fun B1(
        icon: Icon?,
        color: CategoryColor?,
        enabled: Boolean,
        label: ArrayList<SKSpan>,
        onTap: ZeroArgFunction,
        startIcon: Icon,
        secondColor: CategoryColor?,
        text: String?,
        thirdColor: CategoryColor?,
        count: Int?,
        flag: Boolean
    ) = SettingItemVC(
        icon as DrawableRef?,
        color,
        enabled,
        label,
        onTap,
        startIcon as DrawableRef,
        secondColor,
        text,
        thirdColor,
        count,
        flag
    )

    /**
     * Passes every argument unchanged. title, savings, subtitle and totalDiscount are four Strings
     * in a row, so the compiler cannot catch a reordering; swapping savings and totalDiscount, for
     * example, would put each amount in the other's constructor slot.
     */
    override fun createSavingsSummary(
        cardIcon: DrawableRef,
        list: ArrayList<SKSpan>,
        enabled: Boolean,
        title: String,
        savings: String,
        subtitle: String,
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
     * cardHeader must be a CardHeaderVC, such as cardHeader(value) builds, and catalogsList a
     * ListSpec. webview's declared type BuildShoppingListsJob is an import alias of SKWebViewVC,
     * here narrowed to SKWebViewViewProxy, so the web view part must be that proxy class at run
     * time.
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
        webview as tech.skot.core.components.SKWebViewViewProxy
    )

    /**
     * The only work is the cast: addCards must be an ActionButton at run time, and any other
     * ButtonSpec throws ClassCastException.
     */
    override fun createButton(addCards: ButtonSpec) = AddCardItem(
        addCards as ActionButton
    )

    /**
     * ComponentFactory declares this method with other parameter names (itemDelegate, titleBar,
     * option1, option2, basketSummary, confirmButton, errorDialogMessage, among others). Arguments
     * bind by position, so option1 becomes payerAvecAppli and option2 payerEnCaisse. Both are
     * CheckItemProxy cast to CheckItemViewType, the class createCheckItem returns, and exchanging
     * them compiles. recapPanier must be a RecapPanierView, which recapPanier(...) builds.
     */
    override fun createLandingView(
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
     * input is an SKComponentVC (alias AmountSpec) narrowed to textinput.InputView. onClick is
     * passed as given, so unlike builders that write ?: {}, a null tap stays null inside
     * CasinoClickableInputVC. AmountSpec and ProductContentSpec are both aliases of SKComponentVC,
     * so this overload and the nine-parameter createInputField are told apart by argument count
     * alone.
     */
    override fun createInputField(
        input: AmountSpec,
        onClick: ZeroArgFunction?
    ) = ClickableInputVC(
        input as AmountComponent,
        onClick
    )

    /**
     * searchInput is declared QuizOptions and narrowed to SearchInputVC; both are import aliases
     * of SKComponentVC, so that cast cannot fail on a non-null value. snackBar is an SKSnackBarVC
     * (imported as d_2) narrowed to f_2, and suggestions must be a ListSpec.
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

    /**
     * createPriceRow forwards here, passing its price as subtitle, so a price row and a duration
     * label are the same SubscriptionSelectRateItem. subtitle and onClick stay null when absent;
     * no empty lambda is supplied.
     */
    override fun createDurationLabel(
        durationLabelInitial: String,
        subtitle: String?,
        onClick: ZeroArgFunction?
    ) = SubscriptionSelectRateItem(
        durationLabelInitial,
        subtitle,
        onClick
    )

    /**
     * pager is an SKPagerVC (alias PagerSpec) narrowed to SKPagerViewProxy, so the pager part must
     * be that proxy at run time.
     */
    override fun createPagerPage(
        visibilityListener: ResponseHandler,
        actionBar: CardSectionView,
        pager: PagerSpec
    ) = HowToEnjoyScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        pager as tech.skot.core.components.SKPagerViewProxy
    )

    /**
     * Takes no visibility listener, unlike the screens around it. dialog, list and loader are
     * narrowed to DialogVC, ListSpec and LoaderPresenter; a null options becomes an empty lambda.
     * The ShoppingListScreenProxy returned is what createShoppingListView and createScreen(…,
     * shoppingList, shoppingSearch) cast their shoppingList to.
     */
    override fun createShoppingListScreen(
        dialog: DialogView,
        list: ListSpecBase,
        loader: LoaderView,
        options: DialogListOptions?
    ) = ShoppingListScreenProxy(
        dialog as DialogVC,
        list as ListSpec,
        loader as LoaderPresenter,
        options ?: {}
    )

    /**
     * offersHeader must be an OffersHeaderItem; createCategoryHeader's result qualifies, since
     * CategoriesScreen is an import alias of that class. cardHeader must be a CardHeaderVC and
     * btnBackToTop an ActionButton. A null options becomes an empty lambda; offerColorInitial
     * passes unchanged.
     */
    override fun offersByCategoryView(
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
        options ?: {},
        offerColorInitial
    )

    /**
     * Builds faq.FaqScreen, the same class that createListScreen(visibilityListener, actionBar,
     * list) builds through the alias FaqScreenProxy with the same casts. The two differ only in
     * the listener's declared type: ResponseHandler here, VisibilityListener there.
     */
    override fun createListPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, list: ListSpecBase) = faq.FaqScreen(
        visibilityListener,
        actionBar as ActionBarVC,
        list as ListSpec
    )

    /**
     * Passes its four arguments unchanged. ComponentFactory's default createScreen(color, enabled,
     * action, value) forwards here and returns the badge typed as review.ScreenHandle.
     */
    override fun createColorBadge(color: ColorTier, enabled: Boolean, action: ReviewDelegateAction, value: String) = ReviewNumberItem(
        color,
        enabled,
        action,
        value
    )

    /**
     * The four text fields (description, discount, expectedDiscount, productType) must be
     * InputFieldVC instances. The three radio boxes are cast from ProductContentSpec to
     * ContentFactory, both aliases of SKComponentVC, so those casts cannot fail on non-null
     * values. This overload has ten parameters against the other createDescriptionPage's six,
     * which is how calls are told apart.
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
     * day and hours are both Strings passed in that order; createHighlightHoursDelegate takes the
     * same pair for the highlighted row.
     */
    override fun createDayHours(day: String, hours: String) = HoursDelegate(
        day,
        hours
    )

    /**
     * Passes icon, label and onClick unchanged. createEvaluationView casts each of its three
     * smiley buttons to SmileyButtonViewType, so buttons built here pass that cast.
     */
    override fun createSmileyButton(
        icon: DrawableRef,
        label: String,
        onClick: ZeroArgFunction
    ) = SmileyButtonViewType(
        icon,
        label,
        onClick
    )

    /**
     * actionBar, list, loader and snackBar are narrowed to ActionBarVC, ListSpec, LoaderPresenter
     * and f_2 in that order; the first mismatch throws ClassCastException and the screen is not
     * built.
     */
    override fun myTransactionsScreen(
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
     * list must be a ListSpec. benefitSponsee precedes benefitSponsor; both are Strings, so only
     * agreement with the constructor keeps their order right.
     */
    override fun createBenefitSummary(list: ListSpecBase, benefitSponsee: String, benefitSponsor: String) = BenefitItem(
        list as ListSpec,
        benefitSponsee,
        benefitSponsor
    )

    /**
     * acceptSwitch must be a SwitchItem at run time, the class ComponentFactory's
     * createSwitchDelegate builds; reason must be an InputFieldVC and sendBtn an ActionButton.
     * Here the switch comes before the action bar, in both this signature and the constructor
     * call.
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

    /**
     * articles must be a ListSpec and loader a LoaderPresenter; visibilityListener passes
     * unchanged.
     */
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
     * OfferAdvantagesScreen is an import alias of app.offers4.OfferZoomScreen. descriptionInitial
     * is cast from ArrayList<*> to ArrayList<SKSpan>, which checks only that the value is an
     * ArrayList. Its elements are not checked, so a non-span element fails later, where it is read
     * as an SKSpan. A null options becomes an empty lambda.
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
        options ?: {},
        descriptionInitial as ArrayList<SKSpan>
    )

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
        loadAction: StoreDetailsLoadAction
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

    override fun createCardManagePage(
        visibilityListener: ResponseHandler,
        addCbCard: AddCbCardSpec,
        cardWithPayment: app.payment.data.CardWithPaymentVC,
        loader: LoaderView,
        manageCard: SearchResultsView,
        understandPayment: SearchResultsView,
        visibilities: VisibilityView.Visibilities
    ) = MyCardInfoWithPaymentScreenVC(
        visibilityListener,
        addCbCard as AddCardProxy,
        cardWithPayment as CardWithPaymentView,
        loader as LoaderPresenter,
        manageCard as SettingItemVC,
        understandPayment as SettingItemVC,
        visibilities
    )

    // Builds the view of each component, casting every given component to its view implementation.
    override fun createZenbeRixPaymentScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        addCbCard: AddCbCardContract,
        alert: AlertSpec,
        dialog: DialogVC,
        payButton: ActionButton,
        payLoader: LoaderPresenter,
        paymentBarCodeGenerator: LyfBarcodeViewModel,
        selectCbCard: SelectCbCardItem,
        sgoCagnotte: SgoCagnotte,
        snackBar: d_2,
        paymentListener: PaymentListener?,
        cancellableInitial: ArrayList<SKSpan>,
        closingHoursInitial: ArrayList<SKSpan>,
        conditionsLabelInitial: ArrayList<SKSpan>,
        economiesInitial: ArrayList<SKSpan>,
        hoursInitial: ArrayList<SKSpan>,
        informationMessageInitial: ArrayList<SKSpan>,
        surpriseInitial: ArrayList<SKSpan>,
        totalInitial: ArrayList<SKSpan>
    ): ZenbeRixPaymentPresenter {
        return ZenbeRixPaymentPresenter(
            visibilityListener,
            actionBar as ActionBarView,
            addCbCard as AddCardProxy,
            alert as Alert,
            dialog as DialogVC,
            payButton as ActionButtonView,
            payLoader as LoaderView,
            paymentBarCodeGenerator as LyfBarcodeViewModel,
            selectCbCard as SelectCbCardView,
            sgoCagnotte as SgoCagnotteView,
            snackBar as f_2,
            paymentListener ?: {},
            cancellableInitial,
            closingHoursInitial,
            conditionsLabelInitial,
            economiesInitial,
            hoursInitial,
            informationMessageInitial,
            surpriseInitial,
            totalInitial
        )
    }

    override fun createSearchSuggestions(
        nbrSuggestions: ArrayList<*>,
        showAllOffer: ArrayList<*>,
        enabled: Boolean
    ): SearchSuggestionsItem {
        return SearchSuggestionsItem(
            nbrSuggestions as ArrayList<SKSpan>,
            showAllOffer as ArrayList<SKSpan>,
            enabled
        )
    }

    override fun createSelectCbCard(
        onClick: Callback?,
        numberInitial: ArrayList<SKSpan>
    ): SelectCbCardView {
        return SelectCbCardView(
            onClick ?: {},
            numberInitial
        )
    }

    override fun offerTypeCDGSZoom(
        activatedButton: ActionButton,
        alert: AlertSpec,
        clipButton: ActionButton,
        howToEnjoyButton: ActionButton,
        loader: LoaderPresenter,
        scanButton: ActionButton,
        discount: Discount2,
        couponEndDate: ArrayList<SKSpan>,
        discountDrawable: ImageWithFallback,
        discountWrapping: ArrayList<SKSpan>,
        couponTitle: String,
        discountColor: ColorTier,
        fidelityCard: ChipSection.Chip?,
        imageExpiry: ChipSection.Chip?,
        refreshOffers: RefreshOffersAction?
    ): CouponZoomDelegate {
        return CouponZoomDelegate(
            activatedButton as ActionButtonView,
            alert as Alert,
            clipButton as ActionButtonView,
            howToEnjoyButton as ActionButtonView,
            loader as LoaderView,
            scanButton as ActionButtonView,
            discount,
            couponEndDate,
            discountDrawable,
            discountWrapping,
            couponTitle,
            discountColor,
            fidelityCard,
            imageExpiry,
            refreshOffers ?: {}
        )
    }

    override fun createToggle(
        switchOnOff: SwitchItem,
        label: String,
        onSwitch: SwitchListener?
    ): SwitchFieldItem {
        return SwitchFieldItem(
            switchOnOff,
            label,
            onSwitch ?: {}
        )
    }

    override fun createBarState(
        color: ColorTier,
        size: Float,
        showBorder: Boolean
    ): BarItem {
        return BarItem(
            color,
            size,
            showBorder
        )
    }

    override fun createTitleValueItem(
        title: ArrayList<SKSpan>,
        value: ArrayList<SKSpan>,
        drawable: DrawableRef?
    ): TransactionSummaryItem {
        return TransactionSummaryItem(
            title,
            value,
            drawable
        )
    }

    override fun createDateNameItem(
        dateInitial: String,
        nameInitial: String
    ): MentoringOkItem {
        return MentoringOkItem(
            dateInitial,
            nameInitial
        )
    }

    override fun createShareReceiptScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        list: ListSpecBase,
        loader: LoaderPresenter,
        screenshotComponent: ScreenshotComponentSpec,
        shareReceiptBtn: ActionButton,
        snackbar: d_2
    ): ShareReceiptScreen {
        return ShareReceiptScreen(
            visibilityListener,
            actionBar as ActionBarView,
            list as ListSpec,
            loader as LoaderView,
            screenshotComponent as ScreenshotItem,
            shareReceiptBtn as ActionButtonView,
            snackbar as f_2
        )
    }

    override fun createThankYouScreen(
        visibilityListener: VisibilityListener,
        loader: LoaderPresenter,
        thankYouButton: ActionButton,
        thankYouLabel: String
    ): ConfirmSponsorshipPopin {
        return ConfirmSponsorshipPopin(
            visibilityListener,
            loader as LoaderView,
            thankYouButton as ActionButtonView,
            thankYouLabel
        )
    }

    override fun createContinueListScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        continueBtn: ActionButton,
        list: ListSpecBase,
        loader: LoaderPresenter
    ): ContinueListScreen {
        return ContinueListScreen(
            visibilityListener,
            actionBar as ActionBarView,
            continueBtn as ActionButtonView,
            list as ListSpec,
            loader as LoaderView
        )
    }

    override fun createScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        dialog: DialogVC,
        itemLastPayment: SubscriptionItemSpec,
        itemNextPayment: SubscriptionItemSpec,
        itemPaymentType: SubscriptionItemSpec,
        itemRate: SubscriptionItemSpec,
        addCardAction: AddCardAction,
        showDialogAction: ShowDialogAction
    ): SubscriptionManageScreen {
        return SubscriptionManageScreen(
            visibilityListener,
            actionBar,
            dialog,
            itemLastPayment as SubscriptionInfoItem,
            itemNextPayment as SubscriptionInfoItem,
            itemPaymentType as SubscriptionInfoItem,
            itemRate as SubscriptionInfoItem,
            addCardAction,
            showDialogAction
        )
    }

    override fun createClipCouponItem(
        alert: AlertSpec,
        clipButton: ActionButton,
        skipButton: ActionButton,
        discount: Discount2,
        image: ImageWithFallback,
        couponTitle: String,
        discountColor: ColorTier,
        couponListener: CouponListener?
    ): ClipCouponItem {
        return ClipCouponItem(
            alert as Alert,
            clipButton as ActionButtonView,
            skipButton as ActionButtonView,
            discount,
            image,
            couponTitle,
            discountColor,
            couponListener ?: {}
        )
    }

    override fun createCategoryHeader(
        categoryList: ListSpecBase,
        onClickBack: Callback,
        actionBarColorInitial: ColorTier
    ): CategoriesScreen {
        return CategoriesScreen(
            categoryList as ListSpec,
            onClickBack,
            actionBarColorInitial
        )
    }

    override fun createRemovePopin(
        visibilityListener: VisibilityListener,
        okButton: ActionButton,
        removeButton: ActionButton,
        message: String,
        title: String
    ): RemovePopin {
        return RemovePopin(
            visibilityListener,
            okButton as ActionButtonView,
            removeButton as ActionButtonView,
            message,
            title
        )
    }

    override fun createClippableCoupon(
        alert: AlertSpec,
        clipButton: ActionButton,
        declipButton: ActionButton,
        dialog: DialogVC,
        loader: LoaderPresenter,
        couponColor: ColorTier,
        couponLabel: String?,
        couponTitle: String,
        discountAmount: String,
        discountUnit: String,
        clipAction: CouponClipAction?
    ): ClippableCouponItem {
        return ClippableCouponItem(
            alert as Alert,
            clipButton as ActionButtonView,
            declipButton as ActionButtonView,
            dialog as DialogVC,
            loader as LoaderView,
            couponColor,
            couponLabel ?: "",
            couponTitle,
            discountAmount,
            discountUnit,
            clipAction ?: {}
        )
    }

    override fun createRewardProgress(
        clipButton: ActionButton,
        dialog: DialogVC,
        disabledButton: ActionButton,
        endButton: ActionButton,
        loader: LoaderPresenter,
        rewardButton: ActionButton,
        seekBar: SeekBarItem,
        showDetailsButton: ActionButton,
        image: ImageWithFallback
    ): RewardProgressItem {
        return RewardProgressItem(
            clipButton as ActionButtonView,
            dialog as DialogVC,
            disabledButton as ActionButtonView,
            endButton as ActionButtonView,
            loader as LoaderView,
            rewardButton as ActionButtonView,
            seekBar as SeekBarItemView,
            showDetailsButton as ActionButtonView,
            image
        )
    }

    override fun scanBarCode(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        scanner: ScanBarCodeView
    ): ScanBarCodePresenter {
        return ScanBarCodePresenter(
            visibilityListener,
            actionBar as ActionBarView,
            scanner as ScanBarCodeScreenView
        )
    }

    override fun createSubscriptionRatesScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        bottomSheet: BottomSheetSpec,
        dialog: DialogVC,
        itemSelectRate: SubscriptionSelectRateItem,
        enabled: Boolean,
        rateSelectionListener: RateSelectionListener,
        confirmListener: SubscriptionConfirmListener?,
        subscriptionTitle: String,
        subscriptionWarning: String
    ): SubscriptionRatesScreen {
        return SubscriptionRatesScreen(
            visibilityListener,
            actionBar as ActionBarView,
            bottomSheet as BottomSheetView,
            dialog as DialogVC,
            itemSelectRate as SubscriptionSelectRateItemView,
            enabled,
            rateSelectionListener,
            confirmListener,
            subscriptionTitle,
            subscriptionWarning
        )
    }

    override fun createMapController(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        clearButton: ActionState,
        loader: LoaderPresenter,
        mapView: MapViewComponent,
        myLocationButton: ActionState,
        searchField: SearchField,
        storeMapCard: StoreMapCardView,
        analyticsEventAction: AnalyticsEventAction,
        enabled: Boolean
    ): StoreMapScreen {
        return StoreMapScreen(
            visibilityListener,
            actionBar as ActionBarView,
            clearButton as ActionStateView,
            loader as LoaderView,
            mapView as MapView2,
            myLocationButton as ActionStateView,
            searchField as SearchFieldView,
            storeMapCard as StoreMapCard,
            analyticsEventAction,
            enabled
        )
    }

    override fun createCheckoutScreen(
        shoppingSearch: ShoppingSearch
    ): SearchDelegate {
        return SearchDelegate(
            shoppingSearch as ShoppingSearchView
        )
    }

    override fun createEndShopComponent(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        backButton: ActionButton,
        confirmButton: ActionButton,
        loader: LoaderPresenter,
        recapPanier: RecapPanierSpec
    ): EndShopScreen {
        return EndShopScreen(
            visibilityListener,
            actionBar as ActionBarView,
            backButton as ActionButtonView,
            confirmButton as ActionButtonView,
            loader as LoaderView,
            recapPanier as RecapPanierView
        )
    }

    override fun mentoringScreen(
        visibilityListener: VisibilityListener,
        list: ListSpecBase,
        loader: LoaderPresenter,
        snackBar: d_2
    ): MySponsorshipsScreen {
        return MySponsorshipsScreen(
            visibilityListener,
            list as ListSpec,
            loader as LoaderView,
            snackBar as f_2
        )
    }

    override fun createPopin(
        visibilityListener: VisibilityListener,
        loader: LoaderPresenter,
        subscribeButton: ActionButton,
        listener: ActionListener?
    ): NewsLetterPopin {
        return NewsLetterPopin(
            visibilityListener,
            loader as LoaderView,
            subscribeButton as ActionButtonView,
            listener ?: {}
        )
    }

    override fun createOfferCard(
        actionButton: ActionButton,
        label: String?,
        image: ImageWithFallback,
        listener: ActionListener?
    ): OfferCardItem {
        return OfferCardItem(
            actionButton as ActionButtonView,
            label,
            image,
            listener ?: {}
        )
    }

    override fun createOfferItems(
        input: NumberInputSpec,
        minLines: Int?,
        maxLines: Int?
    ): MultilineInputItem {
        return MultilineInputItem(
            input as NumberInput,
            minLines,
            maxLines
        )
    }

    override fun p4xConfirmation(
        visibilityListener: VisibilityListener,
        description: ArrayList<SKSpan>,
        actionListener: ActionListener?,
        clickListener: ClickListener?,
        selectListener: SelectListener?,
        changeListener: ChangeListener?
    ): P4xConfirmationProxy {
        return P4xConfirmationProxy(
            visibilityListener,
            description,
            actionListener ?: {},
            clickListener ?: {},
            selectListener ?: {},
            changeListener ?: {}
        )
    }

    override fun createNoTicketScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        alert: AlertSpec,
        list: ListSpecBase,
        loader: LoaderPresenter,
        noTicketBtn: ActionButton
    ): FaqContactScreen2 {
        return FaqContactScreen2(
            visibilityListener,
            actionBar as ActionBarView,
            alert as Alert,
            list as ListSpec,
            loader as LoaderView,
            noTicketBtn as ActionButtonView
        )
    }

    /*
     * Builds the view proxies of screens, lists, items and views, casting each component
     * handed in to its matching proxy type.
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

    override fun createProductFactory(nutriscore: NutriscoreVC, image: ImageSource, productName: String): ProductHeaderViewProxy =
        ProductHeaderViewProxy(nutriscore as NutriscoreViewProxy, image, productName)

    override fun iconRow(
        leftIcon: Icon,
        action: IconRow.Action?,
        title: String,
        subtitle: String?,
        enabled: Boolean
    ): IconRowViewProxy =
        IconRowViewProxy(leftIcon, action, title, subtitle, enabled)

    override fun brandItem(brandId: String?, logo: ImageSource, brandName: String, onTap: TapAction?): BrandItemViewProxy =
        BrandItemViewProxy(brandId, logo, brandName, onTap ?: {})

    override fun title(title: String): TitleViewProxy =
        TitleViewProxy(title)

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
        input: PaymentScreenInput,
        options: PaymentScreenOptions,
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
            p4xOptionCard as OptionCardProxy,
            payButton as ButtonViewProxy,
            selectCbCard as CardSelectorViewProxy,
            input,
            options,
            backgroundInitial as DrawableRef,
            errorMessageColorInitial,
            enabled
        )

    /** The sponsorship FAQ's page: its action bar, its entries' list and the subtitle above them. */
    override fun faqScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        faqList: ListVC,
        subtitle: ArrayList<*>
    ): app.sponsorship.HowItWorksPage =
        app.sponsorship.HowItWorksPage(visibilityListener, actionBar, faqList, subtitle)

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
            description ?: "",
            codeVisible,
            actionHandler ?: {},
            topLabel,
            highlighted
        )

    override fun addItem(content: ContainerVC, onTapAdd: TapAction): AddItemViewProxy =
        AddItemViewProxy(content as ContainerViewProxy, onTapAdd)

    /**
     * loader must be a LoaderViewProxy.
     */
    override fun sgoBandeau(loader: LoaderVC, content: () -> Unit): SgoBandeauViewProxy =
        SgoBandeauViewProxy(loader as LoaderViewProxy, content)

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
            handler ?: {}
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
            actionHandler ?: {}
        )

    override fun subscriptionStatus(
        expiresInDaysInitial: ArrayList<*>,
        expired: Boolean,
        iconInitial: Icon,
        renewable: Boolean,
        progressColorInitial: Color,
        statusColorInitial: Color
    ): SubscriptionStatusViewProxy =
        SubscriptionStatusViewProxy(
            expiresInDaysInitial as ArrayList<SKSpan>,
            expired,
            iconInitial,
            renewable,
            progressColorInitial,
            statusColorInitial
        )

    override fun promos(
        visibilityListener: VisibilityListener,
        accountSubscriptionCard: SubscriptionCardVC,
        alert: AlertVC,
        allOffersList: ListVC,
        bnBrd: BannerVC,
        bottomSheet: BottomSheetVC,
        cardHeader: CardHeaderContract,
        catalogPromos: BannerVC,
        dialog: DialogView,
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
            homeListener ?: {},
            homeHandler ?: {},
            homeCallback ?: {},
            homeAction ?: {}
        )

    override fun offerTile(tap: OfferTapAction): OfferTileViewProxy =
        OfferTileViewProxy(tap)

    override fun selectStoreScreen(visibilityListener: VisibilityListener, selectStoreButton: ButtonVC): SelectStoreScreenViewProxy =
        SelectStoreScreenViewProxy(visibilityListener, selectStoreButton as ButtonViewProxy)

    override fun myCards(
        visibilityListener: VisibilityListener,
        dialog: DialogVC,
        list: ListVC,
        loader: LoaderVC
    ): ListScreenViewProxy =
        ListScreenViewProxy(visibilityListener, dialog as DialogViewProxy, list as ListViewProxy, loader as LoaderViewProxy)

    override fun faqLabel(label: ArrayList<*>): FaqLabelViewProxy =
        FaqLabelViewProxy(label)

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
     * The basket recap's panel: its rewards action, loader and alert as the recap model gives them;
     * an empty label list reaches the panel as is.
     */
    override fun recapPanier(
        calculerEconomiesButton: SKComponentVC,
        loader: SKComponentVC,
        snackbar: SKComponentVC,
        cardLabelInitial: List<SKSpan>,
        totalInitial: List<SKSpan>,
        totalLabelInitial: String
    ): SavingsViewProxy =
        SavingsViewProxy(
            calculerEconomiesButton,
            loader,
            snackbar,
            cardLabelInitial,
            totalInitial,
            totalLabelInitial
        )

    /**
     * googleRatingBtn and laterBtn are both ButtonVC, so their order decides which proxy slot each
     * button fills.
     */
    override fun reviewPopin(
        visibilityListener: VisibilityListener,
        googleRatingBtn: ButtonVC,
        laterBtn: ButtonVC,
        callback: app.offers4.PollPromptDismissAction
    ): ReviewPopinViewProxy =
        ReviewPopinViewProxy(visibilityListener, googleRatingBtn as ActionButton, laterBtn as ActionButton, callback)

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

    override fun createCartView(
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

    override fun faqListScreen(
        visibilityListener: VisibilityListener,
        list: ListVC,
        loader: LoaderVC,
        snackBar: d_2
    ): FaqListScreenViewProxy =
        FaqListScreenViewProxy(visibilityListener, list as ListViewProxy, loader as LoaderViewProxy, snackBar as f_2)

    override fun cbItem(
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
        MenuItemViewProxy(selected, enabled, icon as DrawableRef, iconVisible, label ?: "", labelColor, onTap ?: {}, badgeVisible, separatorVisible)

    override fun backgroundBanner(
        backgroundInitial: Icon,
        title: String?,
        subtitle: String?,
        buttonLabel: String?
    ): BackgroundBannerViewProxy =
        BackgroundBannerViewProxy(backgroundInitial, title, subtitle, buttonLabel)

    override fun articleName(name: String, listener: QuantityScreen.Listener?): ArticleNameViewProxy =
        ArticleNameViewProxy(name, listener)

    override fun optionCard(
        label: OptionCard.Label?,
        detail: OptionCard.Detail?,
        titleColor: ThemeColor,
        backgroundColorInitial: ThemeColor
    ): OptionCardViewProxy =
        OptionCardViewProxy(label, detail, titleColor, backgroundColorInitial)

    override fun loadingScreen(visibilityListener: VisibilityListener, alert: AlertVC, loader: LoaderVC): LoadingScreenViewProxy =
        LoadingScreenViewProxy(visibilityListener, alert as AlertViewProxy, loader as LoaderViewProxy)

    override fun articleStatus(
        article: Article?,
        onTapStatusInitial: StatusTapAction,
        quantityColorInitial: Color,
        statusIconInitial: Icon
    ): ArticleStatusViewProxy =
        ArticleStatusViewProxy(article, onTapStatusInitial, quantityColorInitial, statusIconInitial)

    // Builders that create screens, dialogs, lists, labels, pickers and menus from already prepared view parts.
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
        return OfferZoomView(alert as Alert, dialog as DialogVC, linkButton as ActionButton, couponImage, couponTitle, extraB ?: {}, subtitle)
    }

    override fun createCategoryLabel(
        title: String?,
        categoryColor: CategoryColor
    ): NoOfferItem {
        return NoOfferItem(title, categoryColor)
    }

    override fun createPager(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        pager: PagerSource,
        text: String?
    ): MultiWebViewPage {
        return MultiWebViewPage(
            visibilityListener,
            actionBar as ActionBarVC,
            pager as PagerContent,
            text
        )
    }

    override fun build(
        visibilityListener: VisibilityListener,
        cancelButton: ButtonSpec,
        okButton: ButtonSpec,
        items: ArrayList<SKSpan>
    ): CouponChangePopin {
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
        return InStoreFidelityProxy(visibilityListener, fidelityCard as FidelityCardViewModel, extraA ?: {}, extraB ?: {})
    }

    override fun createServiceDelegate(
        servicePic: ImageWithFallback?,
        closed: Boolean?,
        status: String,
        statusColor: CategoryColor
    ): ServiceItemDelegate {
        return ServiceItemDelegate(servicePic, closed, status, statusColor)
    }

    override fun cardTab(
        icon: Icon,
        label: String,
        action1Icon: Icon?,
        isExternalApp: Boolean
    ): CardTab {
        return CardTab(icon, label, action1Icon, isExternalApp)
    }

    override fun cardSetupView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        address: LabelItem,
        loader: LoaderView,
        mobilePhone: LabelItem,
        validateButton: ButtonSpec,
        extraF: ContactFormExtra?
    ): AddCbPhoneScreen {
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
        return CreateAccountMailScreen2(
            actionBar as ActionBarVC,
            mail as FormFieldVC,
            loader as LoaderPresenter,
            visibilityListener,
            continueButton as ActionButton,
            alert as Alert
        )
    }

    override fun createScreen(
        visibilityListener: VisibilityListener,
        extraC: BasketFirstExtra?,
        extraD: BasketSecondExtra?,
        list: ArrayList<SKSpan>,
        secondList: ArrayList<SKSpan>,
        thirdList: ArrayList<SKSpan>,
        fourthList: ArrayList<SKSpan>
    ): CalbeRixBasketEmptyScreen2 {
        return CalbeRixBasketEmptyScreen2(visibilityListener, extraC ?: {}, extraD ?: {}, list,
            secondList, thirdList, fourthList)
    }

    override fun paymentOnboardingView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        activatePaymentButton: ButtonSpec,
        nextButton: ButtonSpec,
        pager: NavPagerSource,
        previousButton: ButtonSpec,
    ): PaymentOnBoardingScreen {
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
        return PromosHeaderScreen(nbPromosInitial)
    }

    override fun createCardDisplay(
        loaderCard: LoaderView,
        cardIconInitial: DrawableRef,
        cardNumberColorInitial: ColorTier
    ): FidelityCardViewModel {
        return FidelityCardViewModel(loaderCard as LoaderPresenter, cardIconInitial, cardNumberColorInitial)
    }

    override fun createListScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        continueBtn: ButtonSpec,
        list: ListSpecBase,
        loader: LoaderView,
    ): FaqPromoProductsScreen {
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
        return ConfirmDeleteScanProductPopin(visibilityListener, buttonPutBackInBasket as ActionButton,
            name, action, quantity, title, warning)
    }

    override fun createLabelList(
        visibilityListener: VisibilityListener,
        title: String,
        label: List<SKSpan>,
        reloadAction: ReloadVoucherAction
    ): BarCodeSheetItem {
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
        return DebugScreenProxy(
            visibilityListener,
            actionBar as ActionBarVC,
            debugMode as SwitchFieldItem,
            fakeGps as SwitchFieldItem
        )
    }

    override fun createLoginScreen(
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
            extraH ?: {}, extraI ?: {}, extraJ ?: {}, extraK ?: {}
        )
    }

    override fun createLabel(dimen: DimenValue, label: String): NutritionalNoDataItem {
        return NutritionalNoDataItem(dimen, label)
    }

    /** The subscription rate's row (its duration and price), under the name that the rate item calls it by. */
    override fun createPriceRow(title: String, price: String, onTap: ZeroArgFunction?) = createDurationLabel(title, price, onTap)

    override fun createDatePicker(
        visibilityListener: VisibilityListener,
        horizontalDatePicker: DatePickerContract,
        loader: LoaderView,
        payDiff: ButtonSpec,
        payDirect: ButtonSpec,
        description: ArrayList<SKSpan>,
        retryAction: RetryPinAction,
        openAction: OpenPaymentScreenAction
    ): PayDiffConfirmScreen {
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

    override fun createFaqTabsPresenter(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        pager: PagerSource
    ): FaqFidTabsScreen {
        return FaqFidTabsScreen(visibilityListener, actionBar as ActionBarVC, pager as PagerContent)
    }

    override fun createEmailIcon(emailIcon: ActionState, nameInitial: String): PendingMentoringItem {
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
        promptConfig: PromptConfig,
        extraY: AccountMenuFirstExtra?,
        extraZ: AccountMenuSecondExtra?
    ): MyAccountScreen {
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
            extraY ?: {},
            extraZ ?: {}
        )
    }

    override fun createServicesScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        loader: LoaderView,
        services: ProductContentSpec,
        storeType: ProductContentSpec
    ): StoreFiltersScreen {
        return StoreFiltersScreen(
            visibilityListener, actionBar as ActionBarVC, loader as LoaderPresenter, services as ContentFactory, storeType as ContentFactory
        )
    }

    override fun createArticleView(
        action: ZeroArgFunction,
        subtitle: String,
        articleTitle: ArrayList<SKSpan>,
        categoryColor: CategoryColor,
        secondAction: ZeroArgFunction,
        subtitle2: String,
        isEnabled: Boolean
    ): ShoppingArticleItem {
        return ShoppingArticleItem(action, subtitle, articleTitle, categoryColor, secondAction, subtitle2, isEnabled)
    }

    override fun createToolbar(
        isCloseVisible: Boolean,
        closeHandler: DismissActionHandler,
        leftButtonHandler: ConfirmActionHandler,
        rightButtonHandler: CancelActionHandler,
        titleLeftButton: String,
        titleLeftButtonDisabled: String,
        titleRightButton: String,
        rightButtonEnabled: Boolean,
        loadingElement: ButtonView.ButtonStyle?
    ): ThreeButtonsSwitchVC {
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

    override fun createPresenter(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        continueButton: ButtonSpec,
        loader: LoaderView,
        header: String?,
        message: String?
    ): OblaVioScreen {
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

    // Builds the screen, list, dialog and form views from the components it is given,
    // casting each one to its concrete type.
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

    override fun createRoute(visibilityListener: VisibilityListener, deleteButton: ButtonSpec, loader: LoaderView, quantity: LabelItem, rayCombo: TitleView, validButton: ButtonSpec, articleName: String, quizArguments: QuizArguments?,): PopinArticleScreen {
        val deleteActionButton = deleteButton as ActionButton
        val loaderPresenter = loader as LoaderPresenter
        val quantityField = quantity as CasinoFieldVC
        val rayComboField = rayCombo as ComboFieldItem
        val validActionButton = validButton as ActionButton
        return PopinArticleScreen(
            visibilityListener,
            deleteActionButton,
            loaderPresenter,
            quantityField,
            rayComboField,
            validActionButton,
            articleName,
            quizArguments ?: {}
        )
    }

    override fun createCardFormView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, birthDate: LabelItem, cardNumber: LabelItem, continueButton: ButtonSpec, loader: LoaderView, secondAlert: AlertSpec, findNumberRef: () -> Unit,): ChangeCardFormItem {
        val actionBarVC = actionBar as ActionBarVC
        val alertVC = alert as Alert
        val birthDateField = birthDate as CasinoFieldVC
        val cardNumberField = cardNumber as CasinoFieldVC
        val continueButtonView = continueButton as ActionButton
        val loaderPresenter = loader as LoaderPresenter
        val secondAlertVC = secondAlert as Alert
        return ChangeCardFormItem(
            visibilityListener,
            actionBarVC,
            alertVC,
            birthDateField,
            cardNumberField,
            continueButtonView,
            loaderPresenter,
            secondAlertVC,
            findNumberRef
        )
    }

    override fun createFaqView(visibilityListener: VisibilityListener, actionBar: CardSectionView, faqMoreBtn: ButtonSpec,): zenberix.HowItWorksScreen {
        val actionBarVC = actionBar as ActionBarVC
        val faqMoreButton = faqMoreBtn as ActionButton
        return zenberix.HowItWorksScreen(
            visibilityListener = visibilityListener,
            actionBar = actionBarVC,
            faqMoreBtn = faqMoreButton
        )
    }

    override fun searchSuggestion(articleId: String, articleTitle: String, categoryColor: CategoryColor?, suggestionTapAction: SuggestionTapAction,): SearchArticleItem {
        return SearchArticleItem(
            articleId,
            articleTitle,
            categoryColor,
            suggestionTapAction
        )
    }

    override fun offersScreen(actionBar: CardSectionView, offersList: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog : DialogView): PromosScreenDelegate {
        val actionBarVC = actionBar as ActionBarVC
        val dialogVC = dialog as DialogVC
        val loaderPresenter = loader as LoaderPresenter
        val listSpec = offersList as ListSpec
        return PromosScreenDelegate(actionBarVC, listSpec, loaderPresenter, visibilityListener,dialogVC)
    }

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
        return EmailEditScreen(
            visibilityListener = visibilityListener,
            actionBar = actionBar as ActionBarVC,
            loader = loader as LoaderPresenter,
            newEmail = newEmail as CasinoFieldVC,
            password = password as CasinoFieldVC,
            validateButton = validateButton as ActionButton
        )
    }

    override fun createItemView(visibilityListener: VisibilityListener, trueCallback: TrueCallback, falseCallback: FalseCallback,): PopinSubscriptionProxy {
        return PopinSubscriptionProxy(
            visibilityListener,
            trueCallback,
            falseCallback
        )
    }

    override fun createIconItem(label: String, city: String, details: String, onTap: ZeroArgFunction, icon: DrawableRef,): AddressSuggestionItem {
        return AddressSuggestionItem(
            label,
            city,
            details,
            onTap,
            icon
        )
    }

    override fun shoppingPromos(
        descriptionShopping: String,
        imgShopping: DrawableRef,
        isHighlighted: Boolean,
        promptConfig: PromptConfig,
        titleShopping: String,
        footerInitial: ArrayList<SKSpan>,
        topRightLabelInitial: ArrayList<SKSpan>,
    ): PromosItemImpl {
        return PromosItemImpl(
            descriptionShopping,
            imgShopping,
            isHighlighted,
            promptConfig,
            titleShopping,
            footerInitial,
            topRightLabelInitial
        )
    }

    override fun createListView(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog: DialogView): DashboardProductScreenUi {
        val actionBarVC = actionBar as ActionBarVC
        val dialogVC = dialog as DialogVC
        val listSpec = list as ListSpec
        val loaderPresenter = loader as LoaderPresenter
        return DashboardProductScreenUi(actionBarVC, listSpec, loaderPresenter, visibilityListener, dialogVC)
    }

    override fun createLabelView(label: String, onTap: ZeroArgFunction, isSelected: Boolean, value: String,): ArrowFieldDelegate {
        return ArrowFieldDelegate(
            label,
            onTap,
            isSelected,
            value
        )
    }

    override fun bindScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, cardName: LabelItem, loader: LoaderView, validateButton: ButtonSpec,): CbDetailScreenProxy {
        return CbDetailScreenProxy(
            visibilityListener = visibilityListener,
            actionBar = actionBar as ActionBarVC,
            cardName = cardName as CasinoFieldVC,
            loader = loader as LoaderPresenter,
            validateButton = validateButton as ActionButton
        )
    }

    override fun createTransactionSubtitle(label: String): TransactionSubtitleItem {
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
        return OfferClipPopinItem(
            visibilityListener = visibilityListener,
            button = button as ActionButton,
            description = description,
            title = title
        )
    }

    override fun createBlocCbView(blocCbSmallCardsAndOptions: SettingsView, bottomText: ArrayList<ListItem>, onTap: ZeroArgFunction, list: ArrayList<ListItem>,): NoCbItem {
        return NoCbItem(
            blocCbSmallCardsAndOptions as BlocCbSmallCardsAndOptions,
            bottomText,
            onTap,
            list
        )
    }

    override fun createMentorCodeView(
        visibilityListener: VisibilityListener,
        itemMentionBeforePayment: AdvantageItem,
        itemMentionEndDate: AdvantageItem,
        itemMentionNewAccountAmount: AdvantageItem,
        loader: LoaderView,
        mentorCodeField: LabelItem,
        onCancel: TapCancelFunction,
        onConfirm: TapConfirmFunction,
        mentorCodeValue: String,
    ): SubscriptionSavingsPopin {
        return SubscriptionSavingsPopin(
            visibilityListener,
            itemMentionBeforePayment as AdvantageItemProxy,
            itemMentionEndDate as AdvantageItemProxy,
            itemMentionNewAccountAmount as AdvantageItemProxy,
            loader as LoaderPresenter,
            mentorCodeField as CasinoFieldVC,
            onCancel,
            onConfirm,
            mentorCodeValue
        )
    }

    override fun createCoordinator(actionBar: CardSectionView, password: LabelItem, reason: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, validateButton: ButtonSpec, alert: AlertSpec,): DeleteAccountFormPresenter {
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

    override fun createView(consultButton: ButtonSpec, consultArguments: ConsultArgs?, newOfferLabelInitial: String,): NewOffersButton {
        return NewOffersButton(
            consultButton as ActionButton,
            consultArguments ?: {},
            newOfferLabelInitial
        )
    }

    override fun createTransactionReceipt(
        dateLabel: String,
        dateValue: String,
        isExpense: Boolean,
        expenseLabel: String,
        onTap: ZeroArgFunction,
        expenseDetail: String,
        isHighlighted: Boolean,
    ): TransactionReceiptItem {
        return TransactionReceiptItem(
            dateLabel,
            dateValue,
            isExpense,
            expenseLabel,
            onTap,
            expenseDetail,
            isHighlighted
        )
    }

    override fun createLoyaltyCardItem(brandId: String?, brandImage: ImageWithFallback, brandName: String, refreshAction: LoyaltyCardRefreshAction,): LoyaltyCardItem2 {
        return LoyaltyCardItem2(
            brandId,
            brandImage,
            brandName,
            refreshAction
        )
    }

    override fun createDeleteShoppingListView(visibilityListener: VisibilityListener, cancelButton: ButtonSpec, loader: LoaderView, radioBox: ProductContentSpec,): DeleteShoppingListPopinProxy {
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
        dismissCallback: DismissCallback2,
        retryAction: RetryAction,
        resumeCheck: ResumeAnimationCheckLambda,
        hexColor: HexColor?,
        list: List<SKSpan>,
        spinLabel: String,
        spinButtonLabel: String,
    ): SpinWheelScreen {
        val dialogVC = dialog as DialogVC
        val loaderPresenter = loader as LoaderPresenter
        return SpinWheelScreen(
            visibilityListener,
            dialogVC,
            loaderPresenter,
            dismissCallback,
            retryAction,
            resumeCheck,
            hexColor,
            list,
            spinLabel,
            spinButtonLabel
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
        return SponsorshipSubTitleItem(
            alert as Alert,
            subTitleArgs ?: {},
            title,
        )
    }

    override fun searchOffersView(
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
        return SearchOffersScreen2(
            visibilityListener,
            bottomSheet as BottomSheetView,
            cardHeader as CardHeaderVC,
            dialog as DialogVC,
            list as ListSpec,
            loader as LoaderPresenter,
            search as SearchOffersInputAdapter,
            snack as f_2,
            bottomSheetArguments ?: {}
        )
    }

    override fun createCatalogHeader(title: ArrayList<ListItem>): CatalogHeaderItem {
        return CatalogHeaderItem(
            title = title
        )
    }

    override fun cguPopin(
        visibilityListener: VisibilityListener,
        cguTitle: String,
        primaryCgu: () -> Unit,
        secondaryCgu: () -> Unit,
        list: List<SKSpan>,
        tvCguLabel: String
    ): UnavailablePopin {
        return UnavailablePopin(
            visibilityListener,
            cguTitle,
            primaryCgu,
            secondaryCgu,
            list,
            tvCguLabel
        )
    }

    override fun createScreen(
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
        selectCbCard: SelectCbCardItem,
        sgoCagnotte: CheckItemProxy,
        snackBar: d_2,
        informationMessageInitial: String
    ): PayLandingScreen {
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
            selectCbCard = selectCbCard,
            sgoCagnotte = sgoCagnotte as CheckItemViewType,
            snackBar = snackBar as f_2,
            informationMessageInitial = informationMessageInitial
        )
    }

    override fun createActionBarScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView): WhereIsMyNumberScreen {
        return WhereIsMyNumberScreen(visibilityListener,
            actionBar as ActionBarVC
        )
    }

    override fun createActionBar(expanded: Boolean?, action1: CardSectionView.TitleAction?, action2: CardSectionView.TitleAction?, titleInitial: ArrayList<*>, mode: CardSectionView.TitlePosition?): ActionBarVC {
        return ActionBarViewProxy(expanded, action1, action2, titleInitial as List<SKSpan>, mode)
    }

    override fun createArticlesItem(articles: String, dateLabel: String, date2: String?, isOpen: Boolean, solde: String?, total: String?, dueDateOrTransactionId: Boolean) : OnBoardingPhoneConfirmSection {
        return OnBoardingPhoneConfirmSection(articles, dateLabel, date2, isOpen,solde ?: "", total, dueDateOrTransactionId)
    }

    override fun createBoxWithCloseButton(visibilityListener: VisibilityListener, box: ProductContentSpec, closeButton: ActionState, isCancelable: Boolean): PopinDelegate {
        return PopinDelegate(visibilityListener,box as ContentFactory,closeButton as ButtonComponent,isCancelable)
    }

    override fun createContactScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, backBtn: ButtonSpec, contactSavBtn: ButtonSpec, dialog: DialogView, list: ListSpecBase, loader: LoaderView): ContactScreen {

        return ContactScreen(visibilityListener,
            actionBar as ActionBarVC,
            backBtn as ActionButton,
            contactSavBtn as ActionButton,
            dialog as DialogVC,
            list as ListSpec,
            loader as LoaderPresenter)
    }

    override fun createTitleView(content: ContentSpec,
                                   date: String?,
                                   isVisible: Boolean
    ): ComboFieldItem {

        return ComboFieldItem(
            content as TextContent,
            date,
            isVisible)

    }

    override fun createCouponItem(activatedButton: ButtonSpec, clipButton: ButtonSpec, loader: LoaderView, promoItem: Discount2, couponImage: ImageWithFallback, couponTitle: String, discountColor: ColorTier)
    : CouponOffer {
        return CouponOffer(activatedButton as ActionButton,clipButton as ActionButton, loader as LoaderPresenter,promoItem,couponImage,couponTitle,discountColor)
    }

    override fun createExpenseList(expenseLabel: ArrayList<SKSpan>,list: ArrayList<SKSpan>?, expenseDelete: String?, expenseDialogTitle: DrawableRef?, nameLabel:String, quantityLabel:String, visible:Boolean)
    : ProductLabelsItem {
        return ProductLabelsItem(expenseLabel, list,
            expenseDelete ,
            expenseDialogTitle,
            nameLabel,
            quantityLabel,
            visible)
    }

    override fun createLabelCard(

        onClick: NullableTapAction,
        tap: ZeroArgFunction,
        tappableVisibilityTracker: List<SKSpan>,
        labelInitial: ArrayList<SKSpan>,
        content: DrawableRef?,
        startIconInitial: DrawableRef,
        startIcon2Initial: DrawableRef,
        textContent: List<SKSpan>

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
            passwordToggle ?: {},
            loader as LoaderPresenter,
            visibilityListener,
            connectButton as ActionButton,
            alert as Alert)

    }

    override fun createPopin(visibilityListener: VisibilityListener, itemMentionEndDate: MentionItemSpec,
                    itemMentionLostAdvantages: MentionItemSpec,
                                    itemMentionSavings: MentionItemSpec, loader: LoaderView, cardNameFallback: ConfirmCancelAction, cardAnimation: CloseAction)
    : CancelPopinProxy {

        return CancelPopinProxy(visibilityListener,
            itemMentionEndDate as AdvantageItemProxy,
            itemMentionLostAdvantages as AdvantageItemProxy,
            itemMentionSavings as AdvantageItemProxy,
            loader as LoaderPresenter,
            cardNameFallback,
            cardAnimation)
    }

    override fun createListScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView,
                               list: ListSpecBase): FaqScreenProxy {
        return FaqScreenProxy(visibilityListener,
            actionBar as ActionBarVC,
            list as ListSpec)
    }
    override fun createPresenter(
        visibilityListener: VisibilityListener,
        searchByVoice: ActionState,
        transcribedText: SearchByVoiceContract.StringCallbackAdapter, speechDisposable: VoiceSearchCallback?

    ): SearchByVoiceScreen {

        return SearchByVoiceScreen(visibilityListener,
            searchByVoice as ButtonComponent,
            transcribedText, speechDisposable ?: {})

    }

    override fun createPaymentOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCbButton: ButtonSpec,
                                                                      alert: AlertSpec, cardsBox: ProductContentSpec,
                                                                      fidelityCard: FidelityCardSpec,
                                                                      loader: LoaderView,
                                                                      paymentOptionsButton: ButtonSpec, giftCardImage: PaymentOptionsCallbacks?): ChangeCardFormScreen {
        return ChangeCardFormScreen(visibilityListener,
            actionBar as ActionBarVC,
            addCbButton as ActionButton,
            alert as Alert,
            cardsBox as tech.skot.core.components.SKComponentViewProxy<Any>,
            fidelityCard as FidelityCardViewModel,
            loader as LoaderPresenter,
            paymentOptionsButton as ActionButton,
            giftCardImage ?: {})

    }
    override fun createStateView(nutriscore: ScoreView,

                                   nutriscoreLink: ProductInfoCallback):ProductInfoSection{
        return ProductInfoSection(nutriscore as HiddenIconItem,
            nutriscoreLink)
    }


    override fun createToggle(password: LabelItem): SetPasswordScreen2 {
        return SetPasswordScreen2(password as InputFieldVC)
    }
    override fun createPreferredStoreScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView,
                                                    loader: LoaderView, preferredStoreItem: LabelCardContract,
                                                    returnButton: ButtonSpec): ZenbeRixRecapScreen {
        return ZenbeRixRecapScreen(visibilityListener,
            actionBar as ActionBarVC,
            loader as LoaderPresenter,
            preferredStoreItem as LabelCardViewModel,
            returnButton as ActionButton)
    }
    override fun createSubscriptionPriceScreen(visibilityListener: VisibilityListener, subscriptionPriceRates: SubscriptionPriceSpec): SubscriptionPriceRatesPopin{
        return SubscriptionPriceRatesPopin(visibilityListener,subscriptionPriceRates as RatesProxy)
    }

    override fun createInvitationDelegate(copyCode: ButtonSpec,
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
            howItWorks as ArrayList<SKSpan>,
            invitationIntro,
            sponsorshipGodInviteSpec,
            sponsorshipGiftSpec,
            sponsorshipPartnerInviteSpec,
            mentoringCode,
            mentoringCodeColor)
    }

    override fun createCatalogItem(
        image: String,
        title: String,
        subTitle: String?,
        tap: () -> Unit
    ): CatalogItemDelegate {

        return CatalogItemDelegate(
            image,
            title,
            subTitle,
            tap
        )

    }

    override fun createBrandRow(brandImgOne: BrandStreamA, brandImgThree: BrandStreamA, brandImgTwo: BrandStreamA)
    : BrandsExampleItem {

        return BrandsExampleItem(
            brandImgOne as BrandExampleItem,
            brandImgThree as BrandExampleItem,
            brandImgTwo as BrandExampleItem
        )

    }

    override fun createScreenshotView(screenshotBox: ProductContentSpec): ScreenshotItem {

        return ScreenshotItem(
            screenshotBox as ContentFactory
        )

    }

    override fun createPriceItem(promoTag: PromoTagSpec, techniqueClick: PriceClickAction, perksList: PriceDescriptor, title: String, showArrow: Boolean)
    : PriceItem {

        return PriceItem(
            promoTag as PromoTagItem,
            techniqueClick,
            perksList,
            title,
            showArrow)

    }

    override fun addCbConfirmView(visibilityListener: VisibilityListener, actionBar: CardSectionView, associateOtherCardButton: ButtonSpec,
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

    override fun createBottomLabelledAlert(alert: AlertSpec, bottomLeftLabel: ArrayList<SKSpan>, list: ArrayList<SKSpan>, couponCard: ImageWithFallback, useOfferBtn: Boolean, topLabel: ArrayList<SKSpan>, topLabelColor: ColorTier): OfferTypeTSmallItem {

        return OfferTypeTSmallItem(
            alert as Alert,
            bottomLeftLabel,
            list,
            couponCard,
            useOfferBtn,
            topLabel,
            topLabelColor)

    }

    override fun loyaltyCardView(visibilityListener: VisibilityListener, actionBar: CardSectionView,

                                alert: AlertSpec, cardNumber: LabelItem, description: LabelItem,
                                incumbentName: LabelItem, loader: LoaderView,
                                shopName: LabelItem, snackBar: tech.skot.core.components.presented.d_2,
                                validateButton: ButtonSpec, deleteButton: ArrayList<SKSpan>, emailDialogSpecs: Boolean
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

    override fun cardScanScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView,
                                      manualEntryButton: ButtonSpec, scanner: BarcodeScannerSpec,
                                      cardInfo: String): ScanCardScreen {

        return ScanCardScreen(visibilityListener,
            actionBar as ActionBarVC,
            manualEntryButton as ActionButton,
            scanner as BarcodeScanner,
            cardInfo)

    }

    override fun createHeadlineItem(visibilityListener: VisibilityListener, list: ArrayList<*>?,
                                 discount: Discount2,
                                 headline: String, image: DrawableRef,
                                 showDeals: ConnectedAction?, title: String): HeadlineItem {

        return HeadlineItem(visibilityListener, list as ArrayList<SKSpan>,discount, headline,image,showDeals ?: {},title)

    }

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
            reviewOptions ?: {},
            title,callback ?: {},replyList ?: { _, _ -> })
    }


    override fun createScreen(visibilityListener: VisibilityListener, actionBar:CardSectionView , geolocation: LabelView,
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

    override fun createDualBarsState(firstBar: BarSpec, secondBar: BarSpec): DualBarsItem {
        return DualBarsItem(
            firstBar as BarItem,
            secondBar as BarItem
        )
    }

    /**
     * info is cast to ProductInfoSection, the type createStateView returns, so it must be
     * such an instance. product must be a ScanProductView. scanTimestamp is forwarded as given,
     * null included.
     */
    override fun createExpressPanel(info: CalbeRixStateView, product: CaisseScreenEvent,
    scanTimestamp: ScanTimestampHandler,
                                promoInitial: ArrayList<SKSpan>,
    ):AddProductCard2{
        return AddProductCard2(
            info as ProductInfoSection,
            product as ScanProductView,
            scanTimestamp,
            promoInitial
            )
    }

    // Builds the concrete components, casting each contract type to its implementation.
    override fun createPresenter(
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

    override fun faqContactFormView(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        snackBar: d_2
    ): FaqContactFormScreen2 = FaqContactFormScreen2(
        visibilityListener,
        loader as LoaderPresenter,
        snackBar as f_2
    )

    override fun createCategoryChip(
        categoryColor: CategoryColor,
        categoryTitle: ArrayList<SKSpan>,
        elevationDp: Int,
        dimmed: Boolean,
        onTapCategory: CategoryClickAction?
    ): OfferCategoryChipItem = OfferCategoryChipItem(
        categoryColor,
        categoryTitle,
        elevationDp,
        dimmed,
        onTapCategory ?: {}
    )

    override fun paymentDate(
        width: Int,
        day: ArrayList<SKSpan>,
        dayOfWeek: ArrayList<SKSpan>
    ): PaymentDateItem = PaymentDateItem(
        width,
        day,
        dayOfWeek
    )

    override fun offerSectionAB(
        visibilityListener: VisibilityListener,
        button: ButtonSpec,
        label: String
    ): WinOfferItem = WinOfferItem(
        visibilityListener,
        button as ActionButton,
        label
    )

    override fun createWifiAvailableScreen(
        visibilityListener: VisibilityListener,
        onFirstAction: (() -> Unit),
        onSecondAction: (() -> Unit),
        onThirdAction: (() -> Unit),
        list: ArrayList<SKSpan>
    ): WifiAvailableScreen = WifiAvailableScreen(
        visibilityListener,
        onFirstAction,
        onSecondAction,
        onThirdAction,
        list
    )

    override fun questionProfilView(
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
        image: ImageWithFallback,
        onTapOffer: OnTapOfferFunction,
        offerTitle: String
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

    override fun createAddCardProxy(
        blocCards: SettingsView,
        subtitle: List<SKSpan>?,
        title: ArrayList<SKSpan>,
        onTapAddCard: (() -> Unit)
    ): AddCardProxy = AddCardProxy(
        blocCards as BlocCbSmallCardsAndOptions,
        subtitle,
        title,
        onTapAddCard
    )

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

    override fun cbDetail(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        cbDetailCard: CardDetailView,
        changeCardNameButton: ButtonSpec,
        deleteCardButton: ButtonSpec,
        loader: LoaderView,
        paymentOptionsSwitch: SelectionView,
        bottomText: ArrayList<SKSpan>,
        firstExtra: (() -> Unit),
        secondExtra: (() -> Unit)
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

    override fun createImageHolder(
        visibilityListener: VisibilityListener,
        image: DrawableRef
    ): HowToEnjoySlideProxy = HowToEnjoySlideProxy(
        visibilityListener,
        image
    )

    override fun createPanel(
        additives: ProductContentSpec,
        alert: AlertSpec,
        infoBtn: ActionState,
        nutriscore: ScoreView,
        nutritionalDatas: ProductContentSpec,
        editDatas: List<SKSpan>,
        image: ImageWithFallback,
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

    override fun createRecurrentCardItem(
        switchOnOff: CheckableView
    ): RecurrentCardItem = RecurrentCardItem(
        switchOnOff as SwitchItem
    )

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

    override fun createOfferTypeBItem(
        actionButton: ButtonSpec,
        alert: AlertSpec,
        dialog: DialogView,
        disabledButton: ButtonSpec,
        loader: LoaderView,
        couponColor: ColorTier,
        couponSubtitle: String,
        couponTitle: String,
        discountAmount: String,
        discountUnit: String,
        isEnabled: Boolean,
        extra: (() -> Unit)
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

    override fun createOfferLabels(
        bottomLeftLabel: ArrayList<SKSpan>,
        bottomRightLabel: ArrayList<SKSpan>?,
        couponDiscount: Discount2?,
        discountBackgroundColor: ColorTier,
        topLabel: ArrayList<SKSpan>,
        topLabelTitle: ArrayList<SKSpan>
    ): OfferLabelsBinder = OfferLabelsBinder(
        bottomLeftLabel,
        bottomRightLabel,
        couponDiscount,
        discountBackgroundColor,
        topLabel,
        topLabelTitle
    )

    override fun createFaqPromoDateClipItem(
        dates: ArrayList<SKSpan>,
        labels: ArrayList<SKSpan>,
        subtitles: ArrayList<SKSpan>
    ): FaqPromoDateClipItem = FaqPromoDateClipItem(
        dates,
        labels,
        subtitles
    )

    override fun createExpiredCardScreen(
        visibilityListener: VisibilityListener,
        alert: AlertSpec,
        changeCardButton: ButtonSpec,
        createNewCardButton: ButtonSpec,
        loader: LoaderView,
        otherActionsButton: ButtonSpec,
        title: String,
        firstExtra: (() -> Unit),
        disconnectTapAction: () -> Unit,
        secondExtra: (() -> Unit)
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
        extra: (() -> Unit)
    ): SplashViewModel = SplashViewModel(
        visibilityListener,
        extra
    )

    override fun createCardWithPayment(
        info: String,
        title: String
    ): SubscriptionInfoItem = SubscriptionInfoItem(
        info,
        title
    )

    override fun createEvalItem(
        bottomLabel: String,
        topLabel: String,
        onTap: (() -> Unit),
        icon: DrawableRef,
        showTopSeparator: Boolean
    ): EvalItem = EvalItem(
        bottomLabel,
        topLabel,
        onTap,
        icon,
        showTopSeparator
    )

    override fun searchSuggestionHeader(
        label: ArrayList<SKSpan>
    ): HeaderDelegate = HeaderDelegate(
        label
    )

    override fun createPromoTagItem(
        label: String
    ): PromoTagItem = PromoTagItem(
        label
    )

    override fun buildSpans(
        title: ArrayList<SKSpan>
    ): OtherCardsTitleItem = OtherCardsTitleItem(
        title
    )

    override fun createDashboardLegendItem(
        legend: String
    ): DashboardLegendItem = DashboardLegendItem(
        legend
    )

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

    override fun createHighlightHoursDelegate(
        day: String,
        hours: String
    ): HighlightHoursDelegate = HighlightHoursDelegate(
        day,
        hours
    )

    override fun createCategoriesComposite(
        categoryOne: CategoryItemComponent,
        categoryThree: CategoryItemComponent,
        categoryTwo: CategoryItemComponent
    ): CategoryLineAdapter = CategoryLineAdapter(
        categoryOne as CategoryAdapter,
        categoryThree as CategoryAdapter,
        categoryTwo as CategoryAdapter
    )

    override fun homeFooter(
        facebookButton: ButtonSpec,
        faqButton: ButtonSpec,
        instagramButton: ButtonSpec,
        youtubeButton: ButtonSpec,
        onSponsorshipTap: (() -> Unit)
    ): HomeFooterDelegate = HomeFooterDelegate(
        facebookButton as ActionButton,
        faqButton as ActionButton,
        instagramButton as ActionButton,
        youtubeButton as ActionButton,
        onSponsorshipTap
    )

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

    override fun createContinueView(
        visibilityListener: VisibilityListener,
        actionBar: app.ui2.CardSectionView,
        alert: app.dialog.Alert2,
        continueButton: app.buttons.ButtonSpec,
        dialog: app.dialog.Dialog,
        loader: LoaderView,
        snackBar: d_2
    ): CbStatusScreen =
        CbStatusScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            continueButton as ActionButton,
            dialog as DialogVC,
            loader as LoaderPresenter,
            snackBar as f_2
        )

    override fun createPageView(
        visibilityListener: VisibilityListener,
        action: ZeroArgFunction?,
        text: String?
    ): OfferTypeLZoomWaitStoreHolder =
        OfferTypeLZoomWaitStoreHolder(visibilityListener, action, text)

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
    override fun zenberixBasket(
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
        snackBar: d_2,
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
            snackBar as f_2,
            closingHoursInitial,
            pageIntroInitial
        )

    override fun cardTitle(
        cardType: String,
        seeMoreUrl: String?,
        title: String,
        icon: DrawableRef?,
        canBeEmpty: Boolean
    ): FaqCardItem =
        FaqCardItem(cardType, seeMoreUrl, title, icon, canBeEmpty)

    override fun createTitleItem(title: String): SponsorshipTitleItem =
        SponsorshipTitleItem(title)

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
        background: ImageWithFallback,
        otherStore: ChipSection.Chip?,
        hoursInfo: ChipSection.Chip?,
        sellerInfo: SubmitAction,
        code: String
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

    override fun createNamedIconItem(
        name: String,
        description: ArrayList<Node>,
        showPaymentCardDialog: ShowPaymentCardDialogAction,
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

    override fun onBoardingRequestGeoloc(
        visibilityListener: VisibilityListener,
        activateButton: app.buttons.ButtonSpec,
        loader: LoaderView,
        snackbar: d_2,
        initSnackbarAction: SnackbarAction?
    ): GeolocRequestScreen =
        GeolocRequestScreen(
            visibilityListener,
            activateButton as ActionButton,
            loader as LoaderPresenter,
            snackbar as f_2,
            initSnackbarAction ?: {}
        )

    override fun catalogsNotAvailable(visibilityListener: VisibilityListener, loadingDraw: Boolean, title: ArrayList<Node>): CatalogsNotAvailableScreen =
        CatalogsNotAvailableScreen(visibilityListener, loadingDraw, title)

    override fun createSwitchBinder(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView): AddCbTdsFailureScreen =
        AddCbTdsFailureScreen(visibilityListener, actionBar as ActionBarVC)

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
        subscriptionDescription: String,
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
            sponsorshipBlocks as List<SKSpan>
        )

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
            knowMoreText1 ?: {},
            knowMoreText2 ?: {},
            knowMoreText3 ?: {},
            knowMoreTextInitial
        )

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

    override fun createTransactionLabel(label: String): transactions.ui.LabelView =
        transactions.ui.LabelView(label)

    override fun createRateAdapter(rates: ListSpecBase): RatesProxy =
        RatesProxy(rates as ListSpec)

    override fun loyaltyCardDetail(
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

    override fun createLoaderView(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        videoContext: VideoScreenContract.VideoContext
    ): YouTubePlayerScreen =
        YouTubePlayerScreen(
            visibilityListener,
            loader as LoaderPresenter,
            videoContext
        )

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

    override fun cardPickerPresenter(visibilityListener: VisibilityListener, alert: app.dialog.Alert2, cards: ListSpecBase, onTapAddCb: CardSelectCallback?): CardSelectDelegate =
        CardSelectDelegate(visibilityListener, alert as Alert, cards as ListSpec, onTapAddCb ?: {})

    override fun createVouchersView(
        visibilityListener: VisibilityListener,
        alert: app.dialog.Alert2,
        bottomSheet: app.dialog.BottomSheetSpec,
        dialog: app.dialog.Dialog,
        list: ListSpecBase,
        loader: LoaderView,
        manageCardClickAction: ManageCardClickAction?,
        launchBuyingVouchersJob: LaunchBuyingVouchersJob,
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

    override fun createColorIconView(color: ColorTier, icon: DrawableRef, name: String, subtitle: String, valueText: String): NutritionalItem =
        NutritionalItem(color, icon, name, subtitle, valueText)

    override fun createSwitchState(icon: DrawableRef): MonthDotItem =
        MonthDotItem(icon)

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

    override fun myCardInfoNoPayment(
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

    override fun createClipCoupon(
        alert: app.dialog.Alert2,
        clipButton: app.buttons.ButtonSpec,
        deClipButton: app.buttons.ButtonSpec,
        disabledButton: app.buttons.ButtonSpec,
        loader: LoaderView,
        couponImage: ImageWithFallback,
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

    override fun createValidateDialog(dialog: app.dialog.Dialog, loader: LoaderView, textEnter: LabelSpec, validateButton: app.buttons.ButtonSpec, title: String?, titleImage: ImageWithFallback?): CodeEntryOffer =
        CodeEntryOffer(
            dialog as DialogVC,
            loader as LoaderPresenter,
            textEnter as CasinoFieldVC,
            validateButton as ActionButton,
            title,
            titleImage
        )

    override fun offerTypeAZoom(actionButton: app.buttons.ButtonSpec, loader: LoaderView, mentorCodeField: LabelSpec): OfferTypeAZoomItem =
        OfferTypeAZoomItem(
            actionButton as ActionButton,
            loader as LoaderPresenter,
            mentorCodeField as CasinoFieldVC
        )

    /*
     * Builds screens, views and items from their parts, casting each part to the
     * concrete class the built object expects.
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

    override fun createAddProductView(
        visibilityListener: VisibilityListener,
        addProductCard: CalbeRixPanel,
        alert: AlertSpec,
        barcode: LabelItem,
        bottomSheet: BottomSheetSpec,
        dialog: DialogView,
        loader: LoaderView,
        validateButton: ButtonSpec,
        selectBakery: SelectBakeryAction,
        selectFruits: SelectFruitsAction,
        selectVeg: SelectVegAction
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

    override fun createSavingBanner(
        amount: String,
        background: ResourceValue,
        subtitle: String,
        icon: DrawableRef?,
        title: String
    ): SavingBannerItem {
        return SavingBannerItem(amount, background, subtitle, icon, title)
    }

    override fun createBottomCtaView(
        visibilityListener: VisibilityListener,
        bottomCta: ButtonSpec,
        storeInCard: StoreInCardSpec,
        screenRefresher: ScreenRefresher
    ): InStoreBarcodeScreen {
        return InStoreBarcodeScreen(visibilityListener,
            bottomCta as ActionButton,
            storeInCard as StoreInCardItem, screenRefresher)
    }

    override fun createUrlHelper(bullet: ArrayList<SKSpan>): BulletItemDelegate =
        BulletItemDelegate(bullet)

    override fun createClipSkipCard(
        clipButton: ButtonSpec,
        skipButton: ButtonSpec,
        image: ImageWithFallback,
        imageUrl: String?,
        onTap: () -> Unit,
        title: String
    ) = OfferNewOfferViewFactory(
        clipButton as ActionButton,
        skipButton as ActionButton,
        image, imageUrl, onTap, title
    )

    override fun labelTapAction(
        color: ColorTier,
        label: String,
        onTap: ZeroArgFunction
    ): OfferSeeAllItem {
        return OfferSeeAllItem(color, label, onTap)
    }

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

    override fun createDiscountItem(
        alert: AlertSpec,
        bottomLeftLabel: ArrayList<Any>,
        list: ArrayList<Any>?,
        image: ImageWithFallback,
        discountBackgroundColor: ColorTier,
        discountType: DiscountType,
        showBadge: Boolean,
        title: ArrayList<Any>,
        topLabel: ArrayList<Any>
    ): SmallOfferItem {
        return SmallOfferItem(
            alert as Alert,
            bottomLeftLabel as List<SKSpan>,
            list as List<SKSpan>,
            image,
            discountBackgroundColor,
            discountType,
            showBadge,
            title as List<SKSpan>,
            topLabel as List<SKSpan>
        )
    }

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

    override fun createNutriScoreView(
        isHidden: Boolean,
        iconInitial: DrawableRef
    ) = HiddenIconItem(isHidden, iconInitial)


    override fun createCheckItem(
        tap: NullSafeTap,
        tapHandler: ItemTapHandler,
        subLabels: List<SKSpan>,
        labelInitial: ArrayList<SKSpan>,
        icon: DrawableRef?,
        startIconInitial: DrawableRef,
        properties: List<SKSpan>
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

    override fun createPagerView(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        pager: PagerSpec,
        page: PagerPage?
    ): CatalogsScreenProxy {
        return CatalogsScreenProxy(
            visibilityListener,
            loader as LoaderPresenter,
            pager as PagerViewImpl,
            page ?: {}
        )
    }

    override fun createScanStoreBase(
        visibilityListener: VisibilityListener,
        blockedTitle: BlockedTitle?,
        blockedSubtitle: BlockedSubtitle?
    ): CalbeRixBlockedScreen {
        return CalbeRixBlockedScreen(visibilityListener, blockedTitle ?: {}, blockedSubtitle ?: {})
    }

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

    override fun createBarcode(
        checkout: String,
        operator: String,
        receipt: String,
        storeCode: String
    ): TransactionCodesItem {
        return TransactionCodesItem(checkout, operator, receipt, storeCode)
    }

    override fun brandList(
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


    override fun searchSuggestionScreen(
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

    override fun myCardOptionsScreen(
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

    override fun createShoppingListView(
        visibilityListener: VisibilityListener,
        shoppingList: ShoppingListEvents
    ): pelberia.ShoppingListScreen {
        return pelberia.ShoppingListScreen(
            visibilityListener,
            shoppingList as ShoppingListScreenProxy
        )
    }

    override fun createSimpleView(
        visibilityListener: VisibilityListener,
        cancelBasketLaunch: CancelBasketLaunchLambda,
        restartScan: RestartScanLambda
    ): PopinCancelBasketScreen {
        return PopinCancelBasketScreen(
            visibilityListener,
            cancelBasketLaunch,
            restartScan
        )
    }

    override fun createOfferSummary(
        background: OfferSummaryContract.Background?,
        info: String,
        offerAmount: String,
        receiveAmount: String,
        labelOffer: ArrayList<SKSpan>,
        labelReceive: ArrayList<SKSpan>
    ): SponsorshipHeader {
        return SponsorshipHeader(background, info, offerAmount, receiveAmount, labelOffer, labelReceive)
    }

    override fun blocCbSmallCardsAndOptions(
        cb1: DrawableRef,
        icon: DrawableRef?,
        isVertical: Boolean,
        isToActivate: Boolean
    ): BlocCbSmallCardsAndOptions {
        return BlocCbSmallCardsAndOptions(cb1, icon, isVertical, isToActivate)
    }

    override fun myCardInfoScreen(
        visibilityListener: VisibilityListener,
        loader: LoaderView,
        pager: PagerSpec,
        userBalanceInitial: ArrayList<SKSpan>,
        userNameInitial: ArrayList<SKSpan>
    ): MyCardInfoScreen {
        return MyCardInfoScreen(
            visibilityListener,
            loader as LoaderPresenter,
            pager as PagerVC,
            userBalanceInitial,
            userNameInitial
        )
    }

    override fun createActivateView(
        visibilityListener: VisibilityListener,
        activateButton: ButtonSpec,
        hideDialog: HideDialogAction,
        hideDialogSecondary: HideDialogSecondaryAction,
        title: ArrayList<SKSpan>
    ): NotificationsPopinScreen {
        return NotificationsPopinScreen(
            visibilityListener,
            activateButton as ActionButton,
            hideDialog,
            hideDialogSecondary,
            title
        )
    }

    override fun createCardValidity(card: VoucherCardView, validity: List<SKSpan>): BaItemVC {
        return BaItemVC(card as BaItemCardItem, validity)
    }

    override fun createMarkerSource(visibilityListener: VisibilityListener, webView: WebViewSpec): WebPage {
        return WebPage(visibilityListener, webView as tech.skot.core.components.SKWebViewViewProxy)
    }

    override fun webScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, webView: WebViewSpec): WebPageScreen2 {
        return WebPageScreen2(visibilityListener, actionBar as ActionBarVC, webView as WebViewVC)
    }

    /**
     * Builds the screens, views and list items of the app from their parts.
     */
    /**
     * Every spec-typed argument is narrowed with an unchecked `as` cast. If a caller passes any
     * other implementation of AlertSpec, LoaderView, BottomSheetSpec, DialogView, ListSpec,
     * RecapPanierSpec or d_2, this throws ClassCastException before the screen is built. The four
     * taps are passed on unchanged.
     */
    override fun getBasketScreen(
        visibilityListener: VisibilityListener,
        alert: AlertSpec,
        basketLoader: LoaderView,
        bottomSheet: BottomSheetSpec,
        dialog: DialogView,
        products: ListSpec,
        recapPanier: RecapPanierSpec,
        snackbar: d_2,
        cancelReference: () -> Unit,
        addItemAction: AddItemAction,
        basketProductAction: BasketProductAction,
        swipeToRefreshReference: SwipeToRefreshReference
    ) =
        BasketScreen(
            visibilityListener,
            alert as Alert,
            basketLoader as LoaderPresenter,
            bottomSheet as BottomSheetView,
            dialog as DialogVC,
            (products as ListSpecBase) as ListViewProxy,
            recapPanier as RecapPanierView,
            snackbar as f_2,

            cancelReference,
            addItemAction,
            basketProductAction,
            swipeToRefreshReference
        )

    override fun getDematItem(enableDemat: ButtonSpec) =
        DematItem(enableDemat as ActionButton)

    override fun getOfferSeeOffersScreen(
        visibilityListener: VisibilityListener,
        allOffersHeader: CategoryHeaderContract,
        dialog: DialogView,
        loader: LoaderView,
        offersList: ListSpec,
        snackBar: d_2,
        backgroundColorInitial: CategoryColor
    ): OfferSeeOffersScreen {

        return OfferSeeOffersScreen(
            visibilityListener,
            allOffersHeader as OffersHeaderItem,
            dialog as DialogVC,
            loader as LoaderPresenter,
            offersList as ListSpecBase,
            snackBar as f_2,
            backgroundColorInitial
        )
    }

    override fun getReviewAnswerItem(label: String,
                            labelInfo: LabelInfo?,
                            enabled: Boolean) = ReviewAnswerItem(label, labelInfo, enabled)

    override fun getReviewScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        list: ListSpec,
        loader: LoaderView,

    ) =
        ReviewScreenPresenter(
            visibilityListener,
            actionBar as ActionBarVC,
            (list as ListSpecBase) as ListViewProxy,
            loader as LoaderPresenter,
        )

    override fun createScanView(
        visibilityListener: VisibilityListener,
        btnAddCard: ButtonSpec,
        enabled: Boolean,
        dismissAction: DismissAction,
        showDialogAction: app.calberix.ShowDialogAction,
        description: String,
        titleAddPaymentCard: String
    ) =
        StoreDetailsScreen(
            visibilityListener,
            btnAddCard as ActionButton,
            enabled,
            dismissAction,
            showDialogAction,
            description,
            titleAddPaymentCard
        )

    override fun createColorStep(colorInitial: ColorTier) = ProgressBarVC(colorInitial)

    override fun shoppingCategory(
        categoryColor: CategoryColor,
        image: ImageWithFallback,

        categoryTitle: String

    ) = CategoryDelegate(
        categoryColor,

        image,

        categoryTitle
    )

    override fun createShoppingDetailScreen(moreButton: ButtonSpec) = MoreButtonDelegate(moreButton as ActionButton,)

    override fun getOfferTypeLView2(
        loader: LoaderView,
        redButton: ButtonSpec,
        whiteButton: ButtonSpec,
        refreshAction: RefreshAction,
        color: HexColor?,
        text: String?,
        image: ImageWithFallback?
    ) = OfferTypeLView2(
        loader as LoaderPresenter,
        redButton as ActionButton,
        whiteButton as ActionButton,
        refreshAction,
        color,
        text,
        image


    )

    override fun offerTypeL(
        skipButton: ButtonSpec,
        validateButton: ButtonSpec,
        title: String?,
        image: ImageWithFallback?
    ) =
        OfferTypeLNewOfferItem(

            skipButton as ActionButton,
            validateButton as ActionButton,
            title,
            image,
        )

    override fun getNewOfferItem(

        clipButton: ButtonSpec,
        dialog: DialogView,
        loader: LoaderView,
        skipButton: ButtonSpec,
        snackBar: d_2,

        image: ImageWithFallback,
        text: String
    ) =
        NewOfferItem(

            clipButton as ActionButton,
            dialog as DialogVC,
            loader as LoaderPresenter,
            skipButton as ActionButton,
            snackBar as f_2,

            image,
            text
        )

    override fun getOfferTypeZoomItem(
        alert: AlertSpec,
        clipButton: ButtonSpec,
        deClipButton: ButtonSpec,
        disabledButton: ButtonSpec,
        knowMoreButton: ButtonSpec,
        loader: LoaderView,
        image: ImageWithFallback?,
        couponTitle: ArrayList<*>,
        enabled: Boolean,
        couponInfo: CouponInfo?
    ) =
        OfferTypeZoomItem(

            alert as Alert,
            clipButton as ActionButton,
            deClipButton as ActionButton,
            disabledButton as ActionButton,
            knowMoreButton as ActionButton,
            loader as LoaderPresenter,
            image ?: ImageWithFallback(null, cacheStore.fallbackIcon()),
            couponTitle as List<SKSpan>,
            enabled,
            couponInfo ?: {}
        )

    override fun createLegendChart(bars: ContentSpec,
                        legends: ContentSpec,
                        graphValues: GraphValues) = GraphBarItem(
        bars as ContentFactory,
        legends as ContentFactory,
        graphValues,

    )

    override fun seekBarItem(
        leftCircleColor: Int,
        rightCircleColor: Int,
        leftLabel: ArrayList<*>,
        centerPointsList: ArrayList<*>?,
        canStrike: Boolean
    ) =

        SeekBarItem(
            leftCircleColor
            , rightCircleColor
            , leftLabel
            , centerPointsList
            , canStrike
        )

    override fun createVoucherCardView(

        amount: List<SKSpan>,
        textAndOnLineCount: BaItemCardSpec.TextAndOnLineCount,
        amountInfo: AmountInfo?,

        onTapInfo: LabelInfo,
        text: String?,
        buttonState: BaItemCardSpec.ButtonState
    ) =
        BaItemCardItem(
            amount,
            textAndOnLineCount,
            amountInfo
            , onTapInfo
            , text
            , buttonState)

    override fun getSponsorshipAboDetailsPresenter(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        list: ListSpec,
        loader: LoaderView,
    ) =
        SponsorshipAboDetailsPresenter(
            visibilityListener,
            actionBar as ActionBarVC,
            (list as ListSpecBase) as ListViewProxy,
            loader as LoaderPresenter,
        )

    override fun getOfferTypeTDelegate(
        clipButton: ButtonSpec,
        disabledButton: ButtonSpec,
        skipButton: ButtonSpec,

        image: ImageWithFallback,
        couponTitle: String,
        openOfferAction: (() -> Unit)?
    ) =
        OfferTypeTDelegate(
            clipButton as ActionButton,
            disabledButton as ActionButton,
            skipButton as ActionButton,
            image,
            couponTitle,
            openOfferAction,

        )

    override fun createPromoProductView(
        toggle: ToggleCallback,
        enabled: Boolean,
        label: String,

        price: String,
        quantity: String
    ) =
        PromoProductItem(

            toggle,
            enabled,
            label,

            price,
            quantity


        )

    override fun createScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        dialog: DialogView,
        loader: LoaderView,
        shoppingList: ShoppingListEvents,
        shoppingSearch: SearchDelegateSpec,

        ) =
        ShoppingListScreen(
            visibilityListener,
            actionBar as ActionBarVC, dialog as DialogVC,
            loader as LoaderPresenter, shoppingList as ShoppingListScreenProxy,
            shoppingSearch as SearchDelegate,
        )


    override fun getFaqVerifCheckboxItem(
        label: String,
        labelInfo: (Boolean) -> Unit
    ) =
        FaqVerifCheckboxItem(
            label,
            labelInfo
        )


    override fun getOpenBrowserOfferView(
        actionButton: ButtonSpec,
        skipButton: ButtonSpec,

        title: String?,
        image: ImageWithFallback
    ) =
        OpenBrowserOfferView(
            actionButton as ActionButton,
            skipButton as ActionButton,

            title,
            image,
        )

    override fun createPinScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        button0: ButtonSpec,
        button1: ButtonSpec,
        button2: ButtonSpec,
        button3: ButtonSpec,
        button4: ButtonSpec,
        button5: ButtonSpec,
        button6: ButtonSpec,
        button7: ButtonSpec,
        button8: ButtonSpec,
        button9: ButtonSpec,
        buttonClear: ButtonSpec,

        loader: LoaderView,
        bottomTextInitial: String,
        dot0IconInitial: DrawableRef,
        dot1IconInitial: DrawableRef,
        dot2IconInitial: DrawableRef,
        dot3IconInitial: DrawableRef,

        topTextInitial: String
    ) =
        PinScreenView(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            button0 as ActionButton,
            button1 as ActionButton,
            button2 as ActionButton,
            button3 as ActionButton,
            button4 as ActionButton,
            button5 as ActionButton,
            button6 as ActionButton,
            button7 as ActionButton,
            button8 as ActionButton,
            button9 as ActionButton,
            buttonClear as ActionButton,

            loader as LoaderPresenter,
            bottomTextInitial,

            dot0IconInitial,
            dot1IconInitial,
            dot2IconInitial,
            dot3IconInitial,

            topTextInitial,

        )

    override fun createPicker(
        list: tech.skot.core.components.SKListVC,
        nextDate: ButtonComponent,
        previousDate: ButtonComponent,
        daySelectionHandler: DaySelectionHandler,
        enabled: Boolean,
        paymentDateInitial: List<SKSpan>
    )
            : HorizontalDatePickerProxy =
        HorizontalDatePickerProxy(
            list as ListViewProxy,
            nextDate as ButtonComponentPresenter,
            previousDate as ButtonComponentPresenter,
            daySelectionHandler,
            enabled,
            paymentDateInitial
        )

    /**
     * Builds the card form (its one alert serves as the second alert too).
     * birthDate and cardNumber are both cast to CasinoFieldVC, so a swap between them compiles.
     */
    override fun createAccountWithCard(
        actionBar: CardSectionView,
        birthDate: LabelItem,
        cardNumber: LabelItem,
        cardInfo: CardInfo?,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        continueButton: ButtonSpec,
        alert: AlertSpec
    ) =
        ChangeCardFormItem(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            birthDate as CasinoFieldVC,
            cardNumber as CasinoFieldVC,
            continueButton as ActionButton,
            loader as LoaderPresenter,
            alert,
            cardInfo ?: {}
        )

    override fun screenState(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        address: LabelItem,
        alert: AlertSpec,
        birthDate: LabelItem,
        email: LabelItem,
        firstName: LabelItem,
        loader: LoaderView,
        modifyEmail: ButtonSpec,
        modifyPassword: ButtonSpec,
        name: LabelItem,
        phone: LabelItem,
        snackBar: d_2,
        validateButton: ButtonSpec,
        profileInfo: ProfileInfo?
    ) =
        MyInformationsScreen2(
            visibilityListener,
            actionBar as ActionBarVC,
            address as CasinoFieldVC,
            alert as Alert,
            birthDate as CasinoFieldVC,
            email as CasinoFieldVC,
            firstName as CasinoFieldVC,
            loader as LoaderPresenter,
            modifyEmail as ActionButton,
            modifyPassword as ActionButton,
            name as CasinoFieldVC,
            phone as CasinoFieldVC,
            snackBar as f_2,
            validateButton as ActionButton,
            profileInfo ?: {}
        )

    /**
     * continueButton is the only spec narrowed besides actionBar.
     */
    override fun deleteAccount(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        continueButton: ButtonSpec,
        onTapReadAndAccept: (Boolean) -> Unit,
        textWithLink: TextWithLink

    ) =
        DeleteAccountScreen(

            visibilityListener,
            actionBar as ActionBarVC,
            continueButton as ActionButton,
            onTapReadAndAccept,
            textWithLink
        )

    override fun getOfferMessageScreen(
        visibilityListener: VisibilityListener,
        button: ButtonSpec,
        description: String,
        title: String
    ) =
        OfferMessageScreen(
            visibilityListener,
            button as ActionButton,
            description,
            title
        )

    override fun getFaqContactScreen(
        actionBar: CardSectionView,
        message: LabelItem,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        sendBtn: ButtonSpec,
        alert: AlertSpec
    ) =
        FaqContactScreen(
            actionBar as ActionBarVC,
            message as CasinoFieldVC,
            loader as LoaderPresenter,
            visibilityListener,
            sendBtn as ActionButton,
            alert as Alert
        )

    override fun getTextItem(
        textInitial: String,
        enabled: Boolean,
        listener: TextListener?
    ) =
        TextItem(
            textInitial,
            enabled,
            listener
        )

    override fun getBasketInfoScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        basketInfo: BasketInfo?
    ) =
        BasketInfoScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            basketInfo
        )

    /*
     * Factory that builds the screen, card and list components of the app.
     * Incoming contracts are cast to the concrete components they are backed by.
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

    override fun createStoreMapCard(
        alert: Alert,
        cardLoader: LoaderPresenter,
        makeFavorite: ActionButton,
        favorite: Boolean,
        tapMoreInfo: TapMoreInfoAction,
        items: ArrayList<SKSpan>,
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

    override fun labelledButtonPresenter(label: String, zoomController: BooleanForwarder2, enabled: Boolean): ToggleItemProxy =
        ToggleItemProxy(label, zoomController, enabled)

    override fun productOfferTitleItem(title: String): ProductOfferTitleItem = ProductOfferTitleItem(title)

    override fun createCategoriesComponent(inputSearchOffers: CasinoFieldVC): SearchOffersInputAdapter =
        SearchOffersInputAdapter(inputSearchOffers as CasinoFieldView)

    override fun mesPromosEmptyView(tap: ConfigAction): MesPromosEmptyViewItem = MesPromosEmptyViewItem(tap)

    override fun receiptItemScreen(
        visibilityListener: VisibilityListener,
        receiptItem: ReceiptItem,
        forwarder: BooleanForwarder
    ): ReceiptItemScreen = ReceiptItemScreen(
        visibilityListener,
        receiptItem as ReceiptItemView,
        forwarder
    )

    override fun basketItemScreen(
        addBtn: ActionButton,
        addedBtn: ActionButton,
        bottomSheet: BottomSheet,
        details: ListSpec,
        loader: LoaderPresenter,
        seeDetailBtn: ActionButton,
        oldPrice: ArrayList<SKSpan>,
        price: ArrayList<SKSpan>,
        count: Int,
        label: String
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

    override fun createArticleState(
        articleClick: ArticleClick,
        image: ImageWithFallback,
        productName: String,
        productRange: String,
        items: ArrayList<SKSpan>?,
        enabled: Boolean
    ): MostPurchasedItem = MostPurchasedItem(articleClick, image, productName, productRange, items, enabled)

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

    override fun createPromoItem(
        promoTag: PromoTagItem,
        tapAction: PromoTapAction,
        info: PromoTagInfo,
        title: String
    ): RecurrentPriceProxy = RecurrentPriceProxy(promoTag as PromoTagView, tapAction, info, title)

    override fun createStateHolder(
        visibilityListener: VisibilityListener,
        subtitle: String,
        items: List<SKSpan>?,
        title: String,
        caption: String?,
        note: String?
    ): PaymentSlideScreen = PaymentSlideScreen(visibilityListener, subtitle, items, title, caption, note)

    override fun createContent(
        visibilityListener: VisibilityListener,
        sliding: (() -> Unit)?,
        callback: (() -> Unit)?
    ): SetAddressPopinProxy = SetAddressPopinProxy(visibilityListener, sliding ?: {}, callback ?: {})

    override fun mySponsorshipsTabsScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        pager: PagerView
    ): MySponsorshipsTabsScreen = MySponsorshipsTabsScreen(
        visibilityListener,
        actionBar as ActionBarView,
        pager as PagerViewImpl
    )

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
        tabSelectedListener ?: {},
        openNextScreenAction ?: {},
        startClickedHandler ?: {}
    )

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

    override fun createRegisterScreen(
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
        subscriptionOptionTitleInitial: ArrayList<SKSpan>
    ): SubscriptionScreen2 = SubscriptionScreen2(
        visibilityListener,
        actionBar as ActionBarView,
        advantages as ListSpecView,
        alert as AlertView,
        continueButton as ActionButtonView,
        dialog as DialogVC,
        faqButton as ActionButtonView,
        itemFriendInvite as SettingItemView,
        itemSubscriptionManage as SettingItemView,
        loader as LoaderView,
        snackBar as f_2,
        subscriptionPriceRates as RatesView,
        subscriptionPriceRecurrentRates as PriceRatesView,
        subscriptionStatus as SubscriptionStatusView,
        details ?: {},
        subscriptionOptionTitleInitial
    )

    override fun calbeRixBasketScreen(
        visibilityListener: VisibilityListener,
        dialog: DialogVC,
        loader: LoaderPresenter,
        pager: PagerView,
        dialogConfig: BasketDialogConfig?,
        dialogActions: BasketDialogActions?
    ): pelberia.CalbeRixBasketScreenView = pelberia.CalbeRixBasketScreenView(
        visibilityListener,
        dialog as DialogView,
        loader as LoaderView,
        pager as PagerViewImpl,
        dialogConfig,
        dialogActions
    )

    override fun advantageItems(title: ArrayList<SKSpan>, titleColor: CategoryColor): AdvantageItemProxy =
        AdvantageItemProxy(title, titleColor)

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

    override fun paymentBarcodeView(
        visibilityListener: VisibilityListener,
        frame: FrameView,
        pager: PagerView,
        brightnessCallback: BrightnessCallback
    ): MyCardsScreen = MyCardsScreen(
        visibilityListener,
        frame as FrameViewImpl,
        pager as PagerViewImpl,
        brightnessCallback
    )

    override fun storeInCardItem(text: String?): StoreInCardItem = StoreInCardItem(text)

    override fun simpleDivider(): DividerItem2 = DividerItem2()

    override fun transactionTotalItem(text: String): TransactionTotalItem = TransactionTotalItem(text)

    override fun brandExampleItem(label: String?, action: ZeroArgFunction): BrandExampleItem =
        BrandExampleItem(label, action)

    override fun createArticleFormScreen(): EmptyListDelegate = EmptyListDelegate()

    override fun separatorPage(): SeparatorPage = SeparatorPage()

    override fun brdEnabledTitle(): BrdEnabledTitleDelegate = BrdEnabledTitleDelegate()

    override fun articleOfferItem(
        info: ArticleInfoAction,
        label: String?,
        discount: Discount2?,
        enabled: Boolean,
        addAction: AddArticleAction,
        items: ArrayList<SKSpan>?
    ): ArticleOfferItem = ArticleOfferItem(info, label, discount, enabled, addAction, items)

    override fun nutritionalDetailsItem(action: ProductDetailsAction?): NutritionalDetailsItem =
        NutritionalDetailsItem(action)

    override fun messageItem(name: String): MessageItem = MessageItem(name)

    override fun amountLabel(amount: AmountSpec?, enabled: Boolean): AmountLabel = AmountLabel(amount, enabled)

    override fun reviewItem(enabled: Boolean, action: ReviewInformationsFormTitleAction): ReviewItem =
        ReviewItem(enabled, action)

    override fun emptyStateItem(): EmptyStateItem = EmptyStateItem()

    /**
     * dimen must be given: the divider takes its height from it.
     */
    override fun sizedDivider(dimen: DpDimen?): DividerItem = DividerItem(dimen!!)

    override fun sponsorList(items: ArrayList<*>?): SponsorList = SponsorList(items)

    override fun lyfBarcode(): LyfBarcodeViewModel = LyfBarcodeViewModel()

    override fun cardHeader(value: Boolean?): CardHeaderVC = CardHeaderVC(null, value)

    override fun createViewModel(action: LoadBrdAction): ActivateOblaVioView = ActivateOblaVioView(action)

    override fun datePickerField(
        title: String,
        label: DateChangeHandler?,
        handler: Boolean?,
        hint: String,
        birthdate: Birthdate
    ): DatePickerField = DatePickerField(title, label ?: {}, handler, hint, birthdate)

    override fun createValueChart(): CircularGraphComponent = CircularGraphComponent()

    override fun dematDisabledItem(action: ZeroArgFunction): DematDisabledItem = DematDisabledItem(action)

    override fun fourTimesPayment(): FourTimesPaymentProxy = FourTimesPaymentProxy()

    override fun emptyItem(): EmptyItemFactory = EmptyItemFactory()

    override fun createImage(image: ImageWithFallback): ImageCardItem = ImageCardItem(image)

    override fun createBasketView(
        quantity: Int,
        onTap: SessionMonitor,
        selected: Boolean,
        showSeparator: Boolean
    ): BasketView = ModifyQuantityItem(quantity, onTap, selected, showSeparator)

    override fun noVoucherItem(): NoVoucherItem = NoVoucherItem()

    override fun productReview(): ProductReviewVC = ProductReviewVC()

    override fun createTextInputView(
        hint: String?,
        text: String?,
        action: ZeroArgFunction?
    ): TextFieldDelegate = TextFieldDelegate(hint, text, action)

    override fun createCategoryItemComponent(
        color: HexColor?,
        imageUrl: String?,
        layoutId: String?,
        action: ZeroArgFunction
    ): CategoryAdapter = CategoryAdapter(color, imageUrl, layoutId, action)

    override fun createTransactionItem(label: String): TransactionItemDelegate = TransactionSubtitleItem(label)

    override fun createView(onTapArrowQuantity: (Boolean) -> Unit, onTapStatusInitial: () -> Unit, quantityColorInitial: tech.skot.core.view.Color, statusIconInitial: tech.skot.core.view.Icon): CaisseScreenEvent = ScanProductView(onTapArrowQuantity, onTapStatusInitial, quantityColorInitial, statusIconInitial)

    override fun createView(onTapChip: () -> Unit, onTapIcon: () -> Unit, titleColor: tech.skot.core.view.Color, backgroundColorInitial: tech.skot.core.view.Color): payment.popin.OptionCardViewContract = payment.popin.OptionCardProxy(onTapChip, onTapIcon, titleColor, backgroundColorInitial)

    override fun createPaymentView(alertSpec: SKComponentVC, buttonsNode: SKComponentVC, spec: SKComponentVC, spec2: SKComponentVC, dialogView: SKComponentVC, view: SKComponentVC, loaderView: SKComponentVC, popinView: SKComponentVC, spec3: SKComponentVC, finish: SKComponentVC, event: () -> Unit, navigation: () -> Unit, text: design.DrawableRef, token: app.resource.ColorTier, isOpen: Boolean): app.payment.data.CardWithPaymentVC = app.payment.data.CardWithPaymentView(alertSpec as app.dialog.Alert, buttonsNode as app.ui2.CasinoThreeButtonsSwitchVC, spec as app.widget.ActionButton, spec2 as app.widget.ActionButton, dialogView as app.dialog.DialogVC, view as app.widget.ButtonComponent, loaderView as app.component.LoaderPresenter, popinView as payment.popin.OptionCardProxy, spec3 as app.widget.ActionButton, finish as app.brirorix.cardselect.SelectCbCardItem, event, navigation, text, token, isOpen)
}

/**
 * The view injector: builds the view proxy of each screen and component from the parts of its model.
 * ComponentFactory2 implements it; each builder under the name and parameter names its callers use.
 */
internal interface ComponentFactory {
    /** The string table, as the subscription screens read their texts on the view injector. */
    companion object {
        val wording: app.deeplink.StringTable get() = analyticsTracker
        val sessionManager: ComponentFactory get() = app.factory.sessionManager

        /** A title segment's look (highlighted ones bold), as the coupon-change popin builds its title's parts. */
        operator fun invoke(style: SpanStyle? = null) = SKSpan.Part(bold = style == SpanStyle.HIGHLIGHTED)
    }

    /** The subscription status row (subscriptionStatus) under the name and parameter names its model gives them. */
    fun createSpec(defaultText: List<SKSpan>, compact: Boolean, defaultIcon: Icon, isExpanded: Boolean, expiryProgressColor: Color, expiryStatusColor: Color) =
        subscriptionStatus(ArrayList(defaultText), compact, defaultIcon, isExpanded, expiryProgressColor, expiryStatusColor)

    /**
     * The labelled field row around a content (CasinoFieldVC), under the name and parameter names that
     * LabelledViewModel gives them; its layout sets the row's direction.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createLabelItem(
        spec: SKComponentVC, labelSlot: LabelItem.Content.TextContent?, size: tech.skot.core.view.Dimen?, label: String?, labelCouleur: Color?,
        secondaryLabel: String?, slot: LabelItem.Content?, vertical: Boolean, iconRef: Icon?,
    ): CasinoFieldVC = CasinoFieldVC(spec, labelSlot, size, label, labelCouleur, secondaryLabel, slot, false, iconRef)

    /** The catalogues screen (createPagerView) under the name its model calls. */
    fun buildScreen(visibilityListener: VisibilityListener, loader: LoaderView, pager: PagerSpec, tapBack: () -> Unit) =
        createPagerView(visibilityListener, loader, pager, tapBack)

    /** The promos header (createPromoList) under the name its model calls. */
    @Suppress("UNCHECKED_CAST")
    /** The promos tab's footer (its loyalty card link), as the promos list builds it. */
    fun mesPromosFooter(onTap: () -> Unit): promos.FidelityCardRoute = promos.MesPromosFooter(onTap)
    fun mesPromosHeader(nbPromosInitial: ArrayList<*>) = createPromoList(nbPromosInitial as ArrayList<Any?>)

    /** The basket's cancel popin (createSimpleView) under the name its model (pelberia.CalbeRixStoreScreen) calls. */
    fun createStoreComponent(visibilityListener: VisibilityListener, cancelBasketLaunch: CancelBasketLaunchLambda, restartScan: RestartScanLambda) =
        createSimpleView(visibilityListener, cancelBasketLaunch, restartScan)

    /** The card summary's view, as the card picker builds it. */
    fun tabView(onTap: () -> Unit, number: ArrayList<SKSpan>) = app.brirorix.cardselect.SelectCbCardItem(onTap, number)

    /** The card options bottom sheet's content: the cards and options, the bottom text, the tap and the top text. */
    fun bottomSheetContent(cards: SKComponentVC, bottomText: ArrayList<SKSpan>, action: () -> Unit, image: ArrayList<SKSpan>?) =
        app.cardoptions.NoCbItem(cards as app.cardoptions.BlocCbSmallCardsAndOptions, bottomText, action, image ?: ArrayList())

    /** The icons that the card detail screen reads on the view injector, from the icons table. */
    fun back() = cacheStore.back()
    fun cbIcon() = cacheStore.cbIcon()
    fun networkIcon() = cacheStore.networkIcon()

    /** The labelled check row's view (LabeledCheckbox's) under the name its model calls: full width or not, and its label. */
    fun c2(fullWidth: Boolean, label: String): app.ui2.RadioButtonVC = app.ui2.RadioButtonVC(fullWidth, label)

    /** The store review's note badge (createColorBadge) under the name that its row (review.ScreenHost) calls. */
    fun createScreen(color: ColorTier, enabled: Boolean, action: ReviewDelegateAction, value: String): review.ScreenHandle =
        createColorBadge(color, enabled, action, value)

    /** The type L new offer card (offerTypeL) under the name that its item (app.offers.OfferPairHolder) calls. */
    fun createPairPresenter(skipButton: ButtonSpec, validateButton: ButtonSpec, title: String?, image: ImageWithFallback): app.offers.OfferSectionK =
        offerTypeL(skipButton, validateButton, title, image)

    /** The alert with an icon, as its item (app.ui2.IconAlertItem) builds it. */
    fun createIconAlert(title: String?, message: String?, link: String, onClick: account.GeoPlaceClickAction?, icon: Icon) =
        app.ui2.IconAlertView(title, message, link, onClick, icon)

    /** The product review card (productReview) under the name that its item (productreview.ScreenHost) calls. */
    fun createViewModel(): productreview.ScreenViewModel = productReview()

    /**
     * The date field's view (DateInputField's) under the name its model calls: its hint, what a picked
     * date runs, its shown text and the date the picker opens on (today without one).
     */
    @Suppress("UNUSED_PARAMETER")
    fun Z2(hint: String, onDateSet: (Birthdate) -> Unit, title: String?, subTitle: String?, initialDate: Birthdate?): app.ui2.SummaryView =
        DatePickerField(hint, onDateSet, null, title ?: "", initialDate ?: kotlinx.datetime.Clock.System.todayIn(kotlinx.datetime.TimeZone.currentSystemDefault()))

    /** The delegating row's parts (composite.DelegatingSource): a separator for either kind. */
    fun createDefaultDelegate(): SeparatorPage = SeparatorPage()
    fun createAlternateDelegate(): SeparatorPage = SeparatorPage()

    /** The product details' rows: an additive in its harmfulness colour, a nutritional value with its level. */
    fun createAdditiveFactory(name: String, color: styles.ColorTier): listitems.AdditiveFactory = listitems.AdditiveItem(name, color)
    fun createNutritionalFactory(color: styles.ColorTier, icon: styles.DrawableRef, name: String, valueQuantity: String, valueText: String): listitems.NutritionalFactory =
        listitems.NutritionalItem(color, icon, name, valueQuantity, valueText)

    /** A switch's view (SwitchVC's), checked at first as [checked], telling [onCheckedChange] of each change. */
    fun createSwitchDelegate(onCheckedChange: (Boolean) -> Unit, checked: Boolean): app.ui2.SwitchView = SwitchItem(onCheckedChange, checked)

    /** The title bar (TitledPopup's) under the name its model calls, as the title bar's contract. */
    fun b(isSubPageMode: Boolean?, leftAction: CardSectionView.TitleAction?, rightAction: CardSectionView.TitleAction?, title: ArrayList<Any>, titlePosition: CardSectionView.TitlePosition?): CardSectionView =
        createActionBar(isSubPageMode, leftAction, rightAction, title, titlePosition) as CardSectionView

    /** The Scan Express onboarding's view under the name its model calls, with its three taps in the model's order. */
    fun calbeRixOnBoardingView(visibilityListener: VisibilityListener, actionBar: ActionBarVC, addCardButton: ActionButton, alert: Alert, loader: LoaderPresenter, snackBar: d_2, onTapStart: StartClickedHandler?, onTapPlay: OpenNextScreenAction2?, onTapPaymentType: TabSelectedListener?): CalbeRixOnBoardingScreen =
        calbeRixOnBoardingScreen(visibilityListener, actionBar, addCardButton, alert, loader, snackBar, onTapPaymentType, onTapPlay, onTapStart)

    /** The three-button bar (ButtonBarSection's) in the form its model calls. */
    fun createButtonView(hideMiddleButton: Boolean, onTapLeftButton: () -> Unit, onTapMiddleButton: () -> Unit, onTapRightButton: () -> Unit, titleLeftButton: String, titleMiddleButton: String, titleRightButton: String, visibleInitial: Boolean, selectedInitial: ButtonView.ButtonStyle?): ButtonView =
        CasinoThreeButtonsSwitchVC(hideMiddleButton, onTapLeftButton, onTapMiddleButton, onTapRightButton, titleLeftButton, titleMiddleButton, titleRightButton, visibleInitial, selectedInitial)

    /** The card picture's view (CardSupportHolder's). */
    fun cardDetailItem(backgroundInitial: Icon, cardNameInitial: String?, expirationDateInitial: String?, truncatedPanInitial: String?): CardDetailView =
        app.fidelity.card.CardDetailItem(backgroundInitial, cardNameInitial, expirationDateInitial, truncatedPanInitial)
    fun createHeaderItem(label: String, style: DpDimen): CalbeRixHeaderItem
    fun sponsorshipFaq(visibilityListener: ResponseHandler, faq: ArrayList<SKSpan>): HowItWorksScreen
    fun createAdvantagesList(visibilityListener: ResponseHandler, advantages: ListSpecBase, isConnected: Boolean, message: List<SKSpan>, optionalAction: SubscriptionOptions?, optionalInfo: SubscriptionFooter?): SubscriptionSuccessPopin
    fun subscriptionsScreen(visibilityListener: ResponseHandler, actionBar: CardSectionView, showShadow: Boolean, actionBarOptions: ActionBarOptions?): SubscriptionFaqScreen
    fun createBarView(input: tech.skot.core.components.inputs.SKInputVC, onToggle: (() -> Unit)?): app.ui2.BarView
    fun createProductCardView(content: ProductContentSpec, loader: LoaderView, backgroundColor: ColorTier, subtitle: String, dateValidity: List<SKSpan>, displayMode: ChipSection.ChipStyle, firstChipStyle: ChipSection.Chip?, secondChipStyle: ChipSection.Chip?, spacing: Float, optionalAction: OptionalActionWrapper, thirdChipStyle: ChipSection.Chip?): CouponItem
    fun createPasswordForm(visibilityListener: ResponseHandler, actionBar: CardSectionView, alert: AlertSpec, loader: LoaderView, oldPassword: LabelItem, setPassword: ToggleSettings, validateButton: ButtonSpec): PasswordEditScreen
    fun createPaymentSummary(visibilityListener: ResponseHandler, actionBar: CardSectionView, alert: AlertSpec, amountToBePaid: AmountSpec, horizontalDatePicker: DatePickerContract, loader: LoaderView, paymentFourTimes: PaymentViewFactory, description: String, enabled: Boolean, legalNotice: ArrayList<*>, title: String, paymentTotalInitial: ArrayList<*>): PaymentFacilitiesPresenter
    fun B1(icon: Icon?, color: CategoryColor?, enabled: Boolean, label: ArrayList<SKSpan>, onTap: ZeroArgFunction, startIcon: Icon, secondColor: CategoryColor?, text: String?, thirdColor: CategoryColor?, count: Int?, flag: Boolean): SettingItemVC
    fun createSavingsSummary(cardIcon: DrawableRef, list: ArrayList<SKSpan>, enabled: Boolean, title: String, savings: String, subtitle: String, totalDiscount: String): TransactionDetailHeader
    fun createCardHeaderPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, cardHeader: CardHeaderContract, catalogsList: ListSpecBase, loader: LoaderView, webview: BuildShoppingListsJob): CatalogScreen
    fun createButton(addCards: ButtonSpec): AddCardItem
    fun createLandingView(itemDelegate: ResponseHandler, titleBar: CardSectionView, alertSpec: AlertSpec, dialogView: DialogView, loaderView: LoaderView, option1: CheckItemProxy, option2: CheckItemProxy, basketSummary: RecapPanier, confirmButton: ButtonSpec, errorDialogMessage: String): PaymentModeScreen
    fun createInputField(input: AmountSpec, onClick: ZeroArgFunction?): ClickableInputVC
    fun createSearchPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, loader: LoaderView, searchInput: QuizOptions, snackBar: d_2, suggestions: ListSpecBase): AddressEditScreen
    fun createDurationLabel(durationLabelInitial: String, subtitle: String?, onClick: ZeroArgFunction?): SubscriptionSelectRateItem
    fun createPagerPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, pager: PagerSpec): HowToEnjoyScreen
    fun createShoppingListScreen(dialog: DialogView, list: ListSpecBase, loader: LoaderView, options: DialogListOptions?): ShoppingListScreenProxy
    fun offersByCategoryView(visibilityListener: ResponseHandler, btnBackToTop: ButtonSpec, cardHeader: CardHeaderContract, dialog: DialogView, loader: LoaderView, offersHeader: CategoryHeaderContract, offersList: ListSpecBase, options: OffersOptions?, offerColorInitial: ColorTier): AllOffersScreen
    fun createListPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, list: ListSpecBase): faq.FaqScreen
    fun createColorBadge(color: ColorTier, enabled: Boolean, action: ReviewDelegateAction, value: String): ReviewNumberItem
    fun createDescriptionPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, continueBtn: ButtonSpec, currencyRadioBox: ProductContentSpec, description: LabelItem, discount: LabelItem, expectedDiscount: LabelItem, offerAdvantageRadioBox: ProductContentSpec, offerCategoryRadioBox: ProductContentSpec, productType: LabelItem): FaqContactCustomScreen
    fun createDayHours(day: String, hours: String): HoursDelegate
    fun createSmileyButton(icon: DrawableRef, label: String, onClick: ZeroArgFunction): SmileyButtonViewType
    fun myTransactionsScreen(visibilityListener: ResponseHandler, actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, snackBar: d_2): MyTransactionsScreenView
    fun createBenefitSummary(list: ListSpecBase, benefitSponsee: String, benefitSponsor: String): BenefitItem
    fun createSwitchSendPage(visibilityListener: ResponseHandler, acceptSwitch: CheckableView, actionBar: CardSectionView, loader: LoaderView, reason: LabelItem, sendBtn: ButtonSpec): ReviewAddCommentPresenter
    fun createArticlesPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, articles: ListSpecBase, loader: LoaderView): CalbeRixCategoryArticlesScreen
    fun createDescriptionPage(visibilityListener: ResponseHandler, actionButton: ButtonSpec, advantages: ListSpecBase, loader: LoaderView, options: OfferAdvantagesOptions?, descriptionInitial: ArrayList<*>): OfferAdvantagesScreen
    fun createShopDetailsPage(visibilityListener: ResponseHandler, actionBar: CardSectionView, alert: AlertSpec, hours: ProductContentSpec, loader: LoaderView, makeFavoriteButton: ButtonSpec, navigateToButton: ActionState, phoneButton: ActionState, services: ProductContentSpec, loadAction: StoreDetailsLoadAction): StoreDetailsScreenVC
    fun createCardManagePage(visibilityListener: ResponseHandler, addCbCard: AddCbCardSpec, cardWithPayment: app.payment.data.CardWithPaymentVC, loader: LoaderView, manageCard: SearchResultsView, understandPayment: SearchResultsView, visibilities: VisibilityView.Visibilities): MyCardInfoWithPaymentScreenVC
    fun createZenbeRixPaymentScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, addCbCard: AddCbCardContract, alert: AlertSpec, dialog: DialogVC, payButton: ActionButton, payLoader: LoaderPresenter, paymentBarCodeGenerator: LyfBarcodeViewModel, selectCbCard: SelectCbCardItem, sgoCagnotte: SgoCagnotte, snackBar: d_2, paymentListener: PaymentListener?, cancellableInitial: ArrayList<SKSpan>, closingHoursInitial: ArrayList<SKSpan>, conditionsLabelInitial: ArrayList<SKSpan>, economiesInitial: ArrayList<SKSpan>, hoursInitial: ArrayList<SKSpan>, informationMessageInitial: ArrayList<SKSpan>, surpriseInitial: ArrayList<SKSpan>, totalInitial: ArrayList<SKSpan>): ZenbeRixPaymentPresenter
    fun createSearchSuggestions(nbrSuggestions: ArrayList<*>, showAllOffer: ArrayList<*>, enabled: Boolean): SearchSuggestionsItem
    fun createSelectCbCard(onClick: Callback?, numberInitial: ArrayList<SKSpan>): SelectCbCardView
    fun offerTypeCDGSZoom(activatedButton: ActionButton, alert: AlertSpec, clipButton: ActionButton, howToEnjoyButton: ActionButton, loader: LoaderPresenter, scanButton: ActionButton, discount: Discount2, couponEndDate: ArrayList<SKSpan>, discountDrawable: ImageWithFallback, discountWrapping: ArrayList<SKSpan>, couponTitle: String, discountColor: ColorTier, fidelityCard: ChipSection.Chip?, imageExpiry: ChipSection.Chip?, refreshOffers: RefreshOffersAction?): CouponZoomDelegate
    fun createToggle(switchOnOff: SwitchItem, label: String, onSwitch: SwitchListener?): SwitchFieldItem
    fun createBarState(color: ColorTier, size: Float, showBorder: Boolean): BarItem
    fun createTitleValueItem(title: ArrayList<SKSpan>, value: ArrayList<SKSpan>, drawable: DrawableRef?): TransactionSummaryItem
    fun createDateNameItem(dateInitial: String, nameInitial: String): MentoringOkItem
    fun createShareReceiptScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, list: ListSpecBase, loader: LoaderPresenter, screenshotComponent: ScreenshotComponentSpec, shareReceiptBtn: ActionButton, snackbar: d_2): ShareReceiptScreen
    fun createThankYouScreen(visibilityListener: VisibilityListener, loader: LoaderPresenter, thankYouButton: ActionButton, thankYouLabel: String): ConfirmSponsorshipPopin
    fun createContinueListScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, continueBtn: ActionButton, list: ListSpecBase, loader: LoaderPresenter): ContinueListScreen
    fun createScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, dialog: DialogVC, itemLastPayment: SubscriptionItemSpec, itemNextPayment: SubscriptionItemSpec, itemPaymentType: SubscriptionItemSpec, itemRate: SubscriptionItemSpec, addCardAction: AddCardAction, showDialogAction: ShowDialogAction): SubscriptionManageScreen
    fun createClipCouponItem(alert: AlertSpec, clipButton: ActionButton, skipButton: ActionButton, discount: Discount2, image: ImageWithFallback, couponTitle: String, discountColor: ColorTier, couponListener: CouponListener?): ClipCouponItem
    fun createCategoryHeader(categoryList: ListSpecBase, onClickBack: Callback, actionBarColorInitial: ColorTier): CategoriesScreen
    fun createRemovePopin(visibilityListener: VisibilityListener, okButton: ActionButton, removeButton: ActionButton, message: String, title: String): RemovePopin
    fun createClippableCoupon(alert: AlertSpec, clipButton: ActionButton, declipButton: ActionButton, dialog: DialogVC, loader: LoaderPresenter, couponColor: ColorTier, couponLabel: String?, couponTitle: String, discountAmount: String, discountUnit: String, clipAction: CouponClipAction?): ClippableCouponItem
    fun createRewardProgress(clipButton: ActionButton, dialog: DialogVC, disabledButton: ActionButton, endButton: ActionButton, loader: LoaderPresenter, rewardButton: ActionButton, seekBar: SeekBarItem, showDetailsButton: ActionButton, image: ImageWithFallback): RewardProgressItem
    fun scanBarCode(visibilityListener: VisibilityListener, actionBar: ActionBarVC, scanner: ScanBarCodeView): ScanBarCodePresenter
    fun createSubscriptionRatesScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, bottomSheet: BottomSheetSpec, dialog: DialogVC, itemSelectRate: SubscriptionSelectRateItem, enabled: Boolean, rateSelectionListener: RateSelectionListener, confirmListener: SubscriptionConfirmListener?, subscriptionTitle: String, subscriptionWarning: String): SubscriptionRatesScreen
    fun createMapController(visibilityListener: VisibilityListener, actionBar: ActionBarVC, clearButton: ActionState, loader: LoaderPresenter, mapView: MapViewComponent, myLocationButton: ActionState, searchField: SearchField, storeMapCard: StoreMapCardView, analyticsEventAction: AnalyticsEventAction, enabled: Boolean): StoreMapScreen
    fun createCheckoutScreen(shoppingSearch: ShoppingSearch): SearchDelegate
    fun createEndShopComponent(visibilityListener: VisibilityListener, actionBar: ActionBarVC, backButton: ActionButton, confirmButton: ActionButton, loader: LoaderPresenter, recapPanier: RecapPanierSpec): EndShopScreen
    fun mentoringScreen(visibilityListener: VisibilityListener, list: ListSpecBase, loader: LoaderPresenter, snackBar: d_2): MySponsorshipsScreen
    fun createPopin(viewModel: VisibilityListener, loaderView: LoaderPresenter, loaderPresenter: ActionButton, onBackAction: ActionListener?): NewsLetterPopin
    fun createOfferCard(actionButton: ActionButton, label: String?, image: ImageWithFallback, listener: ActionListener?): OfferCardItem
    fun createOfferItems(input: NumberInputSpec, minLines: Int?, maxLines: Int?): MultilineInputItem
    fun p4xConfirmation(visibilityListener: VisibilityListener, description: ArrayList<SKSpan>, actionListener: ActionListener?, clickListener: ClickListener?, selectListener: SelectListener?, changeListener: ChangeListener?): P4xConfirmationProxy
    fun createNoTicketScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, alert: AlertSpec, list: ListSpecBase, loader: LoaderPresenter, noTicketBtn: ActionButton): FaqContactScreen2
    fun promosScreen(actionBar: ActionBarVC, list: ListVC, loader: LoaderVC, visibilityListener: VisibilityListener, noPromoBtn: ButtonVC, dialog: DialogVC): PromosScreenViewProxy
    fun createProductFactory(nutriscore: NutriscoreVC, image: ImageSource, productName: String): ProductHeaderViewProxy
    fun iconRow(leftIcon: Icon, action: IconRow.Action?, title: String, subtitle: String?, enabled: Boolean): IconRowViewProxy
    fun brandItem(brandId: String?, logo: ImageSource, brandName: String, onTap: TapAction?): BrandItemViewProxy
    fun title(title: String): TitleViewProxy
    fun paymentScreen(alert: AlertVC, casinoThreeButtonsSwitch: ThreeButtonsSwitchVC, countdownButton: ButtonVC, countdownWarningButton: ButtonVC, dialog: DialogVC, helpButton: IconButtonVC, loader: LoaderVC, p4xOptionCard: OptionCardVC, payButton: ButtonVC, selectCbCard: CardSelectorVC, input: PaymentScreenInput, options: PaymentScreenOptions, backgroundInitial: Icon, errorMessageColorInitial: Color, enabled: Boolean): PaymentScreenViewProxy
    fun faqScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, faqList: ListVC, subtitle: ArrayList<*>): app.sponsorship.HowItWorksPage
    fun coupon(copyCodeButton: ButtonVC, loader: LoaderVC, seeOfferButton: ButtonVC, snackBar: d_2, code: String?, couponImage: ImageSource, description: String?, codeVisible: Boolean, actionHandler: ActionHandler?, topLabel: String, highlighted: Boolean): CouponViewProxy
    fun addItem(content: ContainerVC, onTapAdd: TapAction): AddItemViewProxy
    fun sgoBandeau(loader: LoaderVC, content: () -> Unit): SgoBandeauViewProxy
    fun scanHomeScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, cardSelectCb: CardSelectorVC, dialog: DialogVC, discoverPaymentItem: BannerVC, loader: LoaderVC, scanStores: ListVC, shoppingListItem: BannerVC, snackBar: d_2, handler: ScanHomeHandler?): ScanHomeScreenViewProxy
    fun messageScreen(visibilityListener: VisibilityListener, alert: AlertVC, doneButton: ButtonVC, loader: LoaderVC, message: String, onTapClose: MessageScreen.CloseAction, actionHandler: ActionHandler?): MessageScreenViewProxy
    fun subscriptionStatus(expiresInDaysInitial: ArrayList<*>, expired: Boolean, iconInitial: Icon, renewable: Boolean, progressColorInitial: Color, statusColorInitial: Color): SubscriptionStatusViewProxy
    fun promos(visibilityListener: VisibilityListener, accountSubscriptionCard: SubscriptionCardVC, alert: AlertVC, allOffersList: ListVC, bnBrd: BannerVC, bottomSheet: BottomSheetVC, cardHeader: CardHeaderContract, catalogPromos: BannerVC, dialog: DialogView, highlightedOffersList: ListVC, homeFooter: HomeFooterVC, loader: LoaderVC, newOffers: NewOffersVC, onlyForMeOffersList: ListVC, reviewItem: ReviewItemVC, searchOffersInput: SearchInputVC, sgoBandeau: SgoBandeauVC, shoppingItems: ContainerVC, snackBar: d_2, homeListener: OffersHomeListener?, homeHandler: OffersHomeHandler?, homeCallback: OffersHomeCallback?, homeAction: OffersHomeAction?): OffersScreenViewProxy
    fun offerTile(tap: OfferTapAction): OfferTileViewProxy
    fun selectStoreScreen(visibilityListener: VisibilityListener, selectStoreButton: ButtonVC): SelectStoreScreenViewProxy
    fun myCards(visibilityListener: VisibilityListener, dialog: DialogVC, list: ListVC, loader: LoaderVC): ListScreenViewProxy
    fun faqLabel(label: ArrayList<*>): FaqLabelViewProxy
    fun subscriptionRates(rates: ListVC): SubscriptionRatesViewProxy
    fun promoImageScreen(visibilityListener: VisibilityListener, tapAction: CouponTapAction?, image: Icon, title: String?): PromoImageScreenViewProxy
    fun recapPanier(calculerEconomiesButton: SKComponentVC, loader: SKComponentVC, snackbar: SKComponentVC, cardLabelInitial: List<SKSpan>, totalInitial: List<SKSpan>, totalLabelInitial: String): SavingsViewProxy
    fun reviewPopin(visibilityListener: VisibilityListener, googleRatingBtn: ButtonVC, laterBtn: ButtonVC, callback: app.offers4.PollPromptDismissAction): ReviewPopinViewProxy
    fun mainScreen(visibilityListener: VisibilityListener, alert: AlertVC, bottomNav: BottomNavVC, bottomSheet: BottomSheetVC, dialog: DialogVC, paymentBarCodeGenerator: BarCodeGeneratorVC, snackBar: d_2): MainScreenViewProxy
    fun createCartView(visibilityListener: VisibilityListener, redButton: ButtonVC, whiteButton: ButtonVC, subtitle: String?, message: String?, quantity: String, title: String, warning: String): QuantityWarningViewProxy
    fun faqListScreen(visibilityListener: VisibilityListener, list: ListVC, loader: LoaderVC, snackBar: d_2): FaqListScreenViewProxy
    fun cbItem(selected: Boolean, enabled: Boolean, icon: Icon, iconVisible: Boolean, label: String?, labelColor: Color, onTap: TapAction?, badgeVisible: Boolean, separatorVisible: Boolean): MenuItemViewProxy
    fun backgroundBanner(backgroundInitial: Icon, title: String?, subtitle: String?, buttonLabel: String?): BackgroundBannerViewProxy
    fun articleName(name: String, listener: QuantityScreen.Listener?): ArticleNameViewProxy
    fun optionCard(label: OptionCard.Label?, detail: OptionCard.Detail?, titleColor: ThemeColor, backgroundColorInitial: ThemeColor): OptionCardViewProxy
    fun loadingScreen(visibilityListener: VisibilityListener, alert: AlertVC, loader: LoaderVC): LoadingScreenViewProxy
    fun articleStatus(article: Article?, onTapStatusInitial: StatusTapAction, quantityColorInitial: Color, statusIconInitial: Icon): ArticleStatusViewProxy
    fun createForm(visibilityListener: VisibilityListener, actionBar: CardSectionView, address: LabelItem, alert: AlertSpec, birthDate: LabelItem, birthLastName: LabelItem, birthZipCode: LabelItem, firstName: LabelItem, loader: LoaderView, madame: SettingsToggle, monsieur: SettingsToggle, name: LabelItem, validateButton: ButtonSpec): ProfileFormScreen
    fun createCouponPopup(alert: AlertSpec, dialog: DialogView, linkButton: ButtonSpec, couponImage: ImageWithFallback, couponTitle: String, extraB: ExtraPlaceholder?, subtitle: String?): OfferZoomView
    fun createCategoryLabel(title: String?, categoryColor: CategoryColor): NoOfferItem
    fun createPager(visibilityListener: VisibilityListener, actionBar: CardSectionView, pager: PagerSource, text: String?): MultiWebViewPage
    fun build(source: VisibilityListener, leading: ButtonSpec, trailer: ButtonSpec, content: ArrayList<SKSpan>): CouponChangePopin
    fun createServiceDelegate(servicePic: ImageWithFallback?, closed: Boolean?, status: String, statusColor: CategoryColor): ServiceItemDelegate
    fun cardTab(icon: Icon, label: String, action1Icon: Icon?, isExternalApp: Boolean): CardTab
    fun cardSetupView(visibilityListener: VisibilityListener, actionBar: CardSectionView, address: LabelItem, loader: LoaderView, mobilePhone: LabelItem, validateButton: ButtonSpec, extraF: ContactFormExtra?): AddCbPhoneScreen
    fun createMailForm(actionBar: CardSectionView, mail: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, continueButton: ButtonSpec, alert: AlertSpec): CreateAccountMailScreen2
    fun createScreen(presenter: VisibilityListener, onBackClick: BasketFirstExtra?, onTap: BasketSecondExtra?, categories1: ArrayList<SKSpan>, categories2: ArrayList<SKSpan>, categories3: ArrayList<SKSpan>, categories4: ArrayList<SKSpan>): CalbeRixBasketEmptyScreen2
    fun paymentOnboardingView(visibilityListener: VisibilityListener, actionBar: CardSectionView, activatePaymentButton: ButtonSpec, nextButton: ButtonSpec, pager: NavPagerSource, previousButton: ButtonSpec): PaymentOnBoardingScreen
    fun createPromoList(nbPromosInitial: ArrayList<Any?>): PromosHeaderScreen
    fun createCardDisplay(loaderCard: LoaderView, cardIconInitial: DrawableRef, cardNumberColorInitial: ColorTier): FidelityCardViewModel
    fun createListScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueBtn: ButtonSpec, list: ListSpecBase, loader: LoaderView): FaqPromoProductsScreen
    fun createBasketWarning(visibilityListener: VisibilityListener, buttonPutBackInBasket: ButtonSpec, name: String, action: ZeroArgFunction?, quantity: String, title: String, warning: String): ConfirmDeleteScanProductPopin
    fun createLabelList(visibilityListener: VisibilityListener, title: String, label: List<SKSpan>, reloadAction: ReloadVoucherAction): BarCodeSheetItem
    fun createDialogScreen(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, continueBtn: ButtonSpec, dialog: DialogView): VerifItem
    fun createDebugSettings(visibilityListener: VisibilityListener, actionBar: CardSectionView, debugMode: SelectionView, fakeGps: SelectionView): DebugScreenProxy
    fun createLoginScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, birthDate: LabelItem, checkPaymentFacilitiesOptIn: CheckableView, dialog: DialogView, firstName: LabelItem, loader: LoaderView, name: LabelItem, newsLetterOptIn: CheckableView, phone: LabelItem, validateButton: ButtonSpec, header: String, message: String, extraH: AccountInfosFirstExtra?, extraI: AccountInfosSecondExtra?, extraJ: AccountInfosThirdExtra?, extraK: AccountInfosFourthExtra?): AccountInfosScreen
    fun createLabel(dimen: DimenValue, label: String): NutritionalNoDataItem
    fun createPriceRow(title: String, price: String, onTap: ZeroArgFunction?): SubscriptionSelectRateItem
    fun createDatePicker(visibilityListener: VisibilityListener, horizontalDatePicker: DatePickerContract, loader: LoaderView, payDiff: ButtonSpec, payDirect: ButtonSpec, description: ArrayList<SKSpan>, retryAction: RetryPinAction, openAction: OpenPaymentScreenAction): PayDiffConfirmScreen
    fun createFaqTabsPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, pager: PagerSource): FaqFidTabsScreen
    fun createEmailIcon(emailIcon: ActionState, nameInitial: String): PendingMentoringItem
    fun createAccountMenu(visibilityListener: VisibilityListener, accountSubscriptionCard: ScreenView, alert: AlertSpec, itemAppStoreNote: SearchResultsView, itemAssistance: SearchResultsView, itemBudget: SearchResultsView, itemCasinoCard: SearchResultsView, itemCasinoDrive: SearchResultsView, itemFriendInvite: SearchResultsView, itemNoMorePapers: SearchResultsView, itemPreferences: SearchResultsView, itemTickets: SearchResultsView, loader: LoaderView, snackBar: d_2, promptConfig: PromptConfig, extraY: AccountMenuFirstExtra?, extraZ: AccountMenuSecondExtra?): MyAccountScreen
    fun createServicesScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, services: ProductContentSpec, storeType: ProductContentSpec): StoreFiltersScreen
    fun createArticleView(action: ZeroArgFunction, subtitle: String, articleTitle: ArrayList<SKSpan>, categoryColor: CategoryColor, secondAction: ZeroArgFunction, subtitle2: String, isEnabled: Boolean): ShoppingArticleItem
    fun createToolbar(isCloseVisible: Boolean, closeHandler: DismissActionHandler, leftButtonHandler: ConfirmActionHandler, rightButtonHandler: CancelActionHandler, titleLeftButton: String, titleLeftButtonDisabled: String, titleRightButton: String, rightButtonEnabled: Boolean, loadingElement: ButtonView.ButtonStyle?): ThreeButtonsSwitchVC
    fun createPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueButton: ButtonSpec, loader: LoaderView, header: String?, message: String?): OblaVioScreen
    fun createInputField(content: ProductContentSpec, additionalContent: LabelItem.Content.TextContent?, dimen: DimenValue?, formattedDate: String?, productContent: CategoryColor?, thirdContent: String?, content2: LabelItem.Content?, isEuro: Boolean, icon: DrawableRef?): FormFieldVC
    fun createCheckoutView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, continueButton: ButtonSpec, dialog: DialogView, list: ListSpecBase, recapPanier: RecapPanierSpec, voucherLoader: LoaderView): CalbeRixBuyingVouchersScreen
    fun createRoute(visibilityListener: VisibilityListener, deleteButton: ButtonSpec, loader: LoaderView, quantity: LabelItem, rayCombo: TitleView, validButton: ButtonSpec, articleName: String, quizArguments: QuizArguments?): PopinArticleScreen
    fun createCardFormView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, birthDate: LabelItem, cardNumber: LabelItem, continueButton: ButtonSpec, loader: LoaderView, secondAlert: AlertSpec, findNumberRef: () -> Unit): ChangeCardFormItem
    fun createFaqView(visibilityListener: VisibilityListener, actionBar: CardSectionView, faqMoreBtn: ButtonSpec): zenberix.HowItWorksScreen
    fun searchSuggestion(articleId: String, articleTitle: String, categoryColor: CategoryColor?, suggestionTapAction: SuggestionTapAction): SearchArticleItem
    fun offersScreen(actionBar: CardSectionView, offersList: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog : DialogView): PromosScreenDelegate
    fun createQuantityView(visibilityListener: VisibilityListener, closeButton: ButtonSpec, dialog: DialogView, quantityList: ListSpecBase, quantityLoader: LoaderView): ModifyQuantityScreen
    fun createEmailPasswordView(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, newEmail: LabelItem, password: LabelItem, validateButton: ButtonSpec): EmailEditScreen
    fun createItemView(visibilityListener: VisibilityListener, trueCallback: TrueCallback, falseCallback: FalseCallback): PopinSubscriptionProxy
    fun createIconItem(label: String, city: String, details: String, onTap: ZeroArgFunction, icon: DrawableRef): AddressSuggestionItem
    fun shoppingPromos(descriptionShopping: String, imgShopping: DrawableRef, isHighlighted: Boolean, promptConfig: PromptConfig, titleShopping: String, footerInitial: ArrayList<SKSpan>, topRightLabelInitial: ArrayList<SKSpan>): PromosItemImpl
    fun createListView(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, dialog: DialogView): DashboardProductScreenUi
    fun createLabelView(label: String, onTap: ZeroArgFunction, isSelected: Boolean, value: String): ArrowFieldDelegate
    fun bindScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, cardName: LabelItem, loader: LoaderView, validateButton: ButtonSpec): CbDetailScreenProxy
    fun createTransactionSubtitle(label: String): TransactionSubtitleItem
    fun createButtonView(visibilityListener: VisibilityListener, button: ButtonSpec, description: String, title: String): OfferClipPopinItem
    fun createBlocCbView(blocCbSmallCardsAndOptions: SettingsView, bottomText: ArrayList<ListItem>, onTap: ZeroArgFunction, list: ArrayList<ListItem>): NoCbItem
    fun createMentorCodeView(visibilityListener: VisibilityListener, itemMentionBeforePayment: AdvantageItem, itemMentionEndDate: AdvantageItem, itemMentionNewAccountAmount: AdvantageItem, loader: LoaderView, mentorCodeField: LabelItem, onCancel: TapCancelFunction, onConfirm: TapConfirmFunction, mentorCodeValue: String): SubscriptionSavingsPopin
    fun createCoordinator(actionBar: CardSectionView, password: LabelItem, reason: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, validateButton: ButtonSpec, alert: AlertSpec): DeleteAccountFormPresenter
    fun createView(consultButton: ButtonSpec, consultArguments: ConsultArgs?, newOfferLabelInitial: String): NewOffersButton
    fun createTransactionReceipt(dateLabel: String, dateValue: String, isExpense: Boolean, expenseLabel: String, onTap: ZeroArgFunction, expenseDetail: String, isHighlighted: Boolean): TransactionReceiptItem
    fun createLoyaltyCardItem(brandId: String?, brandImage: ImageWithFallback, brandName: String, refreshAction: LoyaltyCardRefreshAction): LoyaltyCardItem2
    fun createDeleteShoppingListView(visibilityListener: VisibilityListener, cancelButton: ButtonSpec, loader: LoaderView, radioBox: ProductContentSpec): DeleteShoppingListPopinProxy
    fun createPaymentView(visibilityListener: VisibilityListener, dialog: DialogView, loader: LoaderView, dismissCallback: DismissCallback2, retryAction: RetryAction, resumeCheck: ResumeAnimationCheckLambda, hexColor: HexColor?, list: List<SKSpan>, spinLabel: String, spinButtonLabel: String): SpinWheelScreen
    fun createCardView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, cardHeader: CardHeaderContract, dialog: DialogView, list: ListSpecBase, loader: LoaderView, snackBar: d_2): OffersScreenProxy
    fun createAlertView(alert: AlertSpec, subTitleArgs: SubTitleArgs?, title: String): SponsorshipSubTitleItem
    fun searchOffersView(visibilityListener: VisibilityListener, bottomSheet: BottomSheetSpec, cardHeader: CardHeaderContract, dialog: DialogView, list: ListSpecBase, loader: LoaderView, search: CategoriesComponent, snack: d_2, bottomSheetArguments: BottomSheetArgs?): SearchOffersScreen2
    fun createCatalogHeader(title: ArrayList<ListItem>): CatalogHeaderItem
    fun cguPopin(visibilityListener: VisibilityListener, cguTitle: String, primaryCgu: () -> Unit, secondaryCgu: () -> Unit, list: List<SKSpan>, tvCguLabel: String): UnavailablePopin
    fun createScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCbCard: AddCardSpec, alert: AlertSpec, casinoThreeButtonsSwitch: ButtonView, dialog: DialogView, p4xOptionCard: OptionCardSpec, payButton: ButtonSpec, payLoader: LoaderView, paymentBarCodeGenerator: LyfBarcodeView, recapPanier: RecapPanierSpec, selectCbCard: SelectCbCardItem, sgoCagnotte: CheckItemProxy, snackBar: d_2, informationMessageInitial: String): PayLandingScreen
    fun createActionBarScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView): WhereIsMyNumberScreen
    fun createActionBar(expanded: Boolean?, action1: CardSectionView.TitleAction?, action2: CardSectionView.TitleAction?, titleInitial: ArrayList<*>, mode: CardSectionView.TitlePosition?): ActionBarVC
    fun createArticlesItem(articles: String, dateLabel: String, date2: String?, isOpen: Boolean, solde: String?, total: String?, dueDateOrTransactionId: Boolean): OnBoardingPhoneConfirmSection
    fun createBoxWithCloseButton(visibilityListener: VisibilityListener, box: ProductContentSpec, closeButton: ActionState, isCancelable: Boolean): PopinDelegate
    fun createContactScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, backBtn: ButtonSpec, contactSavBtn: ButtonSpec, dialog: DialogView, list: ListSpecBase, loader: LoaderView): ContactScreen
    fun createTitleView(content: ContentSpec, date: String?, isVisible: Boolean): ComboFieldItem
    fun createCouponItem(activatedButton: ButtonSpec, clipButton: ButtonSpec, loader: LoaderView, promoItem: Discount2, couponImage: ImageWithFallback, couponTitle: String, discountColor: ColorTier): CouponOffer
    fun createExpenseList(expenseLabel: ArrayList<SKSpan>, list: ArrayList<SKSpan>?, expenseDelete: String?, expenseDialogTitle: DrawableRef?, nameLabel:String, quantityLabel:String, visible:Boolean): ProductLabelsItem
    fun createLabelCard(onClick: NullableTapAction, tap: ZeroArgFunction, tappableVisibilityTracker: List<SKSpan>, labelInitial: ArrayList<SKSpan>, content: DrawableRef?, startIconInitial: DrawableRef, startIcon2Initial: DrawableRef, textContent: List<SKSpan>): LabelCardViewModel
    fun createLabelItem(selected: Boolean, labelInitial: String): CardLabel
    fun createLoginScreen(actionBar: CardSectionView, loginInput: LabelItem, passwordInput: LabelItem, passwordToggle: CardSubmitAction?, loader: LoaderView, visibilityListener: VisibilityListener, connectButton: ButtonSpec, alert: AlertSpec): LoginScreen2
    fun createPopin(visibilityListener: VisibilityListener, itemMentionEndDate: MentionItemSpec, itemMentionLostAdvantages: MentionItemSpec, itemMentionSavings: MentionItemSpec, loader: LoaderView, cardNameFallback: ConfirmCancelAction, cardAnimation: CloseAction): CancelPopinProxy
    fun createListScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, list: ListSpecBase): FaqScreenProxy
    fun createPresenter(visibilityListener: VisibilityListener, searchByVoice: ActionState, transcribedText: SearchByVoiceContract.StringCallbackAdapter, speechDisposable: VoiceSearchCallback?): SearchByVoiceScreen
    fun createPaymentOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCbButton: ButtonSpec, alert: AlertSpec, cardsBox: ProductContentSpec, fidelityCard: FidelityCardSpec, loader: LoaderView, paymentOptionsButton: ButtonSpec, giftCardImage: PaymentOptionsCallbacks?): ChangeCardFormScreen
    fun createStateView(nutriscore: ScoreView, nutriscoreLink: ProductInfoCallback): ProductInfoSection
    fun createToggle(password: LabelItem): SetPasswordScreen2
    fun createPreferredStoreScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, preferredStoreItem: LabelCardContract, returnButton: ButtonSpec): ZenbeRixRecapScreen
    fun createSubscriptionPriceScreen(visibilityListener: VisibilityListener, subscriptionPriceRates: SubscriptionPriceSpec): SubscriptionPriceRatesPopin
    fun createInvitationDelegate(renewalTextState: ButtonSpec, introView: SearchResultsView, buttonState: ActionState, fabVSection: BackgroundStyled, onClickShare: ArrayList<*>, introState: String, isSubscribed: Boolean, showCount: Boolean, share: Boolean, code: String, foreground: ColorTier): SponsorshipHeaderItem
    fun createCatalogItem(image: String, title: String, subTitle: String?, tap: () -> Unit): CatalogItemDelegate
    fun createBrandRow(brandImgOne: BrandStreamA, brandImgThree: BrandStreamA, brandImgTwo: BrandStreamA): BrandsExampleItem
    fun createScreenshotView(screenshotBox: ProductContentSpec): ScreenshotItem
    fun createPriceItem(promoTag: PromoTagSpec, techniqueClick: PriceClickAction, perksList: PriceDescriptor, title: String, showArrow: Boolean): PriceItem
    fun addCbConfirmView(visibilityListener: VisibilityListener, actionBar: CardSectionView, associateOtherCardButton: ButtonSpec, cbDetailCard: CardDetailSpec, loader: LoaderView, okButton: ButtonSpec, digitalItem: Boolean): AddCbConfirmScreen2
    fun createBottomLabelledAlert(alert: AlertSpec, bottomLeftLabel: ArrayList<SKSpan>, list: ArrayList<SKSpan>, couponCard: ImageWithFallback, useOfferBtn: Boolean, topLabel: ArrayList<SKSpan>, topLabelColor: ColorTier): OfferTypeTSmallItem
    fun loyaltyCardView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, cardNumber: LabelItem, description: LabelItem, incumbentName: LabelItem, loader: LoaderView, shopName: LabelItem, snackBar: tech.skot.core.components.presented.d_2, validateButton: ButtonSpec, deleteButton: ArrayList<SKSpan>, emailDialogSpecs: Boolean): EditCardScreen
    fun cardScanScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, manualEntryButton: ButtonSpec, scanner: BarcodeScannerSpec, cardInfo: String): ScanCardScreen
    fun createHeadlineItem(visibilityListener: VisibilityListener, list: ArrayList<*>?, discount: Discount2, headline: String, image: DrawableRef, showDeals: ConnectedAction?, title: String): HeadlineItem

    /** The customer-service claims' subscription tile (faq.ChecklistScreenRoot): a headline card. */
    fun createChecklistPresenter(visibilityListener: VisibilityListener, list: ArrayList<*>?, discount: Discount2, headline: String, image: DrawableRef, showDeals: ConnectedAction?, title: String): faq.AppScope =
        createHeadlineItem(visibilityListener, list, discount, headline, image, showDeals, title)

    /** The offer check's offer card (faq.OfferScreenRoot). */
    fun createOfferPresenter(visibilityListener: VisibilityListener, discount: Discount2?, image: DrawableRef, title: String?): faq.OfferPresenter =
        faq.FaqContactVerifOfferScreen(visibilityListener, discount, image, title)
    fun createProductReviewScreen(visibilityListener: VisibilityListener, cardHeader: CardHeaderContract, dialog: DialogView, list: ListSpecBase, loader: LoaderView, productReviewItem: ScreenViewModel, seeAllOffersButton: ButtonSpec, snackBar: tech.skot.core.components.presented.d_2, reviewOptions: ReviewOptions?, title: String, callback: ReviewCallbacks?, replyList: ReviewExtras?): OffersCardStackScreen
    fun createScreen(presenter: VisibilityListener, onBackClick:CardSectionView, onTap: LabelView, categories1: LoaderView, categories2: LabelView, categories3: LabelView, categories4: SelectionView): MyPreferencesProxy
    fun createDualBarsState(firstBar: BarSpec, secondBar: BarSpec): DualBarsItem
    fun createExpressPanel(info: CalbeRixStateView, product: CaisseScreenEvent, scanTimestamp: ScanTimestampHandler, promoInitial: ArrayList<SKSpan>): AddProductCard2
    fun createPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, continueButton: ButtonSpec, dialog: DialogView, loader: LoaderView, snackBar: d_2): CalbeRixEndTripScreen
    fun faqContactFormView(visibilityListener: VisibilityListener, loader: LoaderView, snackBar: d_2): FaqContactFormScreen2
    fun createCategoryChip(categoryColor: CategoryColor, categoryTitle: ArrayList<SKSpan>, elevationDp: Int, dimmed: Boolean, onTapCategory: CategoryClickAction?): OfferCategoryChipItem
    fun paymentDate(width: Int, day: ArrayList<SKSpan>, dayOfWeek: ArrayList<SKSpan>): PaymentDateItem
    fun offerSectionAB(visibilityListener: VisibilityListener, button: ButtonSpec, label: String): WinOfferItem
    fun createWifiAvailableScreen(visibilityListener: VisibilityListener, onFirstAction: (() -> Unit), onSecondAction: (() -> Unit), onThirdAction: (() -> Unit), list: ArrayList<SKSpan>): WifiAvailableScreen
    fun questionProfilView(visibilityListener: VisibilityListener, actionBar: CardSectionView, button0: ButtonSpec, button1: ButtonSpec, button2: ButtonSpec, button3: ButtonSpec, loader: LoaderView, questionInitial: String, questionNumberInitial: String): QuestionScreen
    fun createNewOfferScreen(dialog: DialogView, loader: LoaderView, skipButton: ButtonSpec, textEnter: LabelItem, validateButton: ButtonSpec, title: String?, image: ImageWithFallback?): NewOfferScreen
    fun createOfferTypeLView(clipButton: ButtonSpec, dialog: DialogView, loader: LoaderView, snackBar: d_2, image: ImageWithFallback, onTapOffer: OnTapOfferFunction, offerTitle: String): OfferTypeLView
    fun createCvvConfirmScreen(actionBar: CardSectionView, cvv: LabelItem, expirationDate: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, continueButton: ButtonSpec, alert: AlertSpec): CvvConfirmScreen
    fun createMultipleScreenProxy(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, continueBtn: ButtonSpec, list: ListSpecBase, loader: LoaderView, noTicketBtn: ButtonSpec): MultipleScreenProxy
    fun createAddCardProxy(blocCards: SettingsView, subtitle: List<SKSpan>?, title: ArrayList<SKSpan>, onTapAddCard: (() -> Unit)): AddCardProxy
    fun createSubscriptionCardItem(button: ButtonSpec, subscriptionStatus: SubscriptionStatusSpec, onTap: (() -> Unit)?): SubscriptionCardItem
    fun createUpdatePinSuccessScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, loader: LoaderView, okButton: ButtonSpec): UpdatePinSuccessScreen2
    fun cbDetail(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, cbDetailCard: CardDetailView, changeCardNameButton: ButtonSpec, deleteCardButton: ButtonSpec, loader: LoaderView, paymentOptionsSwitch: SelectionView, bottomText: ArrayList<SKSpan>, firstExtra: (() -> Unit), secondExtra: (() -> Unit)): CbDetailScreen
    fun createSubscriptionOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueBtn: ButtonSpec, dateSubscription: LabelItem, paymentMode: ProductContentSpec, subscriptionType: ProductContentSpec): SubscriptionOptionsScreen
    fun createImageHolder(visibilityListener: VisibilityListener, image: DrawableRef): HowToEnjoySlideProxy
    fun createPanel(leftNode: ProductContentSpec, middleNode: AlertSpec, sideNode: ActionState, centerNode: ScoreView, bottomNode: ProductContentSpec, listener: List<SKSpan>, imageWithFallback: ImageWithFallback, productTitle: String): NutritionalDetailPopinItem
    fun createRecurrentCardItem(switchOnOff: CheckableView): RecurrentCardItem
    fun createSelectableItemDelegate(content: ProductContentSpec, selected: Boolean, onClick: (() -> Unit)?, fixedWidth: Boolean?): SelectableItemDelegate
    fun createOfferTypeAItem(actionButton: ButtonSpec, loader: LoaderView): OfferTypeAItem
    fun createOfferTypeBItem(actionButton: ButtonSpec, alert: AlertSpec, dialog: DialogView, disabledButton: ButtonSpec, loader: LoaderView, couponColor: ColorTier, couponSubtitle: String, couponTitle: String, discountAmount: String, discountUnit: String, isEnabled: Boolean, extra: (() -> Unit)): OfferTypeBItem
    fun createOfferLabels(bottomLeftLabel: ArrayList<SKSpan>, bottomRightLabel: ArrayList<SKSpan>?, couponDiscount: Discount2?, discountBackgroundColor: ColorTier, topLabel: ArrayList<SKSpan>, topLabelTitle: ArrayList<SKSpan>): OfferLabelsBinder
    fun createFaqPromoDateClipItem(dates: ArrayList<SKSpan>, labels: ArrayList<SKSpan>, subtitles: ArrayList<SKSpan>): FaqPromoDateClipItem
    fun createExpiredCardScreen(visibilityListener: VisibilityListener, alert: AlertSpec, changeCardButton: ButtonSpec, createNewCardButton: ButtonSpec, loader: LoaderView, otherActionsButton: ButtonSpec, title: String, firstExtra: (() -> Unit), disconnectTapAction: () -> Unit, secondExtra: (() -> Unit)): ExpiredCardScreen
    fun createSplashViewModel(visibilityListener: VisibilityListener, extra: (() -> Unit)): SplashViewModel
    fun createCardWithPayment(info: String, title: String): SubscriptionInfoItem
    fun createEvalItem(bottomLabel: String, topLabel: String, onTap: (() -> Unit), icon: DrawableRef, showTopSeparator: Boolean): EvalItem
    fun searchSuggestionHeader(label: ArrayList<SKSpan>): HeaderDelegate
    fun createPromoTagItem(label: String): PromoTagItem
    fun buildSpans(title: ArrayList<SKSpan>): OtherCardsTitleItem
    fun createDashboardLegendItem(legend: String): DashboardLegendItem
    fun createBrowserLinkOffer(actionButton: ButtonSpec, url: String?, couponImage: ImageWithFallback, title: String, chipData: Chip2?): BrowserLinkOffer
    fun createHighlightHoursDelegate(day: String, hours: String): HighlightHoursDelegate
    fun createCategoriesComposite(categoryOne: CategoryItemComponent, categoryThree: CategoryItemComponent, categoryTwo: CategoryItemComponent): CategoryLineAdapter
    fun homeFooter(facebookButton: ButtonSpec, faqButton: ButtonSpec, instagramButton: ButtonSpec, youtubeButton: ButtonSpec, onSponsorshipTap: (() -> Unit)): HomeFooterDelegate
    fun createSubscriptionSelectPaymentScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, dialog: DialogView, itemPaymentByCB: PaymentItemSpec, itemPaymentBySavings: PaymentItemSpec, itemPaymentInStore: PaymentItemSpec, loader: LoaderView): SubscriptionSelectPaymentScreen
    fun createContinueView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, alert: app.dialog.Alert2, continueButton: app.buttons.ButtonSpec, dialog: app.dialog.Dialog, loader: LoaderView, snackBar: d_2): CbStatusScreen
    fun createPageView(visibilityListener: VisibilityListener, action: ZeroArgFunction?, text: String?): OfferTypeLZoomWaitStoreHolder
    fun createPagerView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, dialog: app.dialog.Dialog, loader: LoaderView, pager: PagerSpec): CalbeRixAddScreen
    fun zenberixBasket(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, alert: app.dialog.Alert2, availableBaskets: ListSpecBase, bottomSheet: app.dialog.BottomSheetSpec, howItWorksBtn: app.buttons.ButtonSpec, loader: LoaderView, offerConditionsBtn: app.buttons.ButtonSpec, orderBtn: app.buttons.ButtonSpec, preferredStoreItem: LabelCardContract, snackBar: d_2, closingHoursInitial: ArrayList<Node>, pageIntroInitial: ArrayList<Node>): ZenberixBasketScreen
    fun cardTitle(cardType: String, seeMoreUrl: String?, title: String, icon: DrawableRef?, canBeEmpty: Boolean): FaqCardItem
    fun createTitleItem(title: String): SponsorshipTitleItem
    fun createSeekBarView(alert: app.dialog.Alert2, alreadyClipButton: app.buttons.ButtonSpec, clipButton: app.buttons.ButtonSpec, disabledButton: app.buttons.ButtonSpec, endButton: app.buttons.ButtonSpec, loader: LoaderView, rewardButton: app.buttons.ButtonSpec, scanButton: app.buttons.ButtonSpec, seekBar: OfferSectionO, background: ImageWithFallback, otherStore: ChipSection.Chip?, hoursInfo: ChipSection.Chip?, sellerInfo: SubmitAction, code: String): ZoomOfferItem
    fun createNamedIconItem(name: String, description: ArrayList<Node>, showPaymentCardDialog: ShowPaymentCardDialogAction, icon: DrawableRef, openIcon: DrawableRef): StoreCardItem
    fun onBoardingRequestGeoloc(visibilityListener: VisibilityListener, activateButton: app.buttons.ButtonSpec, loader: LoaderView, snackbar: d_2, initSnackbarAction: SnackbarAction?): GeolocRequestScreen
    fun catalogsNotAvailable(visibilityListener: VisibilityListener, loadingDraw: Boolean, title: ArrayList<Node>): CatalogsNotAvailableScreen
    fun createSwitchBinder(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView): AddCbTdsFailureScreen
    fun createSubscriptionView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, alert: app.dialog.Alert2, btnPay: app.buttons.ButtonSpec, cardAddCb: app.payment.AddCardSpec, cardSelectCb: app.brirorix.cardselect.TabSpec, dialog: app.dialog.Dialog, itemSelectRate: app.subscription3.SubscriptionRateSpec, loader: LoaderView, mentorCodeField: LabelSpec, paymentBarCodeGenerator: app.payment.popin.LyfBarcodeSpec, paymentOptions: app.subscription3.PaymentOptionsSpec, subscriptionTitle: String, subscriptionDescription: String, sponsorshipBlocks: ArrayList<Node>?): SubscriptionByCbScreen
    fun createKnowMoreView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, noThanksButton: app.buttons.ButtonSpec, wantOptionsButton: app.buttons.ButtonSpec, knowMoreText1: KnowMoreText1?, knowMoreText2: KnowMoreText2?, knowMoreText3: KnowMoreText3?, knowMoreTextInitial: ArrayList<Node>): AddCbSuccessScreen
    fun createPaymentOptionsCard(p4xOptionCard: OptionCardSpec, paymentSwitch: ButtonView, recurrentCard: RecurrentCardSpec): PaymentOptionsSection
    fun createTransactionLabel(label: String): transactions.ui.LabelView
    fun createRateAdapter(rates: ListSpecBase): RatesProxy
    fun loyaltyCardDetail(visibilityListener: VisibilityListener, closeButton: app.buttons.ButtonSpec, updateButton: app.buttons.ButtonSpec, cardBackground: ImageWithFallback?, cardEan: String, cardType: String?, holderName: String): CardDetailPopin
    fun createLoaderView(visibilityListener: VisibilityListener, loader: LoaderView, videoContext: VideoScreenContract.VideoContext): YouTubePlayerScreen
    fun createThreeTextView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, text1Spannable: ArrayList<Node>, text2Spannable: ArrayList<Node>, text3Spannable: ArrayList<Node>): OblaVioHelpProxy
    fun createBarCodeView(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, barCode: LabelSpec, validateButton: app.buttons.ButtonSpec): BarCodeManualScreen
    fun createBottomSheetButtons(visibilityListener: VisibilityListener, actionBar: app.ui2.CardSectionView, bottomButton: app.buttons.ButtonSpec, loader: LoaderView, skBottomSheet: app.dialog.BottomSheetSpec, topButton: app.buttons.ButtonSpec, topButtonOutlined: app.buttons.ButtonSpec, text1: String?, text2: String?): OblaVioScreen2
    fun cardPickerPresenter(indicatorAlignmentElement: VisibilityListener, titleFlow: app.dialog.Alert2, cardListFlow: ListSpecBase, onAddOtherCard: CardSelectCallback?): CardSelectDelegate
    fun createVouchersView(visibilityListener: VisibilityListener, alert: app.dialog.Alert2, bottomSheet: app.dialog.BottomSheetSpec, dialog: app.dialog.Dialog, list: ListSpecBase, loader: LoaderView, manageCardClickAction: ManageCardClickAction?, launchBuyingVouchersJob: LaunchBuyingVouchersJob, vouchersTotalAmountColorInitial: ColorTier): VouchersScreen
    fun createColorIconView(color: ColorTier, icon: DrawableRef, name: String, subtitle: String, valueText: String): NutritionalItem
    fun createSwitchState(icon: DrawableRef): MonthDotItem
    fun createChangeCardView(visibilityListener: VisibilityListener, alert: app.dialog.Alert2, btnContinue: app.buttons.ButtonSpec, codeSponsorship: LabelSpec, fidelityCard: app.onboarding.FidelityCardSpec, loader: LoaderView, changeCard: ArrayList<Node>): OnBoardingSponsorshipScreen
    fun myCardInfoNoPayment(visibilityListener: VisibilityListener, discoverPayment: app.ui2.SearchResultsSpec, fidelityCard: FidelityCardSpec, loader: LoaderView, manageCard: app.ui2.SearchResultsSpec): MyCardInfoView
    fun createClipCoupon(alert: app.dialog.Alert2, clipButton: app.buttons.ButtonSpec, deClipButton: app.buttons.ButtonSpec, disabledButton: app.buttons.ButtonSpec, loader: LoaderView, couponImage: ImageWithFallback, couponTitle: ArrayList<Node>): OfferTypeTItem
    fun createValidateDialog(dialog: app.dialog.Dialog, loader: LoaderView, textEnter: LabelSpec, validateButton: app.buttons.ButtonSpec, title: String?, titleImage: ImageWithFallback?): CodeEntryOffer
    fun offerTypeAZoom(actionButton: app.buttons.ButtonSpec, loader: LoaderView, mentorCodeField: LabelSpec): OfferTypeAZoomItem
    fun createAddCardView(visibilityListener: VisibilityListener, actionBar: CardSectionView, addCardButton: ButtonSpec, alert: AlertSpec, loader: LoaderView, snackBar: d_2): AddCbEnrollScreen2
    fun createAddProductView(visibilityListener: VisibilityListener, addProductCard: CalbeRixPanel, alert: AlertSpec, barcode: LabelItem, bottomSheet: BottomSheetSpec, dialog: DialogView, loader: LoaderView, validateButton: ButtonSpec, selectBakery: SelectBakeryAction, selectFruits: SelectFruitsAction, selectVeg: SelectVegAction): AddManualScreen
    fun createSavingBanner(amount: String, background: ResourceValue, subtitle: String, icon: DrawableRef?, title: String): SavingBannerItem
    fun createBottomCtaView(visibilityListener: VisibilityListener, bottomCta: ButtonSpec, storeInCard: StoreInCardSpec, screenRefresher: ScreenRefresher): InStoreBarcodeScreen

    /** The fidelity card dialog ([createFidelityCard]) with its close and continue taps, as the subscription's card screen builds it. */
    fun createInStoreFidelity(visibilityListener: VisibilityListener, fidelityCard: FidelityCard, onTapClose: FidelityCardExtra?, onTapContinue: ExtraPlaceholder?) =
        createFidelityCard(visibilityListener, fidelityCard, onTapClose, onTapContinue)
    fun createUrlHelper(bullet: ArrayList<SKSpan>): BulletItemDelegate
    fun createClipSkipCard(clipButton: ButtonSpec, skipButton: ButtonSpec, image: ImageWithFallback, imageUrl: String?, onTap: () -> Unit, title: String): OfferNewOfferViewFactory
    fun labelTapAction(color: ColorTier, label: String, onTap: ZeroArgFunction): OfferSeeAllItem

    /** A category article's row (ellavio.NamedFieldItem): its card, whose name a tap picks. */
    fun createState(name: String, action: ZeroArgFunction?): ellavio.CategoryArticleCardItem = ellavio.CategoryArticleCardItem(name, action ?: {})
    fun createCommentaryView(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, commentary: QuizOptions, loader: LoaderView): CalbeRixRatingScreen
    fun createConnectAccountView(visibilityListener: VisibilityListener, alert: AlertSpec, connectButton: ButtonSpec, createAccountButton: ButtonSpec): LoginSignUpScreen3
    fun createContinueView(actionBar: CardSectionView, list: ListSpecBase, loader: LoaderView, visibilityListener: VisibilityListener, continueBtn: ButtonSpec, dialog: DialogView): VerifAboProxy
    fun createDiscountBadgeItem(bottomLeftLabel: ArrayList<Any>, list: ArrayList<Any>?, discount: Discount2?, image: ImageWithFallback?, discountBackgroundColor: ColorTier, showBadge: Boolean, isVertical: Boolean, topLabel: ArrayList<Any>): OfferTypeCdgsSmallItem
    fun createDiscountItem(alert: AlertSpec, bottomLeftLabel: ArrayList<Any>, list: ArrayList<Any>?, image: ImageWithFallback, discountBackgroundColor: ColorTier, discountType: DiscountType, showBadge: Boolean, title: ArrayList<Any>, topLabel: ArrayList<Any>): SmallOfferItem
    fun createEvaluationView(visibilityListener: VisibilityListener, actionBar: CardSectionView, backButton: ButtonSpec, evalItems: ProductContentSpec, loader: LoaderView, smileyKoButton: SmileyButtonType, smileyMehButton: SmileyButtonType, smileySuperButton: SmileyButtonType, snackColorInitial: ColorTier): CalbeRixEvalScreenVC
    fun createNutriScoreView(isHidden: Boolean, iconInitial: DrawableRef): HiddenIconItem
    fun createCheckItem(tap: NullSafeTap, tapHandler: ItemTapHandler, subLabels: List<SKSpan>, labelInitial: ArrayList<SKSpan>, icon: DrawableRef?, startIconInitial: DrawableRef, properties: List<SKSpan>): CheckItemViewType
    fun createMonthlyProgressView(visibilityListener: VisibilityListener, actionBar: CardSectionView, cagnottageProgress: StepView, circularGraph: ValueChart, graphBar: VerticalLegendChart, immediateReducProgress: StepView, loader: LoaderView, monthDotIndicators: ListSpecBase, mostPurchasedList: ProductContentSpec, nextMonthButton: ButtonSpec, previousMonthButton: ButtonSpec, vouchersProgress: StepView): DashboardScreen2
    fun createPagerView(visibilityListener: VisibilityListener, loader: LoaderView, pager: PagerSpec, page: PagerPage?): CatalogsScreenProxy
    fun createScanStoreBase(parentItemDelegate: VisibilityListener, dismiss: BlockedTitle?, goToHelp: BlockedSubtitle?): CalbeRixBlockedScreen
    fun createPromoSuccessView(visibilityListener: VisibilityListener, actionBar: CardSectionView, backBtn: ButtonSpec, resetAndBackToPromo: ButtonSpec): PromoSuccessProxy
    fun createBarcode(checkout: String, operator: String, receiptId: String, storeId: String): TransactionCodesItem
    fun brandList(visibilityListener: VisibilityListener, closeButton: ButtonSpec, list: ListSpecBase, loader: LoaderView, searchField: SearchFieldSpec): SearchBrandsScreen
    fun searchSuggestionScreen(visibilityListener: VisibilityListener, bottomSheet: BottomSheetSpec, closeButton: ButtonSpec, dialog: DialogView, list: ListSpecBase, loader: LoaderView, search: CheckoutScreen, snackBar: d_2): SearchSuggestionScreenImpl
    fun myCardOptionsScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, autoLight: SelectionView, loader: LoaderView, modifyPin: LabelView, snackBar: d_2, touchId: SelectionView): CardOptionsPresenter
    fun createShoppingListView(visibilityListener: VisibilityListener, shoppingList: ShoppingListEvents): pelberia.ShoppingListScreen
    fun createSimpleView(visibilityListener: VisibilityListener, cancelBasketLaunch: CancelBasketLaunchLambda, restartScan: RestartScanLambda): PopinCancelBasketScreen
    fun createOfferSummary(background: OfferSummaryContract.Background?, info: String, offerAmount: String, receiveAmount: String, labelOffer: ArrayList<SKSpan>, labelReceive: ArrayList<SKSpan>): SponsorshipHeader
    fun blocCbSmallCardsAndOptions(cb1: DrawableRef, icon: DrawableRef?, isVertical: Boolean, isToActivate: Boolean): BlocCbSmallCardsAndOptions
    fun myCardInfoScreen(visibilityListener: VisibilityListener, loader: LoaderView, pager: PagerSpec, userBalanceInitial: ArrayList<SKSpan>, userNameInitial: ArrayList<SKSpan>): MyCardInfoScreen
    fun createActivateView(visibilityListener: VisibilityListener, activateButton: ButtonSpec, hideDialog: HideDialogAction, hideDialogSecondary: HideDialogSecondaryAction, title: ArrayList<SKSpan>): NotificationsPopinScreen
    fun createCardValidity(card: VoucherCardView, validity: List<SKSpan>): BaItemVC
    fun createMarkerSource(visibilityListener: VisibilityListener, webView: WebViewSpec): WebPage
    fun webScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, webView: WebViewSpec): WebPageScreen2
    fun getBasketScreen(visibilityListener: VisibilityListener, alert: AlertSpec, basketLoader: LoaderView, bottomSheet: BottomSheetSpec, dialog: DialogView, products: ListSpec, recapPanier: RecapPanierSpec, snackbar: d_2, cancelReference: () -> Unit, addItemAction: AddItemAction, basketProductAction: BasketProductAction, swipeToRefreshReference: SwipeToRefreshReference): BasketScreen
    fun getDematItem(enableDemat: ButtonSpec): DematItem
    fun getOfferSeeOffersScreen(visibilityListener: VisibilityListener, allOffersHeader: CategoryHeaderContract, dialog: DialogView, loader: LoaderView, offersList: ListSpec, snackBar: d_2, backgroundColorInitial: CategoryColor): OfferSeeOffersScreen
    fun getReviewAnswerItem(label: String, labelInfo: LabelInfo?, enabled: Boolean): ReviewAnswerItem
    fun getReviewScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, list: ListSpec, loader: LoaderView): ReviewScreenPresenter
    fun createScanView(parentItemDelegate: VisibilityListener, buttonLauncherViewModel: ButtonSpec, enable: Boolean, dismiss: DismissAction, helpListener: app.calberix.ShowDialogAction, title: String, topText: String): StoreDetailsScreen
    fun createColorStep(colorInitial: ColorTier): ProgressBarVC
    fun shoppingCategory(categoryColor: CategoryColor, image: ImageWithFallback, categoryTitle: String): CategoryDelegate
    fun createShoppingDetailScreen(moreButton: ButtonSpec): MoreButtonDelegate
    fun getOfferTypeLView2(loader: LoaderView, redButton: ButtonSpec, whiteButton: ButtonSpec, refreshAction: RefreshAction, color: HexColor?, text: String?, image: ImageWithFallback?): OfferTypeLView2
    fun offerTypeL(skipButton: ButtonSpec, validateButton: ButtonSpec, title: String?, image: ImageWithFallback?): OfferTypeLNewOfferItem
    fun getNewOfferItem(clipButton: ButtonSpec, dialog: DialogView, loader: LoaderView, skipButton: ButtonSpec, snackBar: d_2, image: ImageWithFallback, text: String): NewOfferItem
    fun getOfferTypeZoomItem(alert: AlertSpec, clipButton: ButtonSpec, deClipButton: ButtonSpec, disabledButton: ButtonSpec, knowMoreButton: ButtonSpec, loader: LoaderView, image: ImageWithFallback?, couponTitle: ArrayList<*>, enabled: Boolean, couponInfo: CouponInfo?): OfferTypeZoomItem
    fun createLegendChart(bars: ContentSpec, legends: ContentSpec, graphValues: GraphValues): GraphBarItem
    fun seekBarItem(leftCircleColor: Int, rightCircleColor: Int, leftLabel: ArrayList<*>, centerPointsList: ArrayList<*>?, canStrike: Boolean): SeekBarItem
    fun createVoucherCardView(amount: List<SKSpan>, textAndOnLineCount: BaItemCardSpec.TextAndOnLineCount, amountInfo: AmountInfo?, onTapInfo: LabelInfo, text: String?, buttonState: BaItemCardSpec.ButtonState): BaItemCardItem
    fun getSponsorshipAboDetailsPresenter(visibilityListener: VisibilityListener, actionBar: CardSectionView, list: ListSpec, loader: LoaderView): SponsorshipAboDetailsPresenter
    fun getOfferTypeTDelegate(clipButton: ButtonSpec, disabledButton: ButtonSpec, skipButton: ButtonSpec, image: ImageWithFallback, couponTitle: String, openOfferAction: (() -> Unit)?): OfferTypeTDelegate
    fun createPromoProductView(toggle: ToggleCallback, enabled: Boolean, label: String, price: String, quantity: String): PromoProductItem
    fun createScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, dialog: DialogView, loader: LoaderView, shoppingList: ShoppingListEvents, shoppingSearch: SearchDelegateSpec): ShoppingListScreen
    fun getFaqVerifCheckboxItem(label: String, labelInfo: (Boolean) -> Unit): FaqVerifCheckboxItem
    fun getOpenBrowserOfferView(actionButton: ButtonSpec, skipButton: ButtonSpec, title: String?, image: ImageWithFallback): OpenBrowserOfferView
    fun createPinScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, alert: AlertSpec, button0: ButtonSpec, button1: ButtonSpec, button2: ButtonSpec, button3: ButtonSpec, button4: ButtonSpec, button5: ButtonSpec, button6: ButtonSpec, button7: ButtonSpec, button8: ButtonSpec, button9: ButtonSpec, buttonClear: ButtonSpec, loader: LoaderView, bottomTextInitial: String, dot0IconInitial: DrawableRef, dot1IconInitial: DrawableRef, dot2IconInitial: DrawableRef, dot3IconInitial: DrawableRef, topTextInitial: String): PinScreenView
    fun createPicker(list: tech.skot.core.components.SKListVC, nextDate: ButtonComponent, previousDate: ButtonComponent, daySelectionHandler: DaySelectionHandler, enabled: Boolean, paymentDateInitial: List<SKSpan>): HorizontalDatePickerProxy
    fun createAccountWithCard(actionBar: CardSectionView, birthDate: LabelItem, cardNumber: LabelItem, cardInfo: CardInfo?, loader: LoaderView, visibilityListener: VisibilityListener, continueButton: ButtonSpec, alert: AlertSpec): ChangeCardFormItem
    fun screenState(visibilityListener: VisibilityListener, actionBar: CardSectionView, addressRow: LabelItem, alert: AlertSpec, birthDateRow: LabelItem, emailRow: LabelItem, firstNameField: LabelItem, navigator: LoaderView, emailEditButton: ButtonSpec, passwordEditButton: ButtonSpec, nameField: LabelItem, phoneRow: LabelItem, presenter: d_2, saveTasks: ButtonSpec, account: ProfileInfo?): MyInformationsScreen2
    fun deleteAccount(visibilityListener: VisibilityListener, actionBar: CardSectionView, continueButton: ButtonSpec, onTapReadAndAccept: (Boolean) -> Unit, textWithLink: TextWithLink): DeleteAccountScreen
    fun getOfferMessageScreen(visibilityListener: VisibilityListener, button: ButtonSpec, description: String, title: String): OfferMessageScreen
    fun getFaqContactScreen(actionBar: CardSectionView, message: LabelItem, loader: LoaderView, visibilityListener: VisibilityListener, sendBtn: ButtonSpec, alert: AlertSpec): FaqContactScreen
    fun getTextItem(textInitial: String, enabled: Boolean, listener: TextListener?): TextItem
    fun getBasketInfoScreen(visibilityListener: VisibilityListener, actionBar: CardSectionView, basketInfo: BasketInfo?): BasketInfoScreen
    fun myCardInfoFloaScreen(visibilityListener: VisibilityListener, cardWithPayment: CardWithPaymentView, cardsBox: ContentFactory, fidelityCard: FidelityCardViewModel, loader: LoaderPresenter, manageCard: SettingItemVC, understandPayment: SettingItemVC): MyCardInfoFloaScreenVC
    fun additiveItem(name: String, color: ColorTier): AdditiveItem
    fun createStoreMapCard(primary: Alert, secondary: LoaderPresenter, tertiary: ActionButton, tertiaryVisible: Boolean, target: TapMoreInfoAction, properties: ArrayList<SKSpan>, accessibilityLabel: DrawableRef, secondaryImage: DrawableRef): StoreMapCard
    fun zenbeRixRecapError(visibilityListener: VisibilityListener, actionBar: ActionBarVC, returnButton: ActionButton, snackBar: d_2): ZenbeRixRecapErrorProxy
    fun labelledButtonPresenter(label: String, zoomController: BooleanForwarder2, enabled: Boolean): ToggleItemProxy
    fun productOfferTitleItem(title: String): ProductOfferTitleItem
    fun createCategoriesComponent(inputSearchOffers: CasinoFieldVC): SearchOffersInputAdapter
    fun mesPromosEmptyView(tap: ConfigAction): MesPromosEmptyViewItem
    fun receiptItemScreen(visibilityListener: VisibilityListener, receiptItem: ReceiptItem, forwarder: BooleanForwarder): ReceiptItemScreen
    fun basketItemScreen(addBtn: ActionButton, addedBtn: ActionButton, bottomSheet: BottomSheet, details: ListSpec, loader: LoaderPresenter, seeDetailBtn: ActionButton, oldPrice: ArrayList<SKSpan>, price: ArrayList<SKSpan>, count: Int, label: String): BasketItemScreen
    fun createArticleState(articleClick: ArticleClick, image: ImageWithFallback, productName: String, productRange: String, items: ArrayList<SKSpan>?, enabled: Boolean): MostPurchasedItem
    fun scanEanScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, manualEntryButton: ActionButton, scanner: BarcodeScannerFactory, snackBar: d_2): ScanEanScreen
    fun createPromoItem(promoTag: PromoTagItem, tapAction: PromoTapAction, info: PromoTagInfo, title: String): RecurrentPriceProxy
    fun createStateHolder(visibilityListener: VisibilityListener, subtitle: String, items: List<SKSpan>?, title: String, caption: String?, note: String?): PaymentSlideScreen
    fun createContent(visibilityListener: VisibilityListener, sliding: (() -> Unit)?, callback: (() -> Unit)?): SetAddressPopinProxy
    fun mySponsorshipsTabsScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, pager: PagerView): MySponsorshipsTabsScreen
    fun calbeRixOnBoardingScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, addCardButton: ActionButton, alert: Alert, loader: LoaderPresenter, snackBar: d_2, tabSelectedListener: TabSelectedListener?, openNextScreenAction: OpenNextScreenAction2?, startClickedHandler: StartClickedHandler?): CalbeRixOnBoardingScreen
    fun footerScreen(contactSavBtn: ActionButton, keepCardBtn: ActionButton, updateCardBtn: ActionButton, description: String, title: String): FooterScreen
    fun createRegisterScreen(sessionComponent: VisibilityListener, navigationComponent: ActionBarVC, errorHandler: Alert, searchComponent: ActionButton, callbacks: LoaderPresenter, user: SetPasswordScreen2): SetPasswordScreen
    /** [createRegisterScreen] with the title bar as the password change hands it (its view is the action bar's). */
    fun createRegisterScreen(sessionComponent: VisibilityListener, navigationComponent: CardSectionView, errorHandler: Alert, searchComponent: ActionButton, callbacks: LoaderPresenter, user: SetPasswordScreen2) =
        createRegisterScreen(sessionComponent, navigationComponent as ActionBarVC, errorHandler, searchComponent, callbacks, user)
    fun subscriptionScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, advantages: ListSpec, alert: Alert, continueButton: ActionButton, dialog: DialogVC, faqButton: ActionButton, itemFriendInvite: SettingItemVC, itemSubscriptionManage: SettingItemVC, loader: LoaderPresenter, snackBar: d_2, subscriptionPriceRates: RatesProxy, subscriptionPriceRecurrentRates: PriceRatesProxy, subscriptionStatus: SubscriptionStatusProxy, details: SubscriptionDetails?, subscriptionOptionTitleInitial: ArrayList<SKSpan>): SubscriptionScreen2
    fun calbeRixBasketScreen(visibilityListener: VisibilityListener, dialog: DialogVC, loader: LoaderPresenter, pager: PagerView, dialogConfig: BasketDialogConfig?, dialogActions: BasketDialogActions?): pelberia.CalbeRixBasketScreenView
    fun advantageItems(title: ArrayList<SKSpan>, titleColor: CategoryColor): AdvantageItemProxy
    fun scanAddScreen(visibilityListener: VisibilityListener, addProductCard: AddProductCard2, alert: Alert, bottomSheet: BottomSheet, dialog: DialogVC, scanner: BarcodeScannerFactory, launchAction: CalbeRixLaunchAction?): ScanAddScreen
    fun createAccountScreen(visibilityListener: VisibilityListener, actionBar: ActionBarVC, noButton: ActionButton, yesButton: ActionButton): CreateAccountScreen
    fun paymentBarcodeView(visibilityListener: VisibilityListener, frame: FrameView, pager: PagerView, brightnessCallback: BrightnessCallback): MyCardsScreen
    fun storeInCardItem(text: String?): StoreInCardItem
    fun simpleDivider(): DividerItem2
    fun transactionTotalItem(text: String): TransactionTotalItem
    fun brandExampleItem(label: String?, action: ZeroArgFunction): BrandExampleItem
    fun createArticleFormScreen(): EmptyListDelegate
    fun separatorPage(): SeparatorPage
    fun brdEnabledTitle(): BrdEnabledTitleDelegate
    fun articleOfferItem(info: ArticleInfoAction, label: String?, discount: Discount2?, enabled: Boolean, addAction: AddArticleAction, items: ArrayList<SKSpan>?): ArticleOfferItem
    fun nutritionalDetailsItem(action: ProductDetailsAction?): NutritionalDetailsItem
    fun messageItem(name: String): MessageItem
    fun amountLabel(amount: AmountSpec?, enabled: Boolean): AmountLabel
    fun reviewItem(enabled: Boolean, action: ReviewInformationsFormTitleAction): ReviewItem
    fun emptyStateItem(): EmptyStateItem
    fun sizedDivider(dimen: DpDimen?): DividerItem
    fun sponsorList(items: ArrayList<*>?): SponsorList
    fun lyfBarcode(): LyfBarcodeViewModel
    fun cardHeader(value: Boolean?): CardHeaderVC
    fun createViewModel(action: LoadBrdAction): ActivateOblaVioView
    fun datePickerField(title: String, label: DateChangeHandler?, handler: Boolean?, hint: String, birthdate: Birthdate): DatePickerField
    fun createValueChart(): CircularGraphComponent
    fun dematDisabledItem(action: ZeroArgFunction): DematDisabledItem
    fun fourTimesPayment(): FourTimesPaymentProxy
    fun emptyItem(): EmptyItemFactory
    fun createImage(image: ImageWithFallback): ImageCardItem
    fun createBasketView(quantity: Int, onTap: SessionMonitor, selected: Boolean, showSeparator: Boolean): BasketView
    fun noVoucherItem(): NoVoucherItem
    fun productReview(): ProductReviewVC
    fun createTextInputView(hint: String?, text: String?, action: ZeroArgFunction?): TextFieldDelegate
    fun createCategoryItemComponent(color: HexColor?, imageUrl: String?, layoutId: String?, action: ZeroArgFunction): CategoryAdapter
    fun createFidelityCard(visibilityListener: VisibilityListener, fidelityCard: FidelityCard, extraA: FidelityCardExtra?, extraB: ExtraPlaceholder?): InStoreFidelityProxy
    fun createTransactionItem(label: String): TransactionItemDelegate
    fun createView(onTapArrowQuantity: (Boolean) -> Unit, onTapStatusInitial: () -> Unit, quantityColorInitial: tech.skot.core.view.Color, statusIconInitial: tech.skot.core.view.Icon): CaisseScreenEvent
    fun createView(onTapChip: () -> Unit, onTapIcon: () -> Unit, titleColor: tech.skot.core.view.Color, backgroundColorInitial: tech.skot.core.view.Color): payment.popin.OptionCardViewContract
    fun createPaymentView(alertSpec: SKComponentVC, buttonsNode: SKComponentVC, spec: SKComponentVC, spec2: SKComponentVC, dialogView: SKComponentVC, view: SKComponentVC, loaderView: SKComponentVC, popinView: SKComponentVC, spec3: SKComponentVC, finish: SKComponentVC, event: () -> Unit, navigation: () -> Unit, text: design.DrawableRef, token: app.resource.ColorTier, isOpen: Boolean): app.payment.data.CardWithPaymentVC
}
