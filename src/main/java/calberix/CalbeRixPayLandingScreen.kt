/*
 * Drives the pay landing screen. It builds the UI components, hands them to
 * sessionManager.createScreen, and then keeps them in step through observers on the model's flows.
 * Loyalty amount, basket cost and fidelity card produce cagnotteState and the two amounts. Card
 * and cart flows enable the card summary, and limits, payment mode and selected card produce
 * pay4xState. A last observer joins all of these to set the pay button's message and enabled flag,
 * and the button's confirm handler routes by cagnotteState and cagnotteChecked. Request polling,
 * optionally started from init, ends in endTrip or an error dialog.
 */
package calberix

import account.ExpressStateBase
import app.cache.ObservableState
import cache.loadIfExpired
import payment.popin.ConnectedPopin
import payment.popin.PaymentTypePopin
import payment.popin.PaymentBarCodeGenerator as PinStateHolder
import payment.popin.SetAddressPopin
import app.brirorix.cardselect.CardSummaryPresenter
import app.casino.checkitem.CheckItemFactory as CheckItem
import cybetia.SessionProvider
import core.BaseItem
import core.ItemDelegate
import core.NavigationState
import core.dismiss
import app.dialog.AlertSpec
import app.dialog.EventHolder
import app.dialog.MessageManager
import factory.accountStore
import factory.analyticsTracker
import factory.cacheStore
import factory.sessionManager
import flows.combine2
import flows.combine3
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import kotlinx.coroutines.delay
import logging.AppLogger
import logging.Logger2
import app.payment.AddCbFormScreen
import app.payment.PaymentFeePresenter
import app.payment.CheckCbCodeScreen as PinScreen
import app.checkout.PollingStatus
import app.calberix.recap.RecapPanierPresenter
import calberix.CalbeRixPayLandingScreen.CagnotteState.*
import calberix.CalbeRixPayLandingScreen.Pay4xState.*
import tech.skot.core.view.skSpannedString
import tech.skot.core.components.presented.a_2
import app.transaction.PollingLauncher
import utils.formatCasinoPrice
import app.deeplink.nullIfEmpty
import utils.parseAmount
import utils.toSpannableText
import app.ui2.ButtonBarSection
import app.ui2.ButtonView
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import kotlin.time.Duration.Companion.seconds

/**
 * Passes kind 13 to ExpressStateBase; pollOnStart decides whether init launches startPolling after
 * all observers are registered.
 */
class CalbeRixPayLandingScreen(
    val calbeRixState: SessionProvider,
    private val pollOnStart: Boolean
) : ExpressStateBase(calbeRixState, 13){
    /**
     * Set from service.isLoyaltyEnabled() inside a coroutine launched in init, so any observer run
     * before that coroutine finishes reads false. It gates the mode bar, the 4x popin and the
     * vouchers view's visibility.
     */
    var paymentOptionsAvailable = false
    val log = Logger2("CalbeRixPayLandingScreen")

    /** The pay landing's model (kind 13 of the base). */
    override val service get() = super.service as CalbeRixPayLandingScreenModel
    /**
     * Written only by the 4x observer. INVISIBLE means direct mode or no options, UNAVAILABLE
     * means no cb4x limits, DISABLED means the selected card lacks P4X, AMAX and AMIN mean the
     * total is outside the limits, and OK means it is inside them. UNDEFINED is only the initial
     * value. Only INVISIBLE and OK let the card path enable the pay button.
     */
    enum class Pay4xState {
        SGO_4X_UNAVAILABLE,
        SGO_4X_DISABLED,
        SGO_4X_AMAX,
        SGO_4X_AMIN,
        SGO_4X_OK,
        SGO_4X_INVISIBLE,
        SGO_4X_UNDEFINED
    }
    /**
     * Derived from the loyalty amount against the amount to pay: NO when the balance is zero or
     * less, NOT_ENOUGH when it is below the amount, FULL when it is equal or above. UNDEFINED
     * holds until the first emission, and the confirm handler does nothing in that state.
     */
    enum class CagnotteState {
        SGO_PAY_NO_CAGNOTTE,
        SGO_PAY_CAGNOTTE_NOT_ENOUGH,
        SGO_PAY_CAGNOTTE_FULL,
        SGO_PAY_UNDEFINED
    }

    /**
     * Shared by the top bar icon and the back handler set in init, so both close the screen the
     * same way.
     */
    internal val endTripAction = { dismiss() }
    internal val topBar = TitledPopup(
        title = analyticsTracker.getTopBarTitle().toSpannableText(),
        action = CardSectionView.TitleAction.IconAction(cacheStore.sessionToken, null, endTripAction)
    )
    val dialogs = MessageManager()
    private val snackbar = a_2()
    val modalNavigator = EventHolder()
    private val navigation = NavigationState()
    /**
     * Basket total including vouchers, written by the loyalty observer. amountToPayWithCagnotte
     * below is the share of it that the balance can cover.
     */
    private val amountToPay = ObservableState(0.0, null)
    val amountToPayWithCagnotte = ObservableState(0.0, null)
    val pinState = PinStateHolder()
    /**
     * The confirm handler reads cagnotteState and cagnotteChecked at tap time, not from an
     * observer snapshot. An unchecked balance in either the partial or the full case falls back to
     * payOrConfirm, exactly as when there is no balance.
     */
    private val loadingState = PollingLauncher(onConfirm = {
        log.info("pay in state: ${cagnotteState.currentValue()}")
        when (cagnotteState.currentValue()) {
            SGO_PAY_NO_CAGNOTTE -> payOrConfirm()
            SGO_PAY_CAGNOTTE_NOT_ENOUGH -> if (cagnotteChecked.currentValue()) {
                // A ticked partial balance is handled by PayButtonJackpotJob, which receives the
                // whole screen.
                launch { PayButtonJackpotJob(this@CalbeRixPayLandingScreen).run() }
            } else {
                payOrConfirm()
            }
            SGO_PAY_CAGNOTTE_FULL -> if (cagnotteChecked.currentValue()) {
                // A ticked balance that covers the total goes to PayButtonLoyaltyPayJob instead of
                // the card flow.
                launch { PayButtonLoyaltyPayJob(this@CalbeRixPayLandingScreen).run() }
            } else {
                payOrConfirm()
            }
            SGO_PAY_UNDEFINED -> {}
        }
    })
    /**
     * Loop guard that startPolling checks between requests. The no-return action of the end-trip
     * error dialog sets it back to true.
     */
    private var polling = true
    private val cagnotteSection = CagnotteSection(null, false, onTooltip = {
        navigate(AddCbFormScreen(calbeRixState.events, this))
    })
    private val recap = RecapPanierPresenter(calbeRixState) { }
    private val cardSummary = CardSummaryPresenter(
        onTap = { launch { SelectCbCardCoroutine(this@CalbeRixPayLandingScreen).run() } })
    private val cagnotteState = ObservableState(SGO_PAY_UNDEFINED, null)
    val cagnotteChecked = ObservableState(false, null)
    /**
     * The checkbox writes straight into cagnotteChecked, which both the state observer and the pay
     * button observer combine. The right icon only opens an alert.
     */
    private val cagnotteInput = CheckItem(
        label = analyticsTracker.getCagnotteLabel().toSpannableText(),
        icon = cacheStore.infoIcon(),
        onRightIconTap = { dialogs.showAlert(
            title = analyticsTracker.getGenericErrorTitle(),
            message = analyticsTracker.getGenericErrorMessage()) },
        behavior = CheckItem.Behavior.CheckBox { cagnotteChecked.setValue(it) }
    )
    /**
     * Read at tap time by payOrConfirm and combined into the pay button observer.
     */
    private val pay4xState = ObservableState(Pay4xState.SGO_4X_UNDEFINED, null)


    /**
     * Starts as Direct, which matches the primary style passed to the button bar. Later it changes
     * only through changePaymentMode.
     */
    val paymentMode = ObservableState<LyfPaymentMode>(
        LyfPaymentMode.Direct, null)
    private val paymentModeSelector = ButtonBarSection(
        analyticsTracker.getPaymentModeTitle(), "",
        analyticsTracker.getPaymentModeSubtitle(),
        { button ->
            // The first button pays at once, the third in instalments.
            when (button) {
                ButtonView.Button.Direct -> this changePaymentMode LyfPaymentMode.Direct
                ButtonView.Button.Differed -> this changePaymentMode LyfPaymentMode.Split
                else -> Unit
            }
        },
        true, ButtonView.ButtonStyle.PrimaryStyle.INSTANCE, 0
    )
    /**
     * Writing the mode re-runs the 4x observer, which combines paymentMode. The bar is then
     * restyled: Split gets the tertiary style, and Direct or any other mode gets the primary
     * style.
     */
    private infix fun changePaymentMode(mode: LyfPaymentMode) {
        log.info("changePaymentMode: $mode")
        paymentMode.setValue(mode)
        val style = when (mode) {
            LyfPaymentMode.Direct -> ButtonView.ButtonStyle.PrimaryStyle.INSTANCE
            LyfPaymentMode.Split -> ButtonView.ButtonStyle.TertiaryStyle.INSTANCE
            else -> ButtonView.ButtonStyle.PrimaryStyle.INSTANCE
        }
        paymentModeSelector.buttonsNode.setButtonStyle(style)
    }


    /**
     * Calls processRequest once, then again every 5 seconds while it reports pending and polling
     * stays true. Example: pending, pending, OK makes three requests with 10 seconds of waiting,
     * then shows the snackbar, waits 3 seconds more and runs endTrip. Rejected and error both end
     * in showEndTripError. Any other final status, such as pending left when polling is false,
     * does nothing.
     */
    internal suspend fun startPolling() {
        log.info("startPolling")
        var status = service.processRequest()
        while (status == PollingStatus.POLLING_PENDING && polling) {
            delay(5.seconds)
            status = service.processRequest()
        }
        if (status == PollingStatus.POLLING_REJECTED){
            log.error("polling rejected error")
            showEndTripError()
        }
        if (status == PollingStatus.POLLING_ERROR){
            log.error("polling error")
            showEndTripError()
        }

        if (status == PollingStatus.POLLING_OK) {
            snackbar.w(
                analyticsTracker.getPollingSuccessMessage(), null, null, null, null,
                accountStore.successBackgroundColor,
                accountStore.successTextColor, true)
            // The 3-second pause lets the success snackbar show before endTrip navigates away and
            // dismisses this screen.
            delay(3.seconds)
            endTrip()
        }
    }

    /**
     * Each enabled state set by the 4x observer maps to one action. Default-card (no cb4x limits)
     * launches WhyP4xUnavailableLoader, secondary-card (card lacks P4X) launches
     * ChipActivateP4xLoader, and disabled (total within limits) opens the fee presenter. The limit
     * and hidden states reach else, which logs an IllegalStateException instead of throwing it.
     */
    private val paymentTypePopin  = PaymentTypePopin(
        accountStore.popinBackgroundColor,
        accountStore.popinTextColor,
        onClick = {
            when (it){
                PaymentTypePopin.PaymentTypeState.EnabledState.DefaultCardState ->
                    launch { WhyP4xUnavailableLoader(this@CalbeRixPayLandingScreen)() }
                PaymentTypePopin.PaymentTypeState.EnabledState.SecondaryCardState ->
                    launch { ChipActivateP4xLoader(this@CalbeRixPayLandingScreen)() }
                PaymentTypePopin.PaymentTypeState.EnabledState.DisabledState -> navigate(
                    PaymentFeePresenter(calbeRixState.events, false))
                else -> AppLogger.instance.logError(null, IllegalStateException("no action for $it"))
            }
        }
    )

    /**
     * Every component is handed over in one call. The returned view is also driven directly by the
     * observers through error, visibility, progress, message and button-enabled calls.
     */
    private val vouchersView = sessionManager.createScreen(
        this,
        topBar.titleBar,
        cagnotteSection.popin,
        dialogs.view,
        paymentModeSelector.buttonsNode,
        modalNavigator.view,
        paymentTypePopin.view,
        loadingState.view,
        navigation.view,
        pinState.barcodeView,
        recap.view,
        cardSummary.tabDelegate,
        cagnotteInput.proxy,
        snackbar.f,
        analyticsTracker.getFooter()
    )


    init {
        vouchersView.setOnBack(endTripAction)
        // Loads the loyalty flag and then the min/max limits. The 4x observer combines
        // minMaxPayment, so anything this load publishes re-runs it.
        launch {
            paymentOptionsAvailable = service.isLoyaltyEnabled()
            service.minMaxPayment.loadIfExpired()
            with(cagnotteSection) {
                holder.view.run {
                    setEnabled(paymentOptionsAvailable)
                    setAutoRenew(paymentOptionsAvailable)
                }
            }
            // Without options, the mode bar, the 4x popin and the view's button are switched off
            // here. The cagnotte state observer calls setButtonsVisible(true) on each of its runs,
            // so the bar is shown again whenever that observer runs later.
            if(!paymentOptionsAvailable) {
                log.info("arePaymentOptionsAvailable NO !")
                paymentModeSelector.setButtonsVisible(false)
                paymentTypePopin.applyState(PaymentTypePopin.PaymentTypeState.HiddenState)
                vouchersView.setButtonEnabled(false)
            }
        }

        // Stays disabled until the card observer sees a valid card.
        cardSummary.tabDelegate.isEnabled = false
        // Starts with an empty sub-label until the first loyalty emission supplies the real one.
        cagnotteInput.proxy.setSubLabel(skSpannedString { })

        // Recomputes both amounts, the sub-label and cagnotteState whenever the loyalty amount,
        // the basket or the fidelity card changes.
        observe(
            combine3(
                service.loyaltyEvents,
                service.paymentEvents,
                service.observeFidelityCard()
            )
        ) {
            val (loyaltyAmount, basketAdvantage, fidelityCard) = it
            log.info("basketAdvantage=${basketAdvantage}")
            log.info("loyaltyAmount=${loyaltyAmount}")
            amountToPay.setValue(basketAdvantage.totalCostWithVouchersToo)
            log.info("amountToPay=${amountToPay.currentValue()}")
            // Takes the smaller of total and balance. Example: 30.0 to pay with a balance of 12.5
            // gives 12.5, and with 40.0 it gives 30.0, so the covered share never exceeds the
            // total.
            amountToPayWithCagnotte.setValue(
                if (amountToPay.currentValue() > loyaltyAmount) loyaltyAmount else  amountToPay.currentValue())
            log.info("amountToPayWithCagnotte=${amountToPayWithCagnotte.currentValue()}")
            cagnotteInput.proxy.setSubLabel(
                skSpannedString(CagnotteLabelBuilder(fidelityCard, this@CalbeRixPayLandingScreen)))

            // For a zero or negative balance, the sub-label set just above is replaced. Example
            // with 30.0 to pay: a balance of 0.0 gives NO, 12.5 gives NOT_ENOUGH, and 30.0 or 40.0
            // gives FULL.
            cagnotteState.setValue(
                if (loyaltyAmount <= 0.0) {
                    cagnotteInput.proxy.setSubLabel(skSpannedString(NoCagnotteLabelBuilder))
                    SGO_PAY_NO_CAGNOTTE
                }
                else if (loyaltyAmount < amountToPay.currentValue()) SGO_PAY_CAGNOTTE_NOT_ENOUGH
                else SGO_PAY_CAGNOTTE_FULL
            )
        }

        // Maps the state and the checkbox to the checkbox's enabled and checked flags, the card
        // summary's enabled flag, and the view's progress and message. The card observer also
        // writes cardSummary.tabDelegate.isEnabled, so the flag reflects whichever of the two ran
        // last.
        observe(cagnotteState.combine2(cagnotteChecked)) {
            val (currentCagnotteState, cagnotteChecked) = it
            log.info("currentCagnotteState=$currentCagnotteState, cagnotteChecked=$cagnotteChecked")
            paymentModeSelector.setButtonsVisible(true)
            val summary = cardSummary
            val cagnotteItem = cagnotteInput
            val screenView = vouchersView

            when (currentCagnotteState) {
                SGO_PAY_NO_CAGNOTTE -> {
                    cagnotteItem.setItemEnabled(false)
                    // Forces the box unchecked on screen; this block itself never writes
                    // cagnotteChecked.
                    cagnotteItem.setChecked(false)
                    summary.tabDelegate.isEnabled = true
                    screenView.showProgress(true)
                    screenView.showMessage(null)
                }
                SGO_PAY_CAGNOTTE_NOT_ENOUGH -> {
                    cagnotteItem.setItemEnabled(true)
                    cagnotteItem.setChecked(cagnotteChecked)
                    summary.tabDelegate.isEnabled = true
                    screenView.showProgress(true)
                    screenView.showMessage(null)
                }
                SGO_PAY_CAGNOTTE_FULL -> {
                    cagnotteItem.setItemEnabled(true)
                    screenView.setVisible(false)
                    // Only a ticked full balance disables the card summary and shows the
                    // full-coverage message in place of progress.
                    if (cagnotteChecked) {
                        cagnotteItem.setChecked(true)
                        summary.tabDelegate.isEnabled = false
                        screenView.showProgress(false)
                        screenView.showMessage(analyticsTracker.getCagnotteFullMessage())
                    } else {
                        cagnotteItem.setChecked(false)
                        summary.tabDelegate.isEnabled = true
                        screenView.showProgress(true)
                        screenView.showMessage(null)
                    }
                }
                // Before the first loyalty emission, nothing can be ticked and the card summary
                // stays disabled.
                SGO_PAY_UNDEFINED -> {
                    cagnotteItem.setItemEnabled(false)
                    cagnotteItem.setChecked(false)
                    summary.tabDelegate.isEnabled = false
                    screenView.showProgress(true)
                    screenView.showMessage(null)
                }
            }
        }

        // Runs on every user info or card emission, so the address popin is shown again on each
        // run where the condition holds.
        observe(
            service.observeUserInfos().combine2(service.observeCards())
        ) {
            val (userInfos, validatedCards) = it
            log.info("validatedCards=$validatedCards")
            // The popin is shown when a user detail is missing and a validated card exists
            val showPopin = if (userInfos.lastName?.nullIfEmpty() != null && userInfos.firstName?.nullIfEmpty() != null
                && userInfos.postalAddress?.nullIfEmpty() != null
            ) {
                false
            } else {
                // Only a null card list keeps the popin hidden; an empty list still counts as
                // present.
                validatedCards != null
            }
            if (showPopin) {
                val addressPopin = SetAddressPopin(
                    calbeRixState.events,
                    AddressPopinCallback(this@CalbeRixPayLandingScreen)
                )
                modalNavigator.show(addressPopin, false)
            }
        }

        // Kept in a variable because it is observed below and also combined into the pay button
        // observer.
        val cardInputs = combine3(
            service.observeCards(),
            service.observeFidelityCard(),
            service.observeCartStatus(),
        )

        observe(cardInputs) {

            val (payments, fidelity, cartStatus) = it
            log.info("cbInputs: selectedPaymentCard=$cartStatus")
            // A null cart status leaves the summary bound to whatever card it last received.
            if (cartStatus == null) {
                log.info("NO selected CB card")
            } else {
                cardSummary.bindCard(
                    cartStatus,
                    fidelity
                )
            }

            // Only null counts as having no card; an empty list takes the false branch.
            val noCard = payments == null
            when (noCard) {
                true -> {
                    log.info("no valid CB")
                    vouchersView.showError(true)
                    vouchersView.setVisible(false)
                    cagnotteSection.popin.setVisible(true)
                    cardSummary.tabDelegate.isEnabled = false
                }
                false -> {
                    log.info("a valid CB is available")
                    vouchersView.showError(false)
                    // The view is shown only if paymentOptionsAvailable was already true when this
                    // emission ran.
                    vouchersView.setVisible(paymentOptionsAvailable)
                    cagnotteSection.popin.setVisible(false)
                    cardSummary.tabDelegate.isEnabled = true
                }
            }
        }

        // Recomputes pay4xState and the 4x popin when the limits, the payment mode, the basket or
        // the selected card changes.
        observe(
            combine3(
                service.minMaxPayment.combine2(paymentMode),
                service.paymentEvents,
                service.observeCartStatus()
            )
        ) {
            val (options, basketAdvantage, selectedPaymentCard) = it
            val (minMax, paymentMode) = options
            log.debug("P4X : minMax=${minMax}, paymentMode=${paymentMode}, selectedPaymentCard=${selectedPaymentCard}")
            // Direct mode or missing options skip every limit check, hide the popin and disable
            // the view's button.
            val key = when (paymentMode == LyfPaymentMode.Direct || !paymentOptionsAvailable) {
                true -> {
                    paymentTypePopin.applyState(PaymentTypePopin.PaymentTypeState.HiddenState)
                    vouchersView.setButtonEnabled(false)
                    Pay4xState.SGO_4X_INVISIBLE
                }
                false -> {
                    vouchersView.setButtonEnabled(true)
                    when {
                        minMax?.cb4x == null -> {
                            paymentTypePopin.applyState(PaymentTypePopin.PaymentTypeState.EnabledState.DefaultCardState)
                            Pay4xState.SGO_4X_UNAVAILABLE
                        }
                        !(selectedPaymentCard?.paymentOptions ?: emptyList()).contains(LyfPaymentOption.P4X) -> {
                            paymentTypePopin.applyState(PaymentTypePopin.PaymentTypeState.EnabledState.SecondaryCardState)
                            Pay4xState.SGO_4X_DISABLED
                        }
                        // Compares the discounted total, parsed with a 0.0 fallback, against the
                        // limits. The pay button message uses totalCostWithVouchersToo instead.
                        // Example with limits 50.0 to 3000.0: a total of 3200.0 gives AMAX, 30.0
                        // gives AMIN and 120.0 gives OK. A missing max counts as 0.0, so any
                        // positive total then gives AMAX.
                        basketAdvantage.totalCostWithDiscount.parseAmount(0.0) > minMax.cb4x?.max ?: 0.0 ->
                            {
                                paymentTypePopin.applyState(PaymentTypePopin.PaymentTypeState.EnabledState.MaxLimitState(minMax.cb4x?.max ?: 0.0))
                                Pay4xState.SGO_4X_AMAX
                            }

                        basketAdvantage.totalCostWithDiscount.parseAmount(0.0) < minMax.cb4x?.min ?: 0.0 ->
                            {
                                paymentTypePopin.applyState(PaymentTypePopin.PaymentTypeState.EnabledState.MinLimitState(minMax.cb4x?.min ?: 0.0))
                                Pay4xState.SGO_4X_AMIN
                            }
                        else -> {
                            paymentTypePopin.applyState(PaymentTypePopin.PaymentTypeState.EnabledState.DisabledState)
                            Pay4xState.SGO_4X_OK
                        }
                    }
                }
            }
            // Published last so that the pay button observer and payOrConfirm read the state
            // matching the popin just applied.
            pay4xState.setValue(key)
            log.info("scanExP4xState=${pay4xState.currentValue()}")
        }

        observe(
            combine3(
                cagnotteChecked.combine2(cardInputs),
                pay4xState.combine2(cagnotteState),
                amountToPay.combine2(amountToPayWithCagnotte)
        )
        ) {
            // The card inputs are ignored here. They are combined only so that a card change
            // re-runs this block, because cbOk reads the card summary's enabled state
            // directly.
            val (cagnotteChecked, _) = it.first
            val (pay4xState, cagnotteState) = it.second
            val (amountToPay, amountToPayWithCagnotte) = it.third
            // Example: 30.0 to pay with 12.5 covered and the box ticked leaves 17.5, and unticked
            // leaves 30.0. Ticked with a full balance leaves 0.0, which selects the no-amount
            // message.
            val finalAmount = if (cagnotteChecked) (amountToPay - amountToPayWithCagnotte) else amountToPay
            loadingState.setMessage(
                when {
                    finalAmount == 0.0 -> analyticsTracker.getNoAmountMessage()
                    // INVISIBLE, meaning direct mode or no options, uses the with-fee format;
                    // every other 4x state uses the plain format.
                    pay4xState == Pay4xState.SGO_4X_INVISIBLE -> analyticsTracker.getAmountWithFeeFormat()
                        .format(finalAmount.formatCasinoPrice())
                    else -> analyticsTracker.getAmountFormat().format(finalAmount.formatCasinoPrice())
                }
            )

            // Balance path: the item is enabled, ticked, and not a partial balance. Example: a
            // ticked NOT_ENOUGH gives false, so the card path must hold, while a ticked FULL gives
            // true whatever the card or 4x state.
            val cagnotteOk = cagnotteInput.proxy.isEnabled()
                    && cagnotteChecked && cagnotteState != SGO_PAY_CAGNOTTE_NOT_ENOUGH
            val cbOk = cardSummary.tabDelegate.isEnabled
            // The card path also needs 4x to be hidden or within limits; AMAX, AMIN, DISABLED,
            // UNAVAILABLE and UNDEFINED block it.
            val p4xOk = (pay4xState == Pay4xState.SGO_4X_INVISIBLE || pay4xState == Pay4xState.SGO_4X_OK)
            log.info("payButton: cagnotteOk=$cagnotteOk || (cbOk=$cbOk && p4xOk=$p4xOk), isCagnotteChecked =$cagnotteChecked")
            loadingState.setPayEnabled(cagnotteOk || (cbOk && p4xOk))
        }

        // Runs in its own coroutine, so the 5-second waits in startPolling do not hold up init.
        launch{
            if (pollOnStart) startPolling()
        }
    }


    /**
     * Reached from the confirm handler whenever the balance is not used. When 4x is within limits,
     * a confirmation popin is shown whose two actions receive this screen. Any other state,
     * including INVISIBLE in direct mode, goes straight to PIN entry with a null mode.
     */
    fun payOrConfirm(){
        when(pay4xState.currentValue()) {
            SGO_4X_OK -> {
                val p4xPopin = ConnectedPopin(
                    calbeRixState.events,
                    P4xPopinConfirmAction(this),
                    CancelPaymentAction(this)
                )
                modalNavigator.show(p4xPopin, false)
            }
            else -> showPinInput(null)
        }
    }

    /**
     * Opens the PIN screen; each entered PIN launches PayWithCbCoroutine with the given mode and
     * this screen.
     */
    fun showPinInput(mode: LyfPaymentMode?)  {
        return navigate(PinScreen(calbeRixState.events,
            null,
            analyticsTracker.getPinLabel()) { pin -> launch { PayWithCbCoroutine(mode, this@CalbeRixPayLandingScreen, pin).run() } })
    }

    /**
     * Asks the model for the trip end status. KO shows a one-button error alert and keeps the
     * screen open. OK carries the barcode that the next screen receives.
     */
    suspend fun endTrip() {
        when (val status = service.fetchEndTripStatus()) {
            EndTripStatus.EndTripKO -> {
                log.error("endTrip error")
                dialogs.showAlert(
                    title = analyticsTracker.getEndTripErrorTitle(),
                    message = analyticsTracker.getEndTripErrorMessage(),
                    onPrimaryAction = AlertSpec.ErrorAction(analyticsTracker.getEndTripErrorButton(), null)
                )
            }
            is EndTripStatus.EndTripOK -> {
                log.info("endTrip OK")
                // Navigates to the card payment status with the trip's barcode, then dismisses this
                // screen so back does not return to payment.
                navigate(
                    CbStatusPresenter(
                        calbeRixState,
                        status.barcode
                    )
                )
                dismiss()
            }
        }
    }

    /**
     * Retry re-invokes the pay button's tap handler when one is set, and cancel launches
     * ShowRetryAlertCoroutine. The no-return action sets polling back to true, so the startPolling
     * loop keeps waiting while requests stay pending.
     */
    fun showEndTripError() {
        dialogs.showAlert(
            title = analyticsTracker.getEndTripErrorTitle(),
            message = analyticsTracker.getEndTripErrorMessage(),
            false,
            onPrimaryAction = AlertSpec.ErrorAction(analyticsTracker.getRetryButton()) {
                loadingState.view.onTap?.invoke()
            },
            onSecondaryAction = AlertSpec.ErrorAction(analyticsTracker.getCancelButton()) {
                launch { ShowRetryAlertCoroutine(this@CalbeRixPayLandingScreen).run() }
            },
            onNoReturnAction = AlertSpec.ErrorAction(analyticsTracker.getOkButton()){
                polling = true}
        )
    }

    /**
     * These overrides expose each component to ExpressStateBase. loader and pageLoader both return
     * the same navigation state, and payButton is the polling launcher built above.
     */
    override val topBarComponent: BaseItem
        get() = topBar
    override val addCardBlock: CagnotteSection
        get() = cagnotteSection
    override val alertComponent: BaseItem
        get() = dialogs
    override val paymentModeTabs: ButtonBarSection
        get() = paymentModeSelector
    override val bottomSheetComponent: BaseItem
        get() = modalNavigator
    override val loader: NavigationState
        get() = navigation
    override val p4xBlock: PaymentTypePopin
        get() = paymentTypePopin
    override val view: CalbeRixVouchersView
        get() = vouchersView
    override val payButton: PollingLauncher
        get() = loadingState
    override val pageLoader: NavigationState
        get() = navigation
    override val pinBlock: PinStateHolder
        get() = pinState
    override val basketRecap: RecapPanierPresenter
        get() = recap
    override val cardBlock: CardSummaryPresenter
        get() = cardSummary
    override val cagnotteBlock: CheckItem
        get() = cagnotteInput
    override val snackBarComponent: BaseItem
        get() = snackbar
}
