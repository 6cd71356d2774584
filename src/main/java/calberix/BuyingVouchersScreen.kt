package calberix

import app.base.BasePresenter
import app.base.ItemList
import app.base.NavigationHelper
import app.base.NavigationState
import app.colors.ColorTier
import app.core.AppScope
import app.ui2.ScopedTicker
import app.di.Injector
import app.dialog.DialogView
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.actions.ServiceLocator
import app.cache.ObservableState
import app.logging.Logger
import app.offers4.OfferScreenFactory
import app.sessionapi.CalbeRixLabelItem
import app.fidelity.items.VoucherItem
import app.calberix.recap.RecapPanierPresenter
import cybetia.SessionProvider
import cybetia.ConnectedState
import app.text.TextSpec
import app.time.TimeStamp
import app.tracking.AnalyticsSink
import app.transaction.PollingLauncher
import app.ui2.ActionBarButton
import app.ui2.ActionBarPresenter
import app.ui2.OfferPopup
import app.ui2.OfferZoomItem
import com.google.android.gms.internal.ads.nl_2
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.screens.home.coupons.OfferTypeBZoom

/**
 * Lists the vouchers that can be activated for the basket; the continue button acts according to
 * paymentMode, which the observers below keep up to date.
 */
class BuyingVouchersScreen(
    val calbeRixState: SessionProvider
) : ConnectedState<BuyingVouchersDelegate>(calbeRixState) {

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
    override val viewModel: CalbeRixBuyingView

    enum class ContinueMode {
        PAY_NOW, CONTINUE_NO_BA, CONTINUE, NONE
    }

    val paymentMode: ObservableState<ContinueMode>

    init {
        val closeAction = { NavigationHelper.go(this) }
        val buttonTexts = ServiceLocator.buttons
        actionBar = ActionBarPresenter(
            title = TextSpec.of(ServiceLocator.strings.screenTitle()),
            leftButton = ActionBarButton.Style.Text(buttonTexts.back(), null, closeAction),
            rightButton = ActionBarButton.Style.Text(buttonTexts.secondary(), null, {})
        )
        endTripCoordinator = MessageManager()
        continueButton = PollingLauncher(
            onClick = {
                launch(withLoader = false) {
                    // Suspends until the current mode is available; NONE is the starting value and
                    // makes a click do nothing.
                    when (paymentMode.awaitValue(null)) {
                        ContinueMode.PAY_NOW -> {
                            endTrip()
                            // The event is tracked only after endTrip returns, whatever its
                            // status.
                            Injector.get(AppScope.current, AnalyticsSink::class.java)
                                .trackEvent("payer_maintenant_BAonly")
                        }
                        ContinueMode.CONTINUE_NO_BA -> {
                            Injector.get(AppScope.current, AnalyticsSink::class.java).trackEvent("continuer_sansBA")
                            push(PayLandingScreen(calbeRixState, false))
                        }
                        // Same destination as CONTINUE_NO_BA, but no analytics event is sent.
                        ContinueMode.CONTINUE -> push(PayLandingScreen(calbeRixState, false))
                        ContinueMode.NONE -> Unit
                    }
                }
            }
        )
        navigator = EventHolder()
        offerList = ItemList()
        stateStore = NavigationState()
        // Both names refer to one instance, so its view reaches the factory only once, as
        // dataStore.view.
        dataStore = stateStore
        basketSummary = RecapPanierPresenter(calbeRixState) {}
        viewModel = ServiceLocator.factory.createBuyingScreen(
            this,
            actionBar.view,
            endTripCoordinator.view,
            continueButton.view,
            navigator.view,
            offerList.view,
            basketSummary.view,
            dataStore.view
        )
        // Stays NONE until the totals observer first emits, so early clicks are ignored.
        paymentMode = ObservableState(ContinueMode.NONE, null)
        (viewModel as BasePresenter<*>).bind(closeAction)

        observe(
            ScopedTicker.combine(
                delegate.brdClippedFlow(),
                delegate.basketAdvantageFlow(),
                delegate.activableVouchersFlow()
            )
        ) { (offer, brd, selectedVouchers) ->
            logger.log("brdClipped=${offer}, activableVouchers.size=${selectedVouchers.size}")
            // Clipped only when an offer exists and at least one of its voucher ids is among
            // brd.discountCodes.
            val clipped = offer != null && offer.voucherIds.any { id -> brd.discountCodes.contains(id) }
            viewModel.setLoading(clipped)
            // The property is a var, so a local copy is needed for the null check and smart cast.
            val po = pendingOffer
            // A clipped offer takes priority over a pending one; with neither, no banner is shown.
            val myState = if (clipped) {
                CalbeRixBuyingView.ChallengeState.ColoredState(
                    offer?.let { ColorTier.fromOffer(it) } ?: ServiceLocator.theme.color(),
                    OfferSelectAction(this, offer)
                )
            } else if (po != null) {
                CalbeRixBuyingView.ChallengeState.OverlayState(
                    ServiceLocator.theme.color(),
                    OfferSelectAction2(this, po)
                )
            } else {
                null
            }

            viewModel.setState(myState)
            val ticketText = ServiceLocator.quantities.count(selectedVouchers.size)
            // Header height follows the banner currently shown
            val amount = when (viewModel.getState()) {
                is CalbeRixBuyingView.ChallengeState.ColoredState -> 150
                is CalbeRixBuyingView.ChallengeState.OverlayState -> 75
                null -> 0
            }
            val item = CalbeRixLabelItem(ticketText, amount)
            // Every voucher row shares this screen's endTripCoordinator and navigator, so its
            // dialogs and popups show here.
            val list = selectedVouchers.map { e ->
                VoucherItem(
                    calbeRixState,
                    e,
                    VoucherPrimaryAction(this),
                    VoucherSecondaryAction(this),
                    TimeStamp(nl_2.b("systemUTC().instant()")),
                    endTripCoordinator,
                    navigator
                )
            }
            val dat = item.wrap(list)
            offerList.update(dat)
        }
        observe(
            ScopedTicker.combine(delegate.activableVouchersFlow(), delegate.totalAmountFlow())
        ) { (activ, total) ->
            val mode = if (total.toDouble() == 0.0) {
                ContinueMode.PAY_NOW
            } else {
                // No activated voucher: continue without basket advantage
                if (activ.none { it.activated }) ContinueMode.CONTINUE_NO_BA else ContinueMode.CONTINUE
            }
            // Set before the label so the click handler sees the mode whose text is displayed.
            paymentMode.setValue(mode)
            val button = viewModel.continueButton()
            button.setText(
                when (mode) {
                    ContinueMode.PAY_NOW -> ServiceLocator.strings.payNow()
                    ContinueMode.CONTINUE_NO_BA -> ServiceLocator.strings.continueNoBa()
                    ContinueMode.CONTINUE -> ServiceLocator.strings.continueText()
                    // The mode computed above is never NONE; this branch only keeps the when
                    // exhaustive.
                    ContinueMode.NONE -> ServiceLocator.strings.continueNoBa()
                }
            )
        }
    }

    /**
     * On KO an error dialog is shown and the screen stays. On OK the success screen is opened with
     * the trip id. Any other status does nothing.
     */
    private suspend fun endTrip() {
        val status = delegate.endTrip()
        if (status == EndTripStatus.EndTripKO) {
            logger.error("endTrip error")
            val strings = ServiceLocator.strings
            endTripCoordinator.show(
                strings.endTripErrorTitle(),
                strings.endTripErrorMessage(),
                button = DialogView.Button(strings.endTripErrorButton(), null)
            )
        } else if (status is EndTripStatus.EndTripOK) {
            logger.log("endTrip OK")
            // The success screen is pushed before navigating away from this one.
            push(EndTripSuccessScreen(calbeRixState, status.id))
            NavigationHelper.go(this)
        }
    }

    fun openOfferZoom(offer: Offer) {
        val item = OfferScreenFactory.create(offer, calbeRixState.context(), null, navigator)
        if (item is OfferZoomItem) {
            // Assumes the first section item is an OfferTypeBZoom; any other type makes the cast
            // throw.
            val zoom = item.section.items[0] as OfferTypeBZoom
            zoom.primaryAction = OfferZoomPrimaryAction(this)
            zoom.secondaryAction = OfferZoomSecondaryAction(this)
            // A popup opens only when the factory returns an OfferZoomItem.
            navigator.show(OfferPopup(item, true), true, null)
        }
    }
}
