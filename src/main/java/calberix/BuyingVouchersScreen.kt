/*
 * Drives the basket-advantage voucher step of a checkout: it builds the child presenters, hands
 * their views to one checkout view, and then reacts to delegate flows. One observer combines the
 * clipped offer, the basket advantage and the activable vouchers to pick the banner state and
 * rebuild the voucher list. A second observer combines the vouchers with the basket total to set
 * the continue mode and the button label. The continue button reads that mode when clicked, then
 * either ends the trip or pushes the pay landing screen. Offer zoom popups open through the shared
 * navigator.
 */
package calberix

import app.base.BasePresenter
import app.base.ItemList
import app.base.NavigationHelper
import app.base.NavigationState
import app.core.AppScope
import app.core.combineFlows
import app.factory.analyticsTracker
import app.factory.accountStore
import app.factory.configStore
import app.factory.sessionManager
import app.dialog.AlertSpec
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.actions.ServiceLocator
import app.cache.ObservableState
import app.logging.Logger
import app.deeplink.toSpannableText
import app.offers4.update
import app.sessionapi.CalbeRixLabelItem
import app.sessionapi.CalbeRixBuyingScreen as VoucherItem
import app.calberix.recap.RecapPanierPresenter
import cybetia.SessionProvider
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup as ActionBarPresenter
import app.ui2.ScopedTicker as OfferPopup
import app.ui2.ProductCardSection as OfferZoomItem
import app.offers4.createPromoScreen
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import app.offers.CouponOfferPage as OfferTypeBZoom

class BuyingVouchersScreen(
    val calbeRixState: SessionProvider
) : BuyingVouchersBase<BuyingVouchersDelegate>(calbeRixState) {

    /**
     * Read only when the first observer runs: a non-null value shows the overlay banner when no
     * clipped offer matches, and a change appears on that observer's next emission.
     */
    var pendingOffer: Offer? = null

    val logger = Logger("CalbeRixBuyingVouchersScreen")

    override val actionBar: ActionBarPresenter
    override val endTripCoordinator: MessageManager
    override val continueButton: PollingLauncher
    override val navigator: EventHolder
    override val offerList: ItemList
    override val stateStore: NavigationState
    override val dataStore: NavigationState
    override val basketSummary: RecapPanierPresenter
    override val viewModel: PaymentBarcodeView

    /**
     * Chosen by the second observer from the basket total and voucher activation; NONE is only the
     * initial value until that observer emits.
     */
    enum class ContinueMode {
        PAY_NOW, CONTINUE_NO_BA, CONTINUE, NONE
    }

    val paymentMode: ObservableState<ContinueMode>

    init {
        // Shared by the action bar's left button and the checkout view's back handler, so both
        // leave the screen the same way.
        val closeAction = { NavigationHelper.goBack(this) }
        actionBar = ActionBarPresenter(
            title = analyticsTracker.sgoBa.toSpannableText(),
            leftAction = CardSectionView.TitleAction.TextAction(analyticsTracker.getBackLabel(), closeAction),
            rightAction = CardSectionView.TitleAction.TextAction(analyticsTracker.sgoEndBa, {})
        )
        endTripCoordinator = MessageManager()
        continueButton = PollingLauncher(
            onClick = {
                launchSafely(withLoader = false) {
                    // The mode is read at click time; before the second observer emits it is still
                    // NONE and the click does nothing.
                    when (paymentMode.currentValue()) {
                        ContinueMode.PAY_NOW -> {
                            // The event is tracked after endTrip returns, whatever status it got.
                            endTrip()
                            ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java)
                                .trackEvent("payer_maintenant_BAonly", EventType.CalbeRixEvent, null, null)
                        }
                        ContinueMode.CONTINUE_NO_BA -> {
                            ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java).trackEvent("continuer_sansBA", EventType.CalbeRixEvent, null, null)
                            push(CalbeRixPayLandingScreen(calbeRixState, false))
                        }
                        ContinueMode.CONTINUE -> push(CalbeRixPayLandingScreen(calbeRixState, false))
                        ContinueMode.NONE -> Unit
                    }
                }
            }
        )
        navigator = EventHolder()
        offerList = ItemList()
        stateStore = NavigationState()
        // Both names refer to one NavigationState instance.
        dataStore = stateStore
        basketSummary = RecapPanierPresenter(calbeRixState) {}
        viewModel = sessionManager.createCheckoutView(
            this,
            actionBar.view,
            endTripCoordinator.view,
            continueButton.view,
            navigator.view,
            offerList.view,
            basketSummary.view,
            dataStore.view
        )
        // Assigned after continueButton is built; the click lambda reads it only when clicked,
        // after construction has finished.
        paymentMode = ObservableState(ContinueMode.NONE, null)
        (viewModel as BasePresenter).setOnBack(closeAction)

        observe(
            combineFlows(
                delegate.brdClippedFlow(),
                delegate.basketAdvantageFlow(),
                delegate.activableVouchersFlow()
            )
        ) { (offer, brd, selectedVouchers) ->
            logger.log("brdClipped=${offer}, activableVouchers.size=${selectedVouchers.size}")
            // True only if the offer exists and shares at least one voucher id with the basket's
            // discount codes; e.g. voucherIds [A, B] with discountCodes [B] gives true.
            val clipped = offer != null && offer.voucherIds.any { id -> brd.discountCodes.contains(id) }
            viewModel.setLoading(clipped)
            // Copied to a local so the mutable property can be smart-cast to non-null in the
            // branch below.
            val po = pendingOffer
            // A matching clipped offer takes priority over the pending offer; with neither, no
            // banner state is set.
            val myState = if (clipped) {
                PaymentBarcodeView.ScreenState.ColoredState(
                    accountStore.primaryTier(),
                    OfferSelectAction(this, offer)
                )
            } else if (po != null) {
                PaymentBarcodeView.ScreenState.OverlayState(
                    accountStore.neutralTier(),
                    OfferSelectAction2(this, po)
                )
            } else {
                null
            }

            viewModel.setState(myState)
            val ticketText = configStore.pendingCountLabel(selectedVouchers.size, selectedVouchers.size)
            // Header height follows the banner currently shown
            val amount = when (viewModel.getState()) {
                is PaymentBarcodeView.ScreenState.ColoredState -> 150
                is PaymentBarcodeView.ScreenState.OverlayState -> 75
                null -> 0
            }
            val item = CalbeRixLabelItem(ticketText, amount)
            // Each voucher card gets the same timestamp, taken when this emission is handled, and
            // shares the screen's dialog coordinator and navigator.
            val list = selectedVouchers.map { e ->
                VoucherItem(
                    calbeRixState,
                    e,
                    VoucherPurchaseHandler(this),
                    VoucherPurchaseHandler2(this),
                    kotlinx.datetime.Clock.System.now(),
                    endTripCoordinator,
                    navigator
                )
            }
            val dat = item.wrap(list)
            offerList.update(dat)
        }
        observe(
            combineFlows(delegate.activableVouchersFlow(), delegate.totalAmountFlow())
        ) { (activ, total) ->
            val mode = if (total.toDouble() == 0.0) {
                ContinueMode.PAY_NOW
            } else {
                // No activated voucher: continue without basket advantage
                if (activ.none { it.activated }) ContinueMode.CONTINUE_NO_BA else ContinueMode.CONTINUE
            }
            paymentMode.setValue(mode)
            val button = viewModel.getBarcodeState()
            button.setText(
                when (mode) {
                    ContinueMode.PAY_NOW -> analyticsTracker.sgoBaCtaPaynow
                    ContinueMode.CONTINUE_NO_BA -> analyticsTracker.sgoBaCtaContinue
                    ContinueMode.CONTINUE -> analyticsTracker.sgoBaCtaContinue
                    ContinueMode.NONE -> analyticsTracker.sgoBaCtaContinue
                }
            )
        }
    }

    /**
     * Asks the delegate to end the trip: a KO status shows an error dialog and leaves the screen
     * open, an OK status pushes the success screen with the returned id and then pops this screen,
     * and any other status does nothing.
     */
    private suspend fun endTrip() {
        val status = delegate.endTrip()
        if (status == EndTripStatus.EndTripKO) {
            logger.error("endTrip error")
            endTripCoordinator.showError(
                analyticsTracker.getEndTripErrorTitle(),
                analyticsTracker.getEndTripErrorMessage(),
                AlertSpec.Button(analyticsTracker.getEndTripErrorButton(), null)
            )
        } else if (status is EndTripStatus.EndTripOK) {
            logger.log("endTrip OK")
            push(EndTripSuccessScreen(calbeRixState, status.id))
            NavigationHelper.goBack(this)
        }
    }

    /**
     * Opens the popup only when the promo screen is a product card section; its first child must
     * be a coupon offer page, which gets clip success and error handlers before the popup is shown
     * through the navigator.
     */
    fun openOfferZoom(offer: Offer) {
        val item = offer.createPromoScreen(calbeRixState.connectedState, null, navigator)
        if (item is OfferZoomItem) {
            val zoom = item.children.items[0] as OfferTypeBZoom
            zoom.onSuccess = OpenBrdZoomClipHandler(this)
            zoom.onError = OpenBrdZoomHandler(this)
            navigator.show(OfferPopup(item, true), true, null)
        }
    }
}
