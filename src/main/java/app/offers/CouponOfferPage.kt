/*
 * Builds the page for one coupon offer out of a message manager, navigation state, two button
 * specs and a dialog view. It hands their views, along with values taken from the offer, to the
 * injected couponOffer view. It then observes the OfferTypeBZoomModel state through
 * CouponOfferStateObserver and exposes each child through the overrides that the base class reads.
 */
package app.offers

import app.transaction.PollingLauncher as ButtonSpec
import app.buttonviews.ButtonView
import app.common.formatAmount
import app.core.Component
import app.core.ComponentView
import app.core.NavigationState
import app.dialog.DialogView
import app.dialog.MessageManager
import app.mapping.OfferMapper
import clip.OfferClip as OfferResult
import app.services.viewInjector
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.Offer

class CouponOfferPage(connectedState: SessionSource, offer: Offer) : OfferCompositeBase(connectedState, 0) {

    /**
     * Gives the session passed to the constructor back as a public property.
     */
    val connectedState = connectedState

    internal val offer = offer
    private val contentView = DialogView()
    internal val mainLive = MessageManager()
    internal val subLive = NavigationState()
    /**
     * Both bars are built the same way; only the click handler differs, and each handler gets this
     * page.
     */
    internal val leftBar = ButtonSpec(15, null, null, null, null, CouponOfferPrimaryClick(this))
    internal val rightBar = ButtonSpec(15, null, null, null, null, CouponOfferSecondaryClick(this))
    /**
     * Must stay below the children it reads, because Kotlin runs property initializers in order.
     * The ButtonView casts throw if a bar's buttonView is of another type.
     */
    private val bindings = viewInjector.couponOffer(
        mainLive.messagesView,
        leftBar.buttonView as ButtonView,
        rightBar.buttonView as ButtonView,
        contentView.dialogsView,
        subLive.navigationView,
        OfferMapper.toCouponData(offer),
        offer.usage.count.toString(),
        offer.title,
        formatAmount(offer.discount.value),
        offer.discount.label,
        CouponOfferViewAction(this),
    )
    /**
     * Null until assigned: the clips then go through the page's model, and the bars do nothing until
     * the BRD offers set the page's action.
     */
    var onSuccess: ((OfferResult) -> Unit)? = null
    var onError: ((OfferResult) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    init {
        // Runs after all initializers above. The cast throws if model is not an OfferTypeBZoomModel.
        observe((model as OfferTypeBZoomModel).stateFlow(), false, null, CouponOfferStateObserver(this))
    }

    override val navigation: NavigationState get() = subLive
    override val view: ComponentView get() = bindings
    override val messages: Component get() = mainLive
    override val primaryButton: Component get() = leftBar
    /**
     * Typed as ButtonSpec rather than Component, so callers can reach rightBar's own members.
     */
    override val secondaryButton: ButtonSpec get() = rightBar
    override val dialogs: Component get() = contentView
}
