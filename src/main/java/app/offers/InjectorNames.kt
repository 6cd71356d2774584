// The offer views and their callbacks under the names that the view injector gives them: the same
// views the offer models bind (same arguments, in the same order).
package app.offers

typealias ClipCouponItem = OfferTypeCItem
typealias ClippableCouponItem = ZoomCouponItem
typealias RewardProgressItem = OfferTypePView
typealias CouponClipAction = () -> Unit
typealias RefreshOffersAction = () -> Unit
typealias DiscountType = OfferLimit

// The type P offer's zoom, as the offer screens' factory builds it (same sixteen arguments).
typealias OfferTypePZoom = OfferTypePPresenter

// The type P zoom's reward button (shown while its target waits: adds the target, then opens it) and
// its legal mentions' tap (the alert), under the names the zoom gives them.
typealias ShowDetails = ReloadAction
typealias ShowSlider = SubmitAction

// The promos screen's footer link and its payment mode sheet: the tappable label item (label,
// tap) and the type A offer's zoom (the session, the sheet it shows in), which shows the mode.
typealias FooterLink = LabelTapAction
typealias PaymentModeSheet = OfferTypeAZoom

// The type C offer card's view: the binder that OfferTypeCItem builds over its binding.
internal typealias OfferTypeCItemViewBinder = MoreInfosBinder

// The type A zoom's icon, as the zoom sets it on its view (the contract's action drawable).
fun OfferDetailActions.setIcon(icon: tech.skot.core.view.Icon) = setAction(icon as? design.DrawableRef ?: design.DrawableRef(icon.res))

// The reward slider's touch listener, under the name its holder sets it by: every touch is consumed.
typealias SeekBarTouchListener = ConsumeTouchListener

/** The type N/K offer's clip (clipOffer, in OfferTypeNkClipCoroutine.kt) as the detail's button launches it. */
class OfferTypeNkClipCoroutine(
    private val offerScreen: OfferDetailViewModel,
    private val tag: Any?,
    private val session: cybetia.SessionSource,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = clipOffer(offerScreen, tag, session)
}

/** The ticket card's first action (DiscountTicketViewModel), as its callers hand it. */
typealias QuizArguments = () -> Unit
