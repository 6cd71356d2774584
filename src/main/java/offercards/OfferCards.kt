// The new offers' cards, one per kind of offer, as the new offers screen stacks them: each builds its
// view with the view injector, its skip button takes the card off the stack and its other buttons
// clip or open the offer.
package offercards

import app.factory.sessionManager
import app.offers.OfferTypeTZoomDeClipSuspend
import cybetia.SessionSource
import prompt.ImageWithFallback
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKLoader
import tech.skot.core.components.presented.SKAlert
import tech.skot.core.components.presented.SKDialog
import tech.skot.core.components.presented.SKSnackBar
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** An offer's discount: its amount and its unit. */
fun DiscountValue(value: String, unit: String) = app.offers.Discount2(unit, value)

/** A visual offer (type L): its picture, its skip button, and a button that opens the offer's details. */
typealias VisualOfferCard = app.offers.OfferPairHolder

/** A partner's offer (type P): clip and skip buttons, and a tap on its picture that opens the offer. */
class PartnerOfferCard(
    logoUrl: String?,
    pictureUrl: String?,
    image: ImageWithFallback,
    onSkip: () -> Unit,
    onClip: () -> Unit,
    onOpen: () -> Unit,
) : components.BaseItem() {
    private val clipButton = SKButton(onTap = onClip)
    private val skipButton = SKButton(onTap = onSkip)
    override val view: SKComponentVC =
        sessionManager.createClipSkipCard(clipButton.view, skipButton.view, image, pictureUrl, onOpen, logoUrl ?: "")
}

/** A themed offer (type T): its clip button, or, while the offer is still to come, a disabled one with its start. */
class ThemedOfferCard(
    image: ImageWithFallback,
    logoUrl: String?,
    availability: Availability,
    label: String?,
    onSkip: () -> Unit,
    onClip: () -> Unit,
    onOpen: () -> Unit,
) : components.BaseItem() {

    /** Whether the offer can be clipped now, or only from its start. */
    sealed class Availability {
        object Available : Availability()
        data class Upcoming(val startLabel: String?) : Availability()
    }

    private val upcoming = availability as? Availability.Upcoming
    private val clipButton = SKButton(onTap = onClip, hidden = upcoming != null)
    private val disabledButton = SKButton(label = upcoming?.startLabel, enabled = false, hidden = upcoming == null)
    private val skipButton = SKButton(onTap = onSkip)
    override val view: SKComponentVC = sessionManager.getOfferTypeTDelegate(
        clipButton.view, disabledButton.view, skipButton.view, image, label ?: logoUrl ?: "", onOpen,
    )
}

/** A product offer (types N and K): its clip button clips it with the loader shown, a failure told in the snack bar. */
class ProductOfferCard(
    connectedState: SessionSource,
    image: ImageWithFallback,
    discountText: String?,
    logoUrl: String?,
    sticker: String?,
    couponId: String,
    couponKey: String,
    type: String?,
    onSkip: () -> Unit,
) : components.BaseItem() {
    private val dialog = SKDialog()
    private val loader = SKLoader()
    private val snackBar = SKSnackBar()
    private val clipButton = SKButton(onTap = {
        launchTask {
            try {
                loader.loading {
                    (connectedState as cybetia.ConnectedState).offersBusiness.offerClip(clip.OfferClip(couponId, couponKey))
                }
                onSkip()
            } catch (e: Exception) {
                snackBar.show(e.message ?: "")
            }
        }
    })
    private val skipButton = SKButton(onTap = onSkip)
    override val view: SKComponentVC = sessionManager.getNewOfferItem(
        clipButton.view, dialog.view, loader.view, skipButton.view, snackBar.view as tech.skot.core.components.presented.d_2,
        image, discountText ?: "",
    )
}

/** A discount offer (types C, D, G and S): its amount in the given colour, clip and skip buttons, a tap that opens it. */
class DiscountOfferCard(
    image: ImageWithFallback,
    logoUrl: String?,
    label: String?,
    discount: app.offers.Discount2,
    discountColor: tech.skot.core.view.Color,
    onSkip: () -> Unit,
    onClip: () -> Unit,
    onOpen: () -> Unit,
) : components.BaseItem() {
    private val alert = SKAlert()
    private val clipButton = SKButton(onTap = onClip)
    private val skipButton = SKButton(onTap = onSkip)
    override val view: SKComponentVC = sessionManager.createClipCouponItem(
        alert.view, clipButton.view, skipButton.view, discount, image, label ?: logoUrl ?: "", discountColor, onOpen,
    )
}

/**
 * A themed offer's zoom (type T): its picture and brand, with a clip button while the offer isn't
 * clipped, an unclip button once it is, or a disabled button with the offer's state label; a clip
 * shows the offer's activation message (the clipped message without one).
 */
class OfferTypeTZoomModel(
    private val connectedState: SessionSource,
    private val offerId: String,
    private val offerKey: String,
    image: ImageWithFallback,
    brand: String,
    link: String?,
    ctaTitle: String?,
    state: State,
    private val activationMessage: String?,
) : components.BaseItem() {
    /** What the zoom offers: its state label (disabled), the unclip (clipped) or the clip (unclipped). */
    sealed class State {
        class LabelState(val label: String) : State()
        object ClippedState : State()
        object UnclippedState : State()

        /** The state after a clip, under the name that the clip (ClipButtonCoroutine4) gives it: the clipped one. */
        companion object {
            val DisabledState: State get() = ClippedState
        }
    }

    /** The states under the name that the unclip (OfferTypeTZoomDeClipSuspend) gives them: back to the unclipped one. */
    object OfferTypeTZoomState {
        val ActiveState: State get() = State.UnclippedState
    }

    private val alert = SKAlert()
    private val loader = SKLoader()
    // The clip sets the offer's flag first, which refreshes the tab's offers and closes this zoom: the clip goes on to the server all the same.
    private val clipButton = SKButton(label = ctaTitle, onTap = { launchSafely(true) { withContext(NonCancellable) { app.offers.ClipButtonCoroutine4(this@OfferTypeTZoomModel, activationMessage, offerId, offerKey) } } })
    private val deClipButton = SKButton(onTap = { launchSafely(true) { OfferTypeTZoomDeClipSuspend(offerId) } })
    private val disabledButton = SKButton(enabled = false)
    override val view: SKComponentVC = sessionManager.createClipCoupon(
        alert.view, clipButton.view, deClipButton.view, disabledButton.view, loader.view, image,
        arrayListOf(tech.skot.core.view.SKSpan(brand)),
    )

    init {
        applyState(state)
    }

    /** Shows the one button that [state] offers. */
    fun applyState(state: State) {
        clipButton.setHidden(state !is State.UnclippedState)
        deClipButton.setHidden(state !is State.ClippedState)
        disabledButton.setHidden(state !is State.LabelState)
        if (state is State.LabelState) disabledButton.setLabel(state.label)
    }

    /** Shows the one button that [state] offers, as the unclip sets it. */
    fun setState(state: State) = applyState(state)

    // The zoom's parts under the names that its first-commit clip and unclip (ClipButtonCoroutine4,
    // OfferTypeTZoomDeClipSuspend) read: the alert that tells their outcome, and the offers' model
    // that clips and unclips (the coupon service's scope).
    val offerDeClipState: SKAlert get() = alert
    val messageManager: SKAlert get() = alert
    val details: app.offers.CouponServiceScope by lazy { di.modelInjector.createCouponServiceScope(coroutineContext, connectedState) }
    val repository: app.offers.CouponServiceScope get() = details
}

/**
 * A code offer's zoom (type K): its picture and code, a button that copies the code, one that opens
 * the offer's page, and, where the offer gives one, the code's own page.
 */
class OfferTypeNKNewOffer(
    image: ImageWithFallback,
    backgroundImage: String?,
    code: String,
    codeLink: String?,
    link: String?,
) : components.BaseItem() {
    private val loader = SKLoader()
    private val snackBar = SKSnackBar()
    private val copyCodeButton = SKButton(onTap = { (view as app.offers.CouponCodeEvents).onOpenUrl(code) })
    private val seeOfferButton = SKButton(hidden = link == null, onTap = { link?.let { (view as app.offers.CouponCodeEvents).onInputSubmitted(it) } })
    override val view: SKComponentVC = sessionManager.coupon(
        copyCodeButton.view, loader.view, seeOfferButton.view, snackBar.view, backgroundImage, image, code, true,
        codeLink?.let { page -> { (view as app.offers.CouponCodeEvents).onInputSubmitted(page) } }, "", codeLink != null,
    )
}
