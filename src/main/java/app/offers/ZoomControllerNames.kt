package app.offers

import fr.valtavik.fidelite.model.models.offers.CardUsed
import fr.valtavik.fidelite.model.models.offers.Custom

/** The offer's zoom controller, as OfferStateCoroutine reads it: the offer state model. */
typealias ZoomController = OfferStateModel

/** The session's state that tells which loyalty card is the current one (kind 0's section). */
interface FetchedDataSource {
    fun currentFid(): String?
}

// The offer's fields under the names the zoom's state reads them by: used on another card, which
// card (its fid and name), and whether the offer redirects (opens in a web view).
val Custom.cardUsage: Boolean? get() = otherCard
val CardUsed.fid: String? get() = shortFid
val CardUsed.cardName: String? get() = cardType
val Custom.redirect: Boolean? get() = webview

// The zoom's error block (the model's content) under the names the zoom's state drives it by.
fun OfferScreenActions.setErrorShown(shown: Boolean) = setLoading(shown)
fun OfferScreenActions.setDetail(detail: String?) = showTitle(detail ?: "")
fun OfferScreenActions.setErrorMessage(message: String) = showMessage(message)

/** Runs the zoom's state [coroutine] in [component], as OfferStateModel launches it. */
fun components.BaseItem.Companion.launch(component: components.BaseItem, coroutine: OfferStateCoroutine) =
    component.launch { coroutine.run() }

/** A button shown or hidden, as the zoom's state drives its hints. */
fun tech.skot.core.components.SKButton.setVisible(visible: Boolean) = setHidden(!visible)

// An activation's answer and a clip's result under the names the offers' zooms read them by: the
// activation's code, its link and the server's reason; the type N mission's reward offer and the
// server's message; the type L draw's end date, its target offers and the ids still to load.
val fr.valtavik.fidelite.model.models.offers.OfferActivate.activationCode: String? get() = code
val fr.valtavik.fidelite.model.models.offers.OfferActivate.activationLabel: String? get() = codeLink
val fr.valtavik.fidelite.model.models.offers.OfferActivate.message: String? get() = reason
val clip.ClipOfferResult.offer: fr.valtavik.fidelite.model.models.offers.Offer? get() = couponNMissionReward
val clip.ClipOfferResult.alternateLabel: String? get() = message
val clip.ClipOfferResult.link get() = couponLrEndDate
val clip.ClipOfferResult.offers get() = couponLTargets
val clip.ClipOfferResult.codes get() = couponLIncompleteTargetsId

/** The discount's amount under the name the coupon's card reads it by. */
val Discount2.nb: String get() = value

/** The offers factory's picture card (the offer's image, link and banner, opened in its dialog). */
typealias OfferImageCard = CouponOfferModel2

/** The offers factory's type B card (the offer's clip and its details). */
typealias OfferTypeBCard = OfferDetailsViewModel2

// The type B card's parts under the names its clip (OfferBActionCoroutine) reads: the dialog that it
// shows the coupon-change popin in, the offer's clip key and its label (the product it is for).
val OfferDetailsViewModel2.scrollHost get() = eventHolder
val fr.valtavik.fidelite.model.models.offers.Offer.clipKey: String get() = key
val fr.valtavik.fidelite.model.models.offers.Offer.label: String get() = shoppingListName

/**
 * The coupon-change popin's replace: the other clipped offer taken off the card, the card's offer clipped, the popin
 * closed, then the session's offers read again from the server, as the clip repository's replace reads them.
 */
class OfferBReplaceCoroutine(private val screen: OfferDetailsViewModel2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val wallet = screen.connectedFlow as OfferWalletApi
        wallet.walletState.load(null).firstOrNull { it.id != screen.offer.id && it.isClipped }?.let { wallet.pullOffer(it.id) }
        wallet.addToWallet(clip.OfferClip(screen.offer.id, screen.offer.clipKey))
        screen.scrollHost.dismiss()
        (wallet as ViewTypeCoupon).refreshOffer(screen.offer.id)
    }
}

// The type L offer's zoom (OfferZoomPresenter, its spin wheel) and what it opens, under the names
// that it gives them.

/** The wheel's close, as the zoom builds it: the zoom's dismiss. */
typealias ZoomViewListener = DismissCallback2

/** The won offers' popin (its title, its button's label and tap). */
typealias ClipSummaryDialog = ButtonLabelScreen

/** The won offers' list: the offers given, and those still to load by id. */
typealias ClipSummarySection = OfferTypeLZoomResultSeeOffers

/** The zoom's tap, run in the zoom's coroutine: the spin and the clip. */
internal typealias ZoomTapCoroutine = OfferTypeLZoomTapCoroutine

internal suspend fun ZoomTapCoroutine.run() = kotlinx.coroutines.coroutineScope { invoke() }

/** Shows [screen] in the zoom's [dialog], as the zoom calls it. */
object ZoomDialog {
    fun showDialog(dialog: tech.skot.core.components.presented.SKDialog, screen: components.NavigationHelper, cancelable: Boolean) =
        dialog.show(screen, cancelable)
}

/** The zoom's template link: opens [url] in a web screen above the zoom (none without one). */
fun SegmentTapAction(presenter: OfferZoomPresenter, url: String?): () -> Unit = { url?.let { PostMessageAction(presenter, it)() } }

/** The zoom's loader under the name the zoom hands it to its wheel by. */
val tech.skot.core.components.SKLoader.events get() = view

/** The clip's offer code, as the zoom tracks it and tells it: the clip's key. */
val clip.OfferClip.code: String get() = key

/**
 * The zoom's wheel, built by the view injector with the first commit's callbacks for it: the
 * close (the zoom's dismiss), the tap (the zoom's tap, [RetryAction]) and the second tap area
 * ([ResumeAnimationCheckLambda]), which run the same handlers as [onTap] and [onResult].
 */
@Suppress("UNUSED_PARAMETER")
internal fun app.factory.ComponentFactory.createZoomView(
    presenter: OfferZoomPresenter,
    dialog: app.dialog.DialogView,
    loader: components.LoaderView,
    close: DismissCallback2,
    onTap: () -> Unit,
    onResult: (clip.ClipOfferResult?) -> Unit,
    color: styling.HexColor?,
    texts: List<tech.skot.core.view.SKSpan>,
    label: String?,
    buttonLabel: String?,
) = createPaymentView(presenter, dialog, loader, close, RetryAction(presenter), ResumeAnimationCheckLambda(presenter), color, texts, label ?: "", buttonLabel ?: "")

/** The draw's date sheet: the participation recorded, the draw's [date], and an OK button that runs [onTap]. */
fun DateSheet(date: kotlinx.datetime.Instant, onTap: () -> Unit) = ButtonLabelScreen(
    "${app.factory.strings.couponLoterieParticipationEnregistree}\n${app.deeplink.formatDay(date.toString())}",
    app.factory.strings.okLabel(),
    onTap,
)

/** The waiting sheet's button: closes the sheet. */
class WaitingLinkAction(private val presenter: OfferZoomPresenter) : () -> Unit {
    override fun invoke() = presenter.dialogView.dismiss()
}

/** The result's date sheet button: closes the sheet, then shows the won offers where there are some. */
class ClipResultAction(private val presenter: OfferZoomPresenter, private val result: clip.ClipOfferResult) : () -> Unit {
    override fun invoke() {
        presenter.dialogView.dismiss()
        presenter.showClipSummary(result)
    }
}

// A button's label and tap, as the offers' popins set them on its contract.
fun tech.skot.core.components.SKButtonVC.setLabel(label: String?) { this.label = label }
fun tech.skot.core.components.SKButtonVC.setOnTap(onTap: (() -> Unit)?) { this.onTap = onTap }
fun tech.skot.core.components.SKButtonVC.setText(text: String?) { label = text }

/** The type A zoom's text button: its label, enabled or not. */
fun TextButton(label: String, enabled: Boolean) = tech.skot.core.components.SKButton(label = label, enabled = enabled)

/** Adds [item] after a group's items, as the type A zoom adds its button to its row's actions. */
fun tech.skot.core.components.SKBox.add(item: components.BaseItem) = setItems(items + item)

// The won offers' screen (OfferTypeLZoomResultSeeOffers) and its parts under the names it gives them.

/** The won offers' view, as the view injector builds it. */
internal fun app.factory.ComponentFactory.offerTypeLZoomResultSeeOffers(
    visibilityListener: components.VisibilityListener,
    header: app.offers3.CategoryHeaderContract,
    dialog: app.dialog.DialogView,
    loader: components.LoaderView,
    offersList: components.ListSpec,
    snackBar: tech.skot.core.components.presented.SKSnackBarVC,
    color: tech.skot.core.view.Color,
) = getOfferSeeOffersScreen(visibilityListener, header, dialog, loader, offersList, snackBar, color)

/** The header's view, its colour and title. */
val app.offers3.CategoryViewModel.presenter get() = sectionViewModel
fun app.offers3.CategoryHeaderContract.setColor(color: tech.skot.core.view.Color) { actionBarColor = color }
fun app.offers3.CategoryHeaderContract.setTitle(title: String) { this.title = title }

/** The screen's back: what its opener runs to leave it. */
fun OfferSeeOffersScreen.start(onBack: () -> Unit) = setOnBack(onBack)

/** The root stack, as the won offers' screen resets it. */
val tech.skot.core.components.SKRootStack.navigationHelper: tech.skot.core.components.SKStack get() = this

/** The stack's screen on top, as the offers' reload reads it, and its reset to its first screen. */
val tech.skot.core.components.SKStack.current get() = currentScreen()
fun tech.skot.core.components.SKStack.reset() = resetToRoot()

/** Saves [offers] among the session's offers. */
suspend fun OfferListRepository.addOffers(offers: List<fr.valtavik.fidelite.model.models.offers.Offer>) = saveOffers(offers)

/**
 * The coupon panel's content (CouponOfferModel), as the view injector builds it: the coupon's popup
 * with its alert, dialog, link button, image, title, message tap and background.
 */
internal fun app.factory.ComponentFactory.createCouponContent(
    alert: tech.skot.core.components.presented.SKAlertVC,
    dialog: app.dialog.DialogView,
    linkButton: controls.ButtonSpec,
    couponImage: prompt.ImageWithFallback,
    couponTitle: String,
    onMessage: (() -> Unit)?,
    backgroundUrl: String?,
) = createCouponPopup(alert, dialog, linkButton, couponImage, couponTitle, onMessage, backgroundUrl)

/** Uses the coupon's code: opens it as its link. */
fun OfferZoomView.useCouponCode(code: String) = onInputSubmitted(code)

// The offer detail (OfferDetailViewModel) and its view under the names it gives them.

/** The detail's view: the type N/K offer card, whose tap opens the offer. */
typealias OfferDetailVC = OfferTypeLView

/** The detail's view, as the view injector builds it (the offer's reference is the card's background). */
internal fun app.factory.ComponentFactory.create(
    launcherView: controls.ButtonSpec,
    dialogView: app.dialog.DialogView,
    navigationState: components.LoaderView,
    presentedState: tech.skot.core.components.presented.SKSnackBarVC,
    couponImage: prompt.ImageWithFallback,
    tapOffer: OnTapOfferFunction,
    couponTitle: String?,
) = createOfferTypeLView(launcherView, dialogView, navigationState, presentedState, couponImage, tapOffer, couponTitle ?: "")

/** Follows [source], as the offer detail listens to its activation state. */
fun <D> components.BaseItem.listen(source: app.cache.DataSource<D>, onChange: (D) -> Unit) = observe(source, onChange)

// The type D discount offer (DiscountOfferScreen) and its parts under the names it gives them.

/** The discount's card: the type C/D/G/S coupon view (activated label, clip button, loader, discount, image, title, colour). */
typealias DiscountOfferContent = CouponOffer

/** The discount's card, as the view injector builds it; the discount and its image are always given for a type D offer. */
internal fun app.factory.ComponentFactory.createDiscountState(
    activatedButton: tech.skot.core.components.SKComponentVC,
    clipButton: tech.skot.core.components.SKComponentVC,
    loader: components.LoaderView,
    discount: Discount2?,
    image: prompt.ImageWithFallback?,
    title: String,
    discountColor: tech.skot.core.view.Color,
) = createCouponItem(activatedButton as controls.ButtonSpec, clipButton as controls.ButtonSpec, loader, discount!!, image!!, title, discountColor)

/** A loader's view under the name the discount offer hands it to its card by. */
val tech.skot.core.components.SKLoader.scope get() = view

/** The discount's clip button's tap. */
typealias ClipAction = LaunchOfferLambda

/** The discount's clip source: the offer fetched by its id, then its clip sent (OfferConnection). */
typealias CouponClipApi = OfferRemoteSource
suspend fun OfferRemoteSource.pullOffer(offerId: String) = fetchOffer(offerId)
suspend fun OfferRemoteSource.pushOffer(clip: clip.OfferClip) = sendOffer(clip)

// The type B offer's zoom (CouponOfferPage) and its parts under the names it gives them.

/** The zoom's two bars' taps and its card's clip tap: each runs the page's current action (onDismiss, which the brd offers' handler sets for the selected offer). */
internal typealias CouponOfferPrimaryClick = DismissCallback
internal typealias CouponOfferSecondaryClick = DismissCallback
internal typealias CouponOfferViewAction = DismissCallback

/** The zoom's follower of the session's BRD offers: it shows the bar that fits the page's offer and sets its current action. */
internal typealias CouponOfferStateObserver = BrdOffersHandler

/** The regular offer's tap: the activation, as the proposal's action runs it too. */
internal typealias OfferTypeBTapContinuation = OfferTypeBZoomActivateCoroutine

/** The zoom's model (OfferTypeBZoomModel) under the names its clips reach it by. */
internal val CouponOfferPage.shoppingListsJob get() = model as OfferTypeBZoomModel
internal val CouponOfferPage.walletSource get() = model as OfferTypeBZoomModel

/**
 * Whether the offer is on the card, as the type B zoom reads it: another clipped BRD offer is proposed
 * for a swap, as the type B detail (OfferBActionCoroutine) asks before clipping.
 */
val fr.valtavik.fidelite.model.models.offers.Offer.isMystery: Boolean get() = clipped

/** The action of the type B zoom's alert that its offer isn't found: the alert closes itself, nothing more is done. */
object ErrorAlertAction : () -> Unit {
    override fun invoke() {}
}

/** Whether the button shows, as the type B zoom sets its two bars. */
var tech.skot.core.components.SKButton.isVisible: Boolean
    get() = view.hidden != true
    @JvmName("setIsVisible") set(value) = setVisible(value)

/** The zoom's card: the clippable coupon (alert, clip and declip buttons, dialog, loader, colour, label, title, amount, unit, clip tap). */
internal fun app.factory.ComponentFactory.couponOffer(
    alert: tech.skot.core.components.presented.SKAlertVC,
    clipButton: tech.skot.core.components.SKComponentVC,
    declipButton: tech.skot.core.components.SKComponentVC,
    dialog: app.dialog.DialogVC,
    loader: components.LoaderPresenter,
    couponColor: tech.skot.core.view.Color,
    couponLabel: String?,
    couponTitle: String,
    discountAmount: String,
    discountUnit: String,
    clipAction: (() -> Unit)?,
) = createClippableCoupon(alert, clipButton as controls.ActionButton, declipButton as controls.ActionButton, dialog, loader, couponColor, couponLabel, couponTitle, discountAmount, discountUnit, clipAction)

/** An alert's and a loader's views under the names the zoom hands them to its card by. */
val tech.skot.core.components.presented.SKAlert.messagesView get() = view
val tech.skot.core.components.SKLoader.navigationView get() = view

/** The offer's discount: its amount and its unit, as the type B zoom and card show them. */
val fr.valtavik.fidelite.model.models.offers.Discount.value: Double get() = nb
val fr.valtavik.fidelite.model.models.offers.Discount.amount: Double get() = nb
val fr.valtavik.fidelite.model.models.offers.Discount.label: String get() = unit

/** The type B card (OfferDetailsViewModel2), as the view injector builds it: the type B coupon view. */
internal fun app.factory.ComponentFactory.offerDetailsContent(
    actionButton: controls.ButtonSpec,
    alert: tech.skot.core.components.presented.SKAlertVC,
    dialog: app.dialog.DialogView,
    disabledButton: controls.ButtonSpec,
    loader: components.LoaderView,
    couponColor: tech.skot.core.view.Color,
    couponSubtitle: String,
    couponTitle: String,
    discountAmount: String,
    discountUnit: String,
    isEnabled: Boolean,
    extra: () -> Unit,
): tech.skot.core.components.SKComponentVC = createOfferTypeBItem(actionButton, alert, dialog, disabledButton, loader, couponColor, couponSubtitle, couponTitle, discountAmount, discountUnit, isEnabled, extra)

/** A dialog's view under the name the type B card hands it to its view by. */
val tech.skot.core.components.presented.SKDialog.events get() = view

/** The type A card (OfferTypeA), as the view injector builds it: the three-button coupon view (alert, clip, declip and disabled buttons, loader, image, and the title that its builders write). */
internal fun app.factory.ComponentFactory.offerTypeAContent(
    alert: tech.skot.core.components.presented.SKAlertVC,
    clipButton: tech.skot.core.components.SKButtonVC,
    deClipButton: tech.skot.core.components.SKButtonVC,
    disabledButton: tech.skot.core.components.SKButtonVC,
    loader: components.LoaderView,
    image: prompt.ImageWithFallback?,
    title: List<(tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit>,
) = createClipCoupon(alert, clipButton, deClipButton, disabledButton, loader, image!!, ArrayList(title.flatMap { tech.skot.core.view.skSpannedString(it) }))

/** The type J offer's content (OfferTypeJScreen), as the view injector builds it: the small offer card; a type J offer always has its image and its uses. */
internal fun app.factory.ComponentFactory.createOfferTypeJState(
    alert: tech.skot.core.components.presented.SKAlertVC,
    bottomLeftLabel: List<tech.skot.core.view.SKSpan>,
    points: List<tech.skot.core.view.SKSpan>?,
    image: prompt.ImageWithFallback?,
    color: tech.skot.core.view.Color,
    uses: OfferLimit?,
    showBadge: Boolean,
    title: List<tech.skot.core.view.SKSpan>,
    topLabel: List<tech.skot.core.view.SKSpan>,
) = createDiscountItem(alert, ArrayList<Any>(bottomLeftLabel), ArrayList<Any>(points ?: emptyList()), image!!, color, uses!!, showBadge, ArrayList<Any>(title), ArrayList<Any>(topLabel))

/** The offer state's view (OfferStateModel), as the view injector builds it: the type L offer's card (loader, two buttons, refresh, colour, background, image). */
internal fun app.factory.ComponentFactory.createOfferScreen(
    loader: components.LoaderView,
    redButton: controls.ButtonSpec,
    whiteButton: controls.ButtonSpec,
    refreshAction: RefreshAction,
    color: tech.skot.core.view.ColorHex?,
    backgroundUrl: String?,
    image: prompt.ImageWithFallback?,
) = getOfferTypeLView2(loader, redButton, whiteButton, refreshAction, color, backgroundUrl, image)

/** A loader's view under the name the offer state hands it to its view by. */
val tech.skot.core.components.SKLoader.value get() = view

/** The type K offer's code screen (offercards.OfferTypeNKNewOffer, the offers' factory's). */
typealias OfferTypeNKNewOffer = offercards.OfferTypeNKNewOffer

/**
 * The code screen as the type N/K clip opens it from an activation: its code and code link; the
 * session and the offer's key give the screen nothing more (it has no background and no offer link).
 */
@Suppress("UNUSED_PARAMETER")
fun OfferTypeNKNewOffer(
    couponImage: prompt.ImageWithFallback,
    connectedState: cybetia.SessionSource,
    activationCode: String?,
    activationLabel: String?,
    offerKey: String?,
) = offercards.OfferTypeNKNewOffer(couponImage, null, activationCode.orEmpty(), activationLabel, null)

/**
 * An offer's uses left and its conditions text, as the type B card (`info.quantity`,
 * `info.conditions`) and zoom (`usage.count`) show them: the offer's remaining uses and its
 * description.
 */
class OfferUses(val count: Int, val conditions: String?) {
    val quantity: Int get() = count
}
val fr.valtavik.fidelite.model.models.offers.Offer.info get() = OfferUses(remainingUse, custom.description)
val fr.valtavik.fidelite.model.models.offers.Offer.usage get() = info

// An activation's answer under the names the type K offer's tap reads it by (OnTapOfferFunction),
// in the order the type N/K clip reads it (activationCode, activationLabel, message).
val fr.valtavik.fidelite.model.models.offers.OfferActivate.url: String? get() = code
val fr.valtavik.fidelite.model.models.offers.OfferActivate.offerId: String? get() = codeLink
val fr.valtavik.fidelite.model.models.offers.OfferActivate.errorCode: String? get() = reason

/** The type P offer's model (OfferTypePModel), its node's model (BaseConnectedNode kind 1), as its add button's coroutine reads it. */
internal val OfferTypePPresenter.activationService get() = model as OfferTypePModel

/** Shows [screen] above the others, as the type A zoom opens the offers after its tap; [animated] isn't played here. */
@Suppress("UNUSED_PARAMETER")
fun components.BaseItem.navigate(screen: components.NavigationHelper, animated: Boolean) = navigate(screen)
