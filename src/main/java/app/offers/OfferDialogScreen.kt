package app.offers

import app.transaction.PollingLauncher as ResourceFlow
import app.business.OffersBMImpl
import cybetia.SessionSource
import app.dialog.EventHolder
import app.factory.sessionManager
import app.offers4.BatchEvent
import components.BaseItem as BaseDelegate
import tech.skot.core.components.SKComponentVC as BaseItem
import app.presentation.ItemDelegate
import tech.skot.core.components.SKLoader as ViewBinder

/**
 * Passing type 0 gives this screen the default model. It also makes stop() stop only the primary
 * flow and the scope state.
 */
class OfferDialogScreen(connectedState: SessionSource, dialog: EventHolder, event: BatchEvent?) : OfferScreenBase(connectedState, 0) {

    var dialogHandle: DialogHandle? = null
    val connectedState: SessionSource = connectedState
    val dialog: EventHolder = dialog
    val event: Any? = event
    @get:JvmName("scopeStateValue") val scopeState: ViewBinder = ViewBinder()
    val buttonState: ResourceFlow = ResourceFlow(
        15,
        null,
        null,
        null,
        null,
        TransactionHandler(this)
    )
    /**
     * This reads buttonState and scopeState, so those properties must stay declared above it.
     */
    override val contentState: OfferDialogContent = sessionManager.createDialogState(
        this.buttonState.delegate as ItemDelegate,
        this.scopeState.scope
    )

    init {
        // This cast throws ClassCastException unless the default model is an OffersBMImpl.
        BaseDelegate.m(
            this,
            (this.state as OffersBMImpl).stateFlow(),
            false,
            null,
            OfferDialogObserver(this),
            63
        )
    }

    override fun getPrimaryFlow(): ResourceFlow {
        return this.buttonState
    }

    override fun getScopeState(): ViewBinder {
        return this.scopeState
    }

    override fun getContent(): BaseItem {
        return this.contentState
    }
}

/** The type A offer card's payment mode (PaymentMode), which its status sets and its tap reads; none until the first status. */
typealias DialogHandle = PaymentMode

/** The card's tap, which picks its behaviour from the card's payment mode (OfferStatusAction). */
typealias TransactionHandler = OfferStatusAction

/** The card's view: the type A offer's small card (its action button and loader). */
typealias OfferDialogContent = OfferTypeAItem

/** The card's view, as the view injector builds it from the card's button and loader. */
internal fun app.factory.ComponentFactory.createDialogState(button: tech.skot.core.components.SKComponentVC, loader: components.LoaderView) =
    createOfferTypeAItem(button as controls.ButtonSpec, loader)

/** The card's payment mode, as its tap reads it: none to act on before the first status. */
val OfferDialogScreen.statusOfferTypeA: PaymentMode get() = dialogHandle ?: PaymentMode.NoPayment

// The card under the names that its tap (OfferStatusAction) and the free offer's use
// (OfferTypeAOnTapSuspend) give it, and its parts under theirs: its session, the dialog that it opens
// screens in, its model (an OfferSource) and the event that its clip is tagged with.
typealias AddCbEnrollScreenBinder = OfferDialogScreen
typealias OfferTypeATapSource = OfferDialogScreen
val OfferDialogScreen.session get() = connectedState
val OfferDialogScreen.destination get() = connectedState
val OfferDialogScreen.scrollHost get() = dialog
val OfferDialogScreen.eventHolder get() = dialog
val OfferDialogScreen.repository get() = state
val OfferDialogScreen.url get() = event

/** The payment mode sheet (OfferTypeAZoom), which the card's tap opens for the modes with a subscription. */
typealias PaymentScreen = OfferTypeAZoom

/** The free offer's use ([OfferTypeAOnTapSuspend]) as the work that the card's tap runs in the card. */
fun OfferTypeAOnTapSuspend(owner: OfferDialogScreen, mode: PaymentMode): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { owner.OfferTypeAOnTapSuspend(mode) }

/** The offer clipped through the card's model (OfferSource.loadOffer), as the store offer's use calls it. */
suspend fun OfferSource.some(offerClip: clip.OfferClip) = loadOffer(offerClip)

/** The dialog's screen closed, and [screen] shown in it, as the free offer's use writes it. */
fun EventHolder.clear() = dismiss()
fun EventHolder.push(screen: components.NavigationHelper, animated: Boolean) = show(screen)

/**
 * The type A offer card's status followed (OfferDialogScreen): the card keeps the user's payment mode
 * for its tap and shows that mode's message, with the coupon icon on its button for the two free
 * offer modes; with no type A offer to take, the card shows nothing and its button is hidden.
 */
class OfferDialogObserver(private val screen: OfferDialogScreen) : (PaymentMode) -> Unit {
    override fun invoke(mode: PaymentMode) {
        screen.dialogHandle = mode
        val strings = app.factory.strings
        val card = screen.contentState
        screen.buttonState.setHidden(mode == PaymentMode.NoPayment)
        card.iconButton = if (mode is PaymentMode.GuestPayment || mode is PaymentMode.GuestMemberPayment) app.factory.icons.couponIcon else null
        card.description = when (mode) {
            is PaymentMode.GuestPayment -> strings.guestPaymentMessage
            is PaymentMode.MemberPayment -> strings.memberPaymentMessage
            is PaymentMode.GuestMemberPayment -> strings.guestMemberPaymentMessage
            is PaymentMode.MemberGuestPayment -> strings.memberGuestPaymentMessage
            PaymentMode.NoPayment -> ""
        }
    }
}
