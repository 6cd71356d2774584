package app.offers

import app.base.BaseItem
import app.offers.SpinWheelScreen as BaseView
import app.base.NavigationState
import app.base.ScreenView
import cybetia.SessionSource
import app.offers.ZoomDialog as TextFormatter
import app.dialog.DialogView
import app.factory.componentFactory
import app.factory.plurals
import app.factory.strings
import styling.HexColor as ColorTier
import tech.skot.core.view.SKSpan as DateValue
import app.format.SegmentBuilder
import logging.AppLogger
import app.logging.Logger
import app.offers.OfferStateModel.OfferState
import app.presenter.OfferPresenterSession
import clip.ClipOfferResult
import clip.OfferClip
import app.base.ScreenView as ItemDelegate
import app.offers.SpinWheelScreen as OfferZoomView

/**
 * The state is fixed at construction, so both the initial action and the tap handling follow it
 * for the presenter's lifetime.
 */
class OfferZoomPresenter(
    connectedState: SessionSource,
    private val clip: OfferClip?,               // Clip data for this offer
    state: OfferState,
    secondaryText: String?,
    primaryText: String?,
    linkArgument: String?,
    colorCode: String?,
    internal val onClipped: () -> Unit

) : OfferPresenterSession(connectedState, 3) {
    private var onEvent: ((String) -> Unit)? = null
    private var busy = false
    private var clipResult: ClipOfferResult? = null
    private val session = connectedState
    internal val state = state
    private val colorCode = colorCode
    internal val logger = Logger("OfferTypeLZoom")
    internal val dialogView = DialogView()
    private val navigationState = NavigationState()
    private val zoomView: ItemDelegate

    override fun screenView(): ScreenView = zoomView
    override fun navigation(): NavigationState = navigationState
    override fun dialogHost(): BaseItem = dialogView

    // ── Build the zoom view and pick its initial action from the offer state ──
    init {
        val listener = ZoomViewListener(this)
        val factory = componentFactory
        val dialogQueue = dialogView.queue
        val navigationEvents = navigationState.events
        // The zoom template gets one link argument. Tapping it runs SegmentTapAction with
        // linkArgument.
        val sections = SegmentBuilder.build(
            strings.zoomTemplate(),
            arrayOf(DateValue.Link(null, null, true, false, SegmentTapAction(this, linkArgument)))
        )
        // A null colorCode gives a null brand identity.
        val brandIdentity = colorCode?.let(::ColorTier)

        zoomView = factory.createZoomView(
            this,
            dialogQueue,
            navigationEvents,
            listener,
            { onZoomTap(this) },
            { onClipResult(this, it) },
            brandIdentity,
            sections,
            primaryText,
            secondaryText
        )

        (zoomView as BaseView).addListener(listener)
        (zoomView as BaseView).setContent((zoomView as OfferZoomView).defaultContent())

        // Only ShowState gets the primary action. Every other state shows the secondary action.
        if (state == OfferState.ShowState) {
            (zoomView as OfferZoomView).showPrimaryAction()
        } else if (state is OfferState.WaitStore || state == OfferState.HideState) {
            (zoomView as OfferZoomView).showSecondaryAction()
        } else if (state == OfferState.RedirectState) {
            (zoomView as OfferZoomView).showSecondaryAction()
        } else if (state is OfferState.ErrorFid) {
            (zoomView as OfferZoomView).showSecondaryAction()
        }
    }

    // ── Show the clip summary popup ──
    internal fun showClipSummary(result: ClipOfferResult) {
        // i is the total used to pick the plural strings. For example, 2 offers and 1 code give 3.
        val i = result.offers.size + result.codes.size
        // If nothing was clipped, no popup is shown.
        if (result.offers.isNotEmpty() || result.codes.isNotEmpty()) {
            TextFormatter.showDialog(
                dialogView,
                ClipSummaryDialog(
                    plurals.summaryTitle(i),
                    plurals.summaryMessage(i)
                ) {
                    dialogView.dismiss()
                    // The dialog is dismissed first, then navigation opens the summary with both
                    // lists.
                    navigateTo(ClipSummarySection(session, this.colorCode, result.offers, result.codes))
                },
                false
            )
        }
    }

    // The presenter's state under the names that the wheel's callbacks read it by: the clip result
    // kept for the next tap, and the tap itself.
    internal var pendingCoupon: ClipOfferResult?
        get() = clipResult
        set(value) { clipResult = value }

    fun handleTap() = onZoomTap(this)

    // The tap coroutine's names for the presenter's parts: the busy flag, the clip's result handler,
    // the wheel, the clip it submits and what submits it.
    internal var isTapped: Boolean
        get() = busy
        set(value) { busy = value }

    internal fun handleCouponState(result: ClipOfferResult?) = onClipResult(this, result)

    internal val viewModelProxy: OfferZoomView get() = zoomView as OfferZoomView

    internal val couponRepository: OfferClip get() = clip!!

    internal val submitter: app.offers.OfferSubmitter = OfferClipper(coroutineContext, connectedState as cybetia.ConnectedState)

    /** The zoom's dialog, under the name that its refresh reads it by. */
    internal val dialogs get() = dialogView

    /** Shows [coupon]'s page in the zoom's dialog. */
    fun showCoupon(coupon: app.offers4.Coupon) =
        dialogView.show(tech.skot.core.components.presented.SKComponentScreen(CouponOfferPage(session, coupon)))

    /** Opens [screen] above the zoom, as its link does. */
    fun openScreen(screen: app.base.NavigationHelper) = navigateTo(screen)

    /** The code-received callback, as the zoom's opener sets it and the tap coroutine calls it. */
    var onCodeReceived: ((String) -> Unit)?
        get() = onEvent
        set(value) { onEvent = value }

    // ── Tap handlers ──
    companion object {
        /** The zoom's tap, as the wheel's retry runs it. */
        fun handleTap(presenter: OfferZoomPresenter) = onZoomTap(presenter)

        private fun onZoomTap(presenter: OfferZoomPresenter) {
            AppLogger.main.log("TAP state=${presenter.state}")
            // Taps are ignored while busy is true.
            if (!presenter.busy) {
                val s = presenter.state
                if (s is OfferState.WaitStore) {
                    // A waiting tap opens the sheet only when the store's draw result is in and
                    // its end date is set. Otherwise it does nothing.
                    if (s.resultLoterieStore) s.couponLrEndDate?.let {
                        TextFormatter.showDialog(
                            presenter.dialogView,
                            DateSheet(it, WaitingLinkAction(presenter)),
                            false
                        )
                    }
                } else if (s is OfferState.ShowState) {
                    // Only ShowState launches ZoomTapCoroutine. Redirect, hide and error taps do
                    // nothing.
                    BaseItem.launchTask(presenter, null, null, false, null, null) {
                        ZoomTapCoroutine(presenter).run()
                    }
                }
            }
        }

        private fun onClipResult(presenter: OfferZoomPresenter, result: ClipOfferResult?) {
            // A returned link takes priority, and its sheet is shown even when offers or codes
            // also came back.
            if (result?.link != null) {
                TextFormatter.showDialog(
                    presenter.dialogView,
                    DateSheet(result.link!!, ClipResultAction(presenter, result)),
                    false
                )
            } else {
                // A null result or two empty lists returns early, so result is non-null at the !!
                // below.
                if ((result?.offers?.isNotEmpty() != true) && (result?.codes?.isNotEmpty() != true)) return
                presenter.showClipSummary(result!!)
            }
        }
    }
}
