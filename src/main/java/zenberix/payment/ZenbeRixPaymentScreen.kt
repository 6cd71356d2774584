/*
 * Drives the payment screen for an anti-waste order: it builds the child presenters, passes their
 * views to the injected view, and reacts to model flows. One observer turns the account balance
 * and the offer price into a CagnotteState. A second turns that state and the cagnotte checkbox
 * into the card panel's enabled flag and the card-required flag. The last observer in init enables
 * the pay button by reading those view flags together with the same inputs. Other observers show
 * the card summary, the add-card popup or the address form. When launchInit is true, the screen
 * polls the order's payment status and routes to the refused, error or success outcome.
 */
package zenberix.payment

import app.actions.BackHandler
import app.actions.BasePresenter
import app.actions.Component
import app.actions.Navigation
import app.actions.NavigationHelper
import app.actions.NavigationState
import app.cache.ObservableState
import app.cards.CardChoiceScreen
import app.cards.CardRegistrationScreen
import app.casino.checkitem.CheckItemFactory
import app.dates.parseDate
import app.di.colors
import app.di.icons
import app.di.plurals
import app.di.strings
import app.di.viewInjector
import tech.skot.core.components.presented.SKAlert as DialogView
import app.dialog.DialogViewContract
import tech.skot.core.components.presented.SKDialog as SetAddressPopin
import app.flows.combineThree
import app.flows.combineWith
import app.flows.mapValue
import app.flows.pairWith
import dateformat.DateFormatters
import app.logging.Logger2
import app.brirorix.cardselect.CardSummaryPresenter
import payment.result.PagPayPoolResult
import app.resources.formatAmount
import app.resources.nullIfBlank
import app.resources.toPriceString
import tech.skot.core.view.toSpannedText
import cybetia.SessionSource
import app.spans.TextSpan
import tech.skot.core.view.skSpannedString
import app.spans.styledText
import app.topbar.UiPresenter
import app.topbar.UiPresenterView
import app.transaction.PollingLauncher
import payment.popin.SetAddressPopin as AddressForm
import payment.popin.PopinState as LyfBarcodeView
import payment.popin.CardSelector as TitledPopup
import calberix.setVisible
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.skot.core.components.presented.a_2
import kotlin.time.Duration.Companion.seconds

/**
 * Payment screen for the anti-waste (anti-gaspi) flow.
 *
 * The order can be paid with the cagnotte when it covers the whole amount, or with a validated bank card.
 */
class ZenbeRixPaymentScreen(internal val connectedState: SessionSource, launchInit: Boolean) :
    ZenbeRixScreenBase(connectedState, 0) {

    /**
     * Holds the countdown coroutine started from the offer's expiration date. Any earlier job is
     * cancelled before a new one is stored, and the job is cancelled in onRemove.
     */
    private var pollingJob: Job? = null
    private val logger = Logger2("ZenbeRixPaymentScreen")

    /**
     * Dismisses this screen. It is used by both the top-bar back icon and the back handler set in
     * init.
     */
    private val retryAction: () -> Unit = { NavigationHelper.dismiss(this) }

    private val paymentPresenter = UiPresenter(
        strings.zenbeRixPaymentTitle.toSpannedText(),
        UiPresenterView.Action.Icon(icons.back, null, retryAction),
        null
    )

    /**
     * Add-card popup whose action pushes CardRegistrationScreen. It is made visible only while the
     * model reports no validated cards.
     */
    private val messageBox = TitledPopup(null, false) {
        push(CardRegistrationScreen(connectedState, this@ZenbeRixPaymentScreen))
    }

    private val dialogs = DialogView()
    internal val infoPanel = SetAddressPopin()

    /**
     * Its action logs the current cagnotte state and then runs pay() through launchBlock. Its
     * enabled flag is set only by the last observer in init.
     */
    private val payButton = PollingLauncher(14, null, null, null, strings.payLabel) {
        logger.log("pay in state: ${cagnotteState.value}")
        launchBlock { pay() }
    }

    /**
     * Read before each wait in the pending loop of pollPaymentStatus. When it is false, the loop
     * stops and the last result is handled as it stands. The retry-polling dialog button sets it
     * back to true.
     */
    internal var pollingActive = true
    private val screenState = NavigationState()
    /**
     * This is the same instance as screenState, so navigationState() and stateView() return one
     * object.
     */
    private val screenStateView = screenState
    internal val accountCards = LyfBarcodeView()

    /**
     * Choosing a card in the summary runs changeCard() in a coroutine.
     */
    private val cardPanel = CardSummaryPresenter(onCardChosen = {
        launchBlock { changeCard() }
    })

    /**
     * Mirrors the cagnotte checkbox and starts unchecked. It feeds the state observer, the card
     * observer and the pay-button observer.
     */
    private val cagnotteChecked = ObservableState(false, null)
    /**
     * Each change is forwarded to presenter.setCardAvailable.
     */
    private val cardAvailable = ObservableState(false, null)

    /**
     * Checkbox row for using the cagnotte. The info icon opens an explanatory dialog, and toggling
     * the box writes cagnotteChecked.
     */
    private val checkItems = CheckItemFactory(
        null,
        strings.useCagnotteLabel.toSpannedText(),
        null,
        icons.info,
        { dialogs.show(strings.cagnotteInfoTitle, strings.cagnotteInfoMessage) },
        CheckItemFactory.Behavior.CheckBox { checked -> cagnotteChecked.value = checked }
    )

    private val cardSection = a_2()

    /**
     * Child views are passed to the injector in a fixed order. The confirm callback runs
     * confirmOrder() through launchWithOptions. Each notice text is a bold title, a line break,
     * then its body.
     */
    @JvmField internal val presenter: ZenbeRixPaymentView = viewInjector.zenbeRixPayment(
        this,
        paymentPresenter.view,
        messageBox.view,
        dialogs.view,
        infoPanel.view,
        payButton.view,
        screenStateView.view,
        accountCards.view,
        cardPanel.view,
        checkItems.view,
        cardSection.f,
        { launchWithOptions { confirmOrder() } },
        skSpannedString {
            bold { firstNoticeTitle() }
            append("\n")
            append(strings.firstNoticeText)
        },
        skSpannedString { },
        skSpannedString { },
        "8,01 \u20ac".toSpannedText(),
        skSpannedString { },
        skSpannedString { },
        skSpannedString {
            bold { secondNoticeTitle() }
            append("\n")
            append(strings.secondNoticeText)
        },
        "3,99 \u20ac".toSpannedText()
    )

    /**
     * Declared above the init block, so it is initialized before the observers there read it. It
     * stays NO_CAGNOTTE until balance and price have both been observed.
     */
    private val cagnotteState = ObservableState(CagnotteState.SGO_PAY_NO_CAGNOTTE, null)

    init {
        // Payment polling starts only when the caller asks for it.
        if (launchInit) {
            launchBlock { pollPaymentStatus() }
        }
        (presenter as BackHandler).setOnBack(retryAction)

        // Fills the order details, or leaves the screen when the anti-waste offer is no longer available
        launchBlock {
            // The offer status is read once here. Only Available fills the order details, and any
            // other status dismisses the screen at the else branch.
            val status = (model as ZenbeRixPaymentModel).antigaspiStatus().get(null)
            if (status is AntigaspiStatus.Available) {
                val antigaspi = status.antigaspi
                // A missing or unparsable expiration date starts no countdown.
                val endDate = antigaspi.expirationDate?.let { parseDate(it) }
                if (endDate != null) {
                    pollingJob?.cancel()
                    pollingJob = this@ZenbeRixPaymentScreen.launch { countdown(endDate) }
                }
                // Store line made of a clickable link text followed by the underlined offer
                // details.
                presenter.setStoreInfo(skSpannedString {
                    clickable({ storeLinkAction() }, { storeLinkText() })
                    underline { antigaspiDetails(status) }
                })
                // The quantity is passed both as the plural count and as the format argument. The
                // result is styled with the default style plus the highlight color.
                presenter.setItemsCount(
                    styledText(
                        plurals.itemsCount(antigaspi.quantity, antigaspi.quantity),
                        TextSpan.Style(),
                        TextSpan.Style(null, colors.highlight)
                    )
                )
                // A missing price or initial price shows an empty text rather than a formatted
                // amount.
                presenter.setPrice(antigaspi.price?.formatAmount()?.toSpannedText() ?: skSpannedString { })
                presenter.setInitialPrice(antigaspi.initialPrice?.formatAmount()?.toSpannedText() ?: skSpannedString { })
                val pickupStart = antigaspi.pickupStart?.let { parseDate(it) }
                val pickupEnd = antigaspi.pickupEnd?.let { parseDate(it) }
                // The slot is shown only when both pickup bounds parse. For example, two valid
                // bounds are formatted as times into pickupSlotFormat, while a single missing
                // bound gives an empty text.
                presenter.setPickupSlot(
                    if (pickupStart != null && pickupEnd != null) {
                        skSpannedString {
                            append(
                                strings.pickupSlotFormat.format(
                                    DateFormatters.time().format(pickupStart),
                                    DateFormatters.time().format(pickupEnd)
                                )
                            )
                        }
                    } else {
                        skSpannedString { }
                    }
                )
            } else {
                NavigationHelper.dismiss(this@ZenbeRixPaymentScreen)
            }
        }

        // The card panel stays hidden until the card observer decides, and the cagnotte
        // description stays empty until the balance is known.
        cardPanel.view.setDisplayed(false)
        checkItems.view.setDescription(skSpannedString { })

        observe(cardAvailable) { available ->
            presenter.setCardAvailable(available)
        }

        // The third input is the offer price, or null when the offer is not Available.
        observe(
            combineThree(
                (model as ZenbeRixPaymentModel).accountBalance(),
                (model as ZenbeRixPaymentModel).fidelityCard(),
                mapValue((model as ZenbeRixPaymentModel).antigaspiStatus()) { status ->
                    if (status is AntigaspiStatus.Available) status.antigaspi.price else null
                }
            )
        ) { (accountBalance, fidelityCard, totalCost) ->
            logger.log("accountBalance = $accountBalance, totalCost = $totalCost")
            if (totalCost == null) {
                NavigationHelper.dismiss(this@ZenbeRixPaymentScreen)
                return@observe
            }
            // A price at or below the balance takes the "covers total" text. A missing price
            // dismisses the screen just above and skips the rest of this block.
            val text = if ((totalCost ?: 0.0) <= accountBalance) {
                // For example, a balance of 5.00 against a price of 3.99 shows the covers-total
                // text with 3.99. A balance of 2.00 shows the partial text with 2.00.
                strings.cagnotteCoversTotalFormat.format(totalCost?.toPriceString())
            } else {
                strings.cagnottePartialFormat.format(accountBalance.toPriceString())
            }
            // The description combines the fidelity card with the chosen text.
            checkItems.view.setDescription(skSpannedString { cagnotteBalance(fidelityCard, text) })
            // A balance of 0 or less gives NO_CAGNOTTE. A balance above 0 but below the price
            // gives NOT_ENOUGH. Anything else gives FULL. For example, 2.00 against 3.99 is
            // NOT_ENOUGH and 5.00 against 3.99 is FULL. A missing price never reaches this point.
            cagnotteState.value = if (accountBalance <= 0.0) {
                CagnotteState.SGO_PAY_NO_CAGNOTTE
            } else if (accountBalance > 0.0 && accountBalance < (totalCost ?: 0.0)) {
                CagnotteState.SGO_PAY_CAGNOTTE_NOT_ENOUGH
            } else {
                CagnotteState.SGO_PAY_CAGNOTTE_FULL
            }
        }

        observe(combineWith(cagnotteState, cagnotteChecked)) { (currentCagnotteState, isChecked) ->
            logger.log("currentCagnotteState=$currentCagnotteState, cagnotteChecked=$isChecked")
            // The default hint is set on each emission, so the not-enough hint from an earlier
            // state is replaced.
            checkItems.view.setNote(skSpannedString { cagnotteHint() })
            when (currentCagnotteState) {
                CagnotteState.SGO_PAY_NO_CAGNOTTE -> {
                    // With no balance, the checkbox cannot be selected and a card is required.
                    checkItems.setSelectable(false)
                    checkItems.setChecked(false)
                    cardPanel.view.isEnabled = true
                    presenter.setCardRequired(true)
                }
                CagnotteState.SGO_PAY_CAGNOTTE_NOT_ENOUGH -> {
                    checkItems.setSelectable(false)
                    checkItems.setChecked(false)
                    checkItems.view.setNote(skSpannedString { cagnotteNotEnoughHint() })
                    cardPanel.view.isEnabled = true
                    presenter.setCardRequired(true)
                }
                // FULL is the only state where the checkbox is selectable. When it is checked, the
                // card panel is disabled and no card is required.
                CagnotteState.SGO_PAY_CAGNOTTE_FULL -> {
                    checkItems.setSelectable(true)
                    if (isChecked) {
                        checkItems.setChecked(true)
                        cardPanel.view.isEnabled = false
                        presenter.setCardRequired(false)
                    } else {
                        checkItems.setChecked(false)
                        cardPanel.view.isEnabled = true
                        presenter.setCardRequired(true)
                    }
                }
                // In the undefined state, both the checkbox and the card panel are disabled while
                // a card is still required.
                CagnotteState.SGO_PAY_UNDEFINED -> {
                    checkItems.setSelectable(false)
                    checkItems.setChecked(false)
                    cardPanel.view.isEnabled = false
                    presenter.setCardRequired(true)
                }
            }
        }

        // Asks for the missing address fields once the user has a validated card
        observe(
            combineWith((model as ZenbeRixPaymentModel).userInfos(), (model as ZenbeRixPaymentModel).validatedCards()),
            false
        ) { (userInfos, validatedCards) ->
            logger.log("validatedCards=$validatedCards")
            // The address counts as complete only when street, postal code and city each give a
            // non-null result from nullIfBlank.
            val addressComplete = userInfos.street?.nullIfBlank() != null &&
                userInfos.postalCode?.nullIfBlank() != null &&
                userInfos.city?.nullIfBlank() != null
            // The address form opens only once validated cards exist and the address is
            // incomplete. Saving it runs onAddressSaved.
            if (!addressComplete && validatedCards != null) {
                infoPanel.show(AddressForm(connectedState) { onAddressSaved() }, false)
            }
        }

        // This combined flow is shared by the card observer below and by the pay-button observer.
        val cbInputs = combineThree(
            (model as ZenbeRixPaymentModel).validatedCards(),
            (model as ZenbeRixPaymentModel).fidelityCard(),
            combineWith((model as ZenbeRixPaymentModel).selectedPaymentCard(), cagnotteChecked)
        )

        observe(cbInputs) { (validatedCards, fidelityCard, cardAndChecked) ->
            val selectedPaymentCard = cardAndChecked.first
            val isChecked = cardAndChecked.second
            logger.log("cbInputs: selectedPaymentCard=$selectedPaymentCard")
            // With no selected card, the summary is left as it was.
            if (selectedPaymentCard == null) {
                logger.log("NO selected CB card")
            } else {
                cardPanel.showCard(selectedPaymentCard, fidelityCard)
            }
            // Without validated cards, the add-card popup shows and the card panel hides. The
            // missing-card notice then appears only while the cagnotte is unchecked. With
            // validated cards, the opposite holds and the notice is hidden.
            if (validatedCards == null) {
                logger.log("no valid CB")
                presenter.setMissingCardVisible(!isChecked)
                messageBox.view.setVisible(true)
                cardPanel.view.setDisplayed(false)
            } else {
                logger.log("a valid CB is available")
                presenter.setMissingCardVisible(false)
                messageBox.view.setVisible(false)
                cardPanel.view.setDisplayed(true)
            }
        }

        // The pay button is enabled when the cagnotte covers the whole amount or a valid card is selected
        observe(pairWith(combineWith(cagnotteChecked, cbInputs), cagnotteState)) { (checkedAndInputs, currentState) ->
            val isCagnotteChecked = checkedAndInputs.first
            // This reads the enabled flags that the state observer writes on the views, not the
            // flows themselves. For example, in FULL with the box checked, the card panel is
            // disabled, so cbOk is false and cagnotteOk alone decides.
            val cagnotteOk = checkItems.view.isEnabled && isCagnotteChecked &&
                currentState == CagnotteState.SGO_PAY_CAGNOTTE_FULL
            val cbOk = cardPanel.view.isEnabled && cardPanel.view.isCardValid()
            logger.log("payButton: (cagnotteOk=$cagnotteOk || cbOk=$cbOk), isCagnotteChecked =$isCagnotteChecked")
            payButton.setEnabled(cagnotteOk || cbOk)
        }
    }

    override fun topBar(): Component {
        return paymentPresenter
    }

    override fun onRemove() {
        super.onRemove()
        // Stops the countdown so it does not outlive the screen.
        pollingJob?.cancel()
    }

    override fun addressPopin(): Component {
        return infoPanel
    }

    override fun navigationState(): NavigationState {
        return screenState
    }

    override fun basePresenter(): BasePresenter {
        return presenter
    }

    override fun stateView(): NavigationState {
        return screenStateView
    }

    override fun cagnotteCheck(): CheckItemFactory {
        return checkItems
    }

    // Polls the payment status of the order every 5 seconds while it is pending
    private suspend fun pollPaymentStatus() {
        logger.log("startPolling")
        val order = (model as ZenbeRixPaymentModel).order().get(null)
        // A null order or a null id throws NullPointerException here, before any status check.
        val orderId = order?.id!!
        var result = (model as ZenbeRixPaymentModel).checkPaymentStatus(orderId)
        // Repeats the status check every 5 seconds while the result is Pending. pollingActive is
        // checked before each wait.
        while (result == PagPayPoolResult.Pending) {
            if (!pollingActive) {
                break
            }
            delay(5.seconds.inWholeMilliseconds)
            result = (model as ZenbeRixPaymentModel).checkPaymentStatus(orderId)
        }
        // Ko pushes the refusal screen, while Error and ErrorUnknown open the retry dialog.
        if (result is PagPayPoolResult.Ko) {
            logger.error("polling rejected PagPayPoolKo")
            push(PaymentRefusedScreen(connectedState))
        }
        if (result is PagPayPoolResult.Error) {
            logger.error("polling rejected PagPayPoolError")
            showPollingError()
        }
        if (result is PagPayPoolResult.ErrorUnknown) {
            logger.error("polling rejected PagPayPoolErrorUnknown")
            showPollingError()
        }
        // Any non-Success result ends here, including a Pending result left when polling was
        // stopped.
        if (result !is PagPayPoolResult.Success) {
            return
        }
        // On success, the message is shown with success colors for 3 seconds before the success
        // screen is pushed.
        cardSection.w(
            strings.paymentSuccessMessage,
            null,
            null,
            null,
            null,
            colors.successBackground,
            colors.successText,
            true
        )
        delay(3.seconds.inWholeMilliseconds)
        push(PaymentSuccessScreen(connectedState))
    }

    override fun payLauncher(): PollingLauncher {
        return payButton
    }

    override fun dialog(): Component {
        return dialogs
    }

    override fun messagePresenter(): Component {
        return cardSection
    }

    internal fun showCardChoice() {
        // The card choice screen is given the navigation root screen, and onCardChoice runs when a
        // card is chosen.
        push(CardChoiceScreen(connectedState, Navigation.rootScreen(), strings.cardChoiceTitle) { onCardChoice() })
    }

    internal fun launchWithCard(cardValue: String) {
        launchWithOptions { handleCardResult(cardValue) }
    }

    override fun barcode(): LyfBarcodeView {
        return accountCards
    }

    /**
     * The dialog offers two buttons. Retry payment invokes the pay button's tap handler and does
     * nothing if that handler is null. Retry polling re-enables polling and starts it again.
     */
    fun showPollingError() {
        dialogs.show(
            strings.paymentErrorTitle,
            strings.paymentErrorMessage,
            false,
            false,
            DialogViewContract.Button(strings.retryPaymentLabel) {
                payButton.view.onTap?.invoke()
            },
            DialogViewContract.Button(strings.retryPollingLabel) {
                pollingActive = true
                launchBlock { restartPolling() }
            }
        )
    }

    /**
     * Restarts from scratch: the order is read again before the first status check.
     */
    internal suspend fun restartPolling() = pollPaymentStatus()

    override fun cardSummary(): CardSummaryPresenter {
        return cardPanel
    }

    override fun addCardPopup(): TitledPopup {
        return messageBox
    }

    /**
     * Cagnotte balance compared to the amount to pay.
     */
    enum class CagnotteState {
        SGO_PAY_NO_CAGNOTTE,
        SGO_PAY_CAGNOTTE_NOT_ENOUGH,
        SGO_PAY_CAGNOTTE_FULL,
        SGO_PAY_UNDEFINED
    }
}
