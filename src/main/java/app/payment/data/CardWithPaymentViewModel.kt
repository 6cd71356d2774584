/*
 * Builds a screen's payment block. Bar, card, barcode-popin and button sections are each wired to
 * an action or handler object that receives this view model, then assembled into one view by
 * sessionManager.createPaymentView. Once all sections exist, the init block hooks the countdown
 * end to OnLockedHandler and launches the init coroutine. It then collects the repository's
 * loading state, user infos and combined action, card and event flows, plus the helper's combined
 * bar state and timer text, each into its own handler. The helper holds the mode, bar and
 * countdown state that these handlers and setPaymentMode share.
 */
package app.payment.data

import app.core.CoreFlows
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.brirorix.cardselect.CardSummaryPresenter
import app.offers.OfferSectionsBase
import app.payment.CheckCbCodeScreen
import app.transaction.PollingLauncher
import app.ui2.ButtonBarSection
import app.ui2.ButtonView
import buttons.ActionButton2
import cybetia.SessionSource
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import logging.Logger2
import payment.popin.BarCodeGenerator
import payment.popin.PaymentTypePopin
import theme.ColorTier
import viewmodel.NavigationHelper
import viewmodel.NavigationState
import app.payment.alertSpec
import app.payment.dialogView
import app.payment.loaderView
import app.payment.spec
import app.payment.state

/**
 * navigationHelper may be null; requestConnectedRefresh then does nothing.
 */
class CardWithPaymentViewModel(
    internal val connectedState: SessionSource,
    navigationHelper: NavigationHelper<*>?,
    internal val paymentBarCodeGenerator: BarCodeGenerator
) : OfferSectionsBase(connectedState, 2) {

    /** The screen that the block opens its screens on; the card-info screen passes it as navigationHelper. */
    internal val screenHost = navigationHelper
    /**
     * One helper per view model, shared by every action and handler that is given this view model.
     */
    internal val helper = CardWithPaymentHelper()
    internal val logger: Logger2 = Logger2("CardWithPayment")
    internal val cardRepository = NavigationState()

    internal var isStarted = false
    /**
     * Read once as isOpen when coroutineHost is built, which passes false. Later changes do not
     * reach that view.
     */
    internal var isRefreshing = false

    // region SectionStateHolder
    private val quizSection = MessageManager()

    private val footerSection = EventHolder()

    /** The alert and the dialog above, under the names that the actions show messages and popins by. */
    internal val cardStateHolder get() = quizSection
    internal val countdownStateHolder get() = footerSection

    /** The model that the sections were built from: the payment calls and states of the block. */
    internal val paymentRepository: PaymentRepository get() = section as PaymentRepository
    // endregion

    // region SectionView
    internal val paymentBarViewModel =
        ButtonBarSection(
            analyticsTracker.paymentButtonLabel,
            analyticsTracker.paymentButtonHint,
            analyticsTracker.paymentButtonAlt,
            PaymentButtonHandler(this),
            false,
            ButtonView.ButtonStyle.PrimaryStyle.INSTANCE, 0
        )
    override fun getCouponSection() = paymentBarViewModel

    internal val countdownPresenter = CardSummaryPresenter(
        onTap =  ShowCardsAction(this)
    )
    override fun getCardSection() = countdownPresenter

    internal val barcodeViewModel = PaymentTypePopin(
        barcodeTint =  accountStore.colorUpperS,
        barCodeGenerator =  PaymentEventHandler(this)
    )
    override fun getReceiptSection() = barcodeViewModel

    private val cardInfoFlow = PollingLauncher(
        listener =  PayButtonAction(this)
    )
    override fun getTipSection() = cardInfoFlow

    private val paymentLimitFlow = ActionButton2(
        backgroundColor =  cacheStore.tokenUpperNVariantOne,
        textStyle =  null,
        payload =  OpenCagnotteDialogAction(this)
    )
    override fun getProgressSection() = paymentLimitFlow

    private val paymentModeFlow = PollingLauncher(
        listener =  DismissSelectionAction(this)
    )
    override fun getPromoSection() = paymentModeFlow

    private val timerFlow = PollingLauncher(
        listener =  DismissPopupAction(this)
    )
    override fun getBonusSection() = timerFlow

    /**
     * Declared after every section it reads, because Kotlin runs property initializers in order
     * and an earlier placement would find them unset.
     */
    val coroutineHost = sessionManager.createPaymentView(
        alertSpec =  quizSection.alertSpec,
        buttonsNode =  paymentBarViewModel.buttonsNode,
        spec =  paymentModeFlow.spec,
        spec2 =  timerFlow.spec,
        dialogView =  footerSection.dialogView,
        view =  paymentLimitFlow.state,
        loaderView =  this.cardRepository.loaderView,
        popinView =  barcodeViewModel.view,
        spec3 =  cardInfoFlow.spec,
        finish =  countdownPresenter.view,
        event =  ToggleBarcodeAction(this),
        navigation =  ShowErrorAction(this),
        text =  cacheStore.tokenLowerI,
        token =  accountStore.colorUpperS,
        isOpen =  this.isRefreshing
    )
    // endregion

    /** The block's view, and its buttons under the names that the bar's state handlers show and hide them by. */
    override val view get() = coroutineHost
    val barCodeView get() = view
    internal val payButton get() = cardInfoFlow
    internal val unlockedButton get() = paymentLimitFlow
    /**
     * timerView is the launcher with DismissSelectionAction, and paymentView is the one with
     * DismissPopupAction.
     */
    internal val timerView get() = paymentModeFlow
    internal val paymentView get() = timerFlow

    fun setPaymentMode(paymentMode: LyfPaymentMode) {
        if (helper.paymentMode != paymentMode) {
            // A change of mode locks the bar again, ending any unlocked or warning state, while
            // choosing the current mode keeps the bar as it is. For example, with the bar Split
            // under Direct, choosing Split sets it to Normal.
            helper.barStateFlow.value = CardWithPaymentHelper.BarState.Normal
        }
        helper.paymentMode = paymentMode
        // The bar state is written before the mode, and both feed barStateCombined, which
        // PaymentStateHandler collects.
        helper.paymentModeState.value = paymentMode

        // Direct, Split and Differed map to the primary, secondary and tertiary button styles;
        // Differed is matched with is.
        val paymentStyle = when (paymentMode) {
            LyfPaymentMode.Direct -> ButtonView.ButtonStyle.PrimaryStyle.INSTANCE
            LyfPaymentMode.Split -> ButtonView.ButtonStyle.SecondaryStyle.INSTANCE
            is LyfPaymentMode.Differed -> ButtonView.ButtonStyle.TertiaryStyle.INSTANCE
        }
        paymentBarViewModel.buttonsNode.setButtonStyle(paymentStyle)
    }


    /** [isStarted] under the name that the bar's state handler reads. */
    internal val started get() = isStarted

    /**
     * Outside barcode mode it returns colorUpperS, the same tint the barcode popin is created
     * with.
     */
    fun selectBarcodeSource(): ColorTier {
        return if (helper.isBarcodeMode) {
            accountStore.colorLowerW
        } else {
            accountStore.colorUpperS
        }
    }

    fun requestConnectedRefresh() {
        // Without a host screen there is nothing to navigate on, so the call returns at once.
        val targetScreen = screenHost ?: return
        // Opens the CB code check on the host, with PinEnteredCallback as the handler for a
        // confirmed code.
        targetScreen.navigate(
            CheckCbCodeScreen(
               connectedState =  connectedState,
               host =  targetScreen,
               title =  analyticsTracker.cbCode,
               onCodeConfirmed =  PinEnteredCallback(this)
            )
        )
    }


    init {
        // Set before anything is launched or collected, so a countdown started by the work below
        // already finds the handler when it reaches zero.
        helper.onCountdownFinished = OnLockedHandler(this)

        // launch returns at once, so the collects below are registered without waiting for the
        // init coroutine.
        this.launch { CardWithPaymentInitCoroutine(this@CardWithPaymentViewModel)() }

        this.collect(paymentRepository.loadingState, PaymentLimitsUpdater(this))

        this.collect(paymentRepository.userInfos, UserInfosUpdater(this))

        // Action state, fidelity card infos and events are combined so that CardSelectionUpdater
        // receives all three together.
        this.collect(
            CoreFlows.combine(
                paymentRepository.actionState,
                paymentRepository.fidelityCardInfos,
                paymentRepository.events
            ),
            CardSelectionUpdater(this)
        )

        // Bar changes from the countdown, timerState and setPaymentMode reach PaymentStateHandler
        // through this flow.
        this.collect(helper.barStateCombined, PaymentStateHandler(this))

        this.collect(helper.timerTextFlow, CodeChangedHandler(this))
    }

    companion object {
        /** [selectBarcodeSource] and [setPaymentMode] of [viewModel], in the form that the bar's handlers call them. */
        fun selectBarcodeSource(viewModel: CardWithPaymentViewModel) = viewModel.selectBarcodeSource()
        fun setPaymentMode(viewModel: CardWithPaymentViewModel, paymentMode: LyfPaymentMode) = viewModel.setPaymentMode(paymentMode)
    }
}

/** The view model under the name that its actions give it. */
typealias CardWithPayment = CardWithPaymentViewModel
