// The view injector's names for the taps and callbacks that its builders hand on to the views they
// build, as those views take them.
package app.factory

typealias AccountInfosFirstExtra = () -> Unit
typealias AccountInfosSecondExtra = () -> Unit
typealias AccountInfosThirdExtra = () -> Unit
typealias AccountInfosFourthExtra = () -> Unit
typealias AccountMenuFirstExtra = () -> Unit
typealias AccountMenuSecondExtra = () -> Unit
typealias ActionBarOptions = () -> Unit
typealias ActionHandler = () -> Unit
typealias ActionListener = () -> Unit
typealias AmountInfo = () -> Unit
typealias BasketDialogActions = () -> Unit
typealias BasketDialogConfig = () -> Unit
typealias BasketFirstExtra = () -> Unit
typealias BasketSecondExtra = () -> Unit
typealias BlockedSubtitle = () -> Unit
typealias BlockedTitle = () -> Unit
typealias BottomSheetArgs = () -> Unit
typealias CardSelectCallback = () -> Unit
typealias ChangeListener = () -> Unit
typealias ClickListener = () -> Unit
typealias ConsultArgs = () -> Unit
typealias ContactFormExtra = () -> Unit
typealias CouponInfo = () -> Unit
typealias DialogListOptions = () -> Unit
typealias ExtraPlaceholder = () -> Unit
typealias FidelityCardExtra = () -> Unit
typealias KnowMoreText1 = () -> Unit
typealias KnowMoreText2 = () -> Unit
typealias KnowMoreText3 = () -> Unit
typealias LabelInfo = () -> Unit
typealias OfferAdvantagesOptions = () -> Unit
typealias OffersHomeListener = () -> Unit
typealias OffersHomeHandler = () -> Unit
typealias OffersHomeCallback = () -> Unit
typealias OffersHomeAction = () -> Unit
typealias OffersOptions = () -> Unit
typealias PagerPage = () -> Unit
typealias PaymentListener = () -> Unit
typealias PaymentOptionsCallbacks = () -> Unit
typealias ProfileInfo = () -> Unit
typealias QuizArguments = () -> Unit
typealias ReviewCallbacks = () -> Unit
typealias ReviewExtras = (app.offers4.ScreenView.Side, Int) -> Unit
typealias ReviewOptions = () -> Unit
typealias ScanHomeHandler = () -> Unit
typealias SelectListener = () -> Unit
typealias SlidingOptions = () -> Unit
typealias SnackbarAction = () -> Unit
typealias SubTitleArgs = () -> Unit
typealias SubscriptionDetails = () -> Unit
typealias SwitchListener = () -> Unit
typealias VoiceSearchCallback = () -> Unit
typealias TapAction = () -> Unit
typealias TextListener = () -> Unit
typealias StatusTapAction = () -> Unit
typealias CouponTapAction = () -> Unit
typealias Callback = () -> Unit
typealias CouponListener = () -> Unit
typealias CardSubmitAction = () -> Unit
typealias StartClickedHandler = () -> Unit
typealias OpenNextScreenAction2 = () -> Unit
typealias TabSelectedListener = (Boolean) -> Unit
typealias DateChangeHandler = (kotlinx.datetime.LocalDate) -> Unit
typealias CategoryClickAction = () -> Unit
typealias RefreshOffersAction = () -> Unit
typealias CouponClipAction = () -> Unit
typealias SubscriptionOptions = () -> Unit
typealias SubscriptionFooter = () -> Unit
typealias OfferTapAction = () -> Unit
typealias RateSelectionListener = functions.ZeroArgFunction<Unit>
typealias SubscriptionConfirmListener = functions.ZeroArgFunction<Unit>
typealias CardInfo = () -> Unit
typealias BasketInfo = () -> Unit

/** The receipt rows' views, as the transaction rows build them. */
object ItemFactory {
    fun createTitleItem(title: String) = app.transaction.TransactionTitleItem(title)
}
