/*
 * Drives the card-payment subscription screen: it builds the header, messages, pay button, card
 * selector and summary, price item, payment options, info sheet and popins, and hands their states
 * to a content model from ComponentFactory. A PaymentState machine controls the pay button:
 * setState relabels and enables it, and onPaymentButtonClicked branches on the current state.
 * Screen data and the cards and settings flows are collected from the view model at construction.
 * onSelectPaymentCard rebuilds the payment options from the latest _screenData. The companion
 * derives the pay-button text and posts the price-rate state through eventHolder for a given
 * screen.
 */
package app.subscription2

import app.core.AppScope
import flows.combineLatest
import app.deeplink.formatInteger
import app.deeplink.toSpannableText as toLabels
import bs.Logger2
import app.actions.ServiceLocator
import cs.BaseItem
import cs.NavigationHelper
import cs.NavigationState
import ds.QuizState
import app.dialog.ButtonSpec
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.tracking.AnalyticsSink
import app.tracking.EventType
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import tech.skot.core.view.SKSpan as DateValue
import gs.SpanListFactory
import hf.StringFormat
import app.factory.ComponentFactory
import account.ExpressStateBase
import app.brirorix.cardselect.CardSummaryPresenter
import subscription2.formatPrice
import app.payment.AddCbFormScreen
import app.subscription3.PaymentOptionsPresenter
import app.subscription3.PriceRateItem
import app.subscription3.PriceRateItemState
import app.ui2.CardSectionView
import app.ui2.LabelItem
import app.ui2.LabelledViewModel
import app.ui2.TitledPopup
import payment.popin.CardSelector
import payment.popin.ConnectedPopin
import payment.popin.PopinState
import app.transaction.PollingLauncher
import payment.PriceRate
import payment.SubscriptionInfo
import payment.SubscriptionType
import payment.SubscriptionType.Ending
import cybetia.SessionSource
import app.payment4.SubscriptionByCbScreenData

class SubscriptionByCbScreen2(
    val connectedState: SessionSource,
    private val subscriptionInfo: SubscriptionInfo,
    var priceRate: PriceRate,
    val subscriptionType: SubscriptionType,
    val priceRates: ArrayList<PriceRate>,
    val onFinish: () -> Unit,
) : ExpressStateBase(connectedState, 11) {
    /**
     * Gates the screen-data refresh in onResume: the refresh runs only while this is false.
     */
    internal var hasResumed = false
    /**
     * Must be assigned before onSelectPaymentCard or getSelectedCard run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var _screenData: SubscriptionByCbScreenData
    internal val logger = Logger2("SubscriptionByCbScreen")

    /**
     * définit l'état de la page.
     */
    sealed class PaymentState {
        object Idle : PaymentState()
        object Ready : PaymentState()
        object Processing : PaymentState()
        object Failed : PaymentState()
    }

    /**
     * Starts as Idle; change it through setState so the pay button's label and enabled flag follow
     * the state.
     */
    internal var state: PaymentState = PaymentState.Idle
    private val goBackAction = GoBackAction(this)
    private val messageManager = MessageManager()
    private val navigationState = NavigationState()
    private val eventHolder = EventHolder()
    private val popinState = PopinState()

    /**
     * The selector's callback opens the add-card form, the same navigation as onTapAddCard.
     */
    private val cardSelector = CardSelector(null, false) {
        navigate(AddCbFormScreen(connectedState, this))
    }

    internal val controllerCarte = CardSummaryPresenter(::onTapAddCard)

    private val header = TitledPopup(
        labels = toLabels(ComponentFactory.wording.headerTitle()),
        statusAction = CardSectionView.TitleAction.IconAction(ComponentFactory.icons.back(), null, goBackAction),
    )

    /**
     * Its callback posts the price-rate state through postPaymentTypeState.
     */
    val priceProvider = PriceRateItem(priceRate) { postPaymentTypeState(this) }

    internal val paymentOptions = PaymentOptionsPresenter(P4xStateRef(this), WhyP4xUnavailableRef(this), ActivateP4xRef(this), P4xInfoIconRef(this), ToggleRefreshListener(this))

    /**
     * Created disabled, which matches what setState applies for Idle.
     */
    override val payButton = PollingLauncher(
        enabled = false,
        label = ComponentFactory.wording.payNowLabel(),
        callback = ::onPaymentButtonClicked,
    )

    internal val footer = QuizState(ComponentFactory.wording.footerLabel(), true)

    private val infoSheet: LabelledViewModel

    internal val screenModel: SubscriptionByCbScreenContent

    init {
        infoSheet = LabelledViewModel(
            ComponentFactory.wording.infoSheetTitle(),
            content = LabelItem.Content.TextContent(
                ComponentFactory.wording.infoSheetText(),
                ComponentFactory.colors.secondaryText()
            ),
            isExpanded = false,
        ).apply { bottomContent.setValue(footer) }

        // Runs after every property declared above, since Kotlin initializes them in order;
        // buildPaymentButtons needs paymentOptions, and each state passed here needs its owner
        // built. The validity text and the button spans are computed once here, from the initial
        // priceRate and tacit-agreement option.
        screenModel = ComponentFactory.screens.createSubscriptionByCbContent(
            this,
            header.state,
            messageManager.state,
            payButton.state,
            cardSelector.state,
            controllerCarte.state,
            eventHolder.state,
            priceProvider.state,
            navigationState.state,
            infoSheet.state,
            popinState.state,
            paymentOptions.state,
            when (subscriptionType is Ending) {
                // Ending subscriptions get their own payment-type wording; every other type gets
                // the default.
                true -> ComponentFactory.wording.paymentTypeEnding()
                else -> ComponentFactory.wording.paymentTypeDefault()
            },
            StringFormat.format(
                ComponentFactory.wording.validityFormat(),
                formatInteger(priceRate.validity)
            ),
            buildPaymentButtons()
        )
        screenModel.setBackAction(goBackAction)
        launchJob(ScreenStartCollector(this))
        // Both collections cast viewModel to SubscriptionByCbViewModel, so any other view model
        // type throws ClassCastException here.
        collectFlow((viewModel as SubscriptionByCbViewModel).screenData(), false, null, ScreenDataRenderer(this))
        collectFlow(
            combineLatest(
                (viewModel as SubscriptionByCbViewModel).cards(),
                (viewModel as SubscriptionByCbViewModel).settings()
            ),
            false,
            null,
            CardRegistrationCheck(this)
        )
    }

    /**
     * callback quand on sélectionne une carte de paiement.
     */
    fun onSelectPaymentCard(card: LyfPaymentCard) {
        // Updates the card summary first, then rebuilds the options from the current priceRate,
        // the selected card read from _screenData and its options and conditions, and refreshes
        // them before launching SelectPaymentCardAction in a separate job.
        controllerCarte.selectCard(card, _screenData.cards)
        val screenData = _screenData
        paymentOptions.options = PaymentOptionsPresenter.Options(
            priceRate,
            getSelectedCard(),
            screenData.options,
            screenData.conditions
        )
        paymentOptions.refresh()
        launchJob { SelectPaymentCardAction(this@SubscriptionByCbScreen2, card).run() }
    }

    /**
     * ajouter une carte bancaire.
     */
    fun onTapAddCard() {
        navigate(AddCbFormScreen(connectedState, this))
    }

    /**
     * In Ready, this opens the PIN check, whose code starts the card's barcode payment
     * (DoPaymentLambdaHandler). In Processing, it shows the connected popin. Any other state only logs an error.
     */
    private fun onPaymentButtonClicked() {
        // State is read once so the branch and the error message see the same value.
        val currentState = state
        val analytics = ServiceLocator.getService(AppScope.current, AnalyticsSink::class.java)

        when (currentState) {
            PaymentState.Ready -> {
                analytics.trackUser("payer_maintenant")
                ShowPaymentDialogAction(this)()
            }
            PaymentState.Processing -> {
                // Both popin callbacks are no-ops, so the popin changes no screen state here.
                eventHolder.show(ConnectedPopin(connectedState, {}, {}), true)
            }
            else -> logger.error(null, IllegalStateException("payment on $currentState is impossible"))
        }

        // Tracked on every click, including clicks in Idle or Failed that only log an error.
        analytics.trackEvent(
            "payer_maintenant_CMAV",
            EventType.MyAccountEvent,
            priceRate.amount.toString(),
            emptyList()
        )

        // Extra event only when the tacit-agreement option is checked at click time.
        if (paymentOptions.isTacitAgreementChecked()) {
            analytics.trackEvent(
                "abo_activated_tacitAgreement",
                EventType.MyAccountEvent,
                priceRate.amount.toString(),
                emptyList()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            launchJob {
                (viewModel as SubscriptionByCbViewModel).screenData().refresh()
            }
        }
    }

    /**
     * Null when validatedCards is null or has no selected card; throws if _screenData is not yet
     * set.
     */
    fun getSelectedCard(): LyfPaymentCard? = _screenData.validatedCards?.selectedCard

    override fun getHeader(): BaseItem = header
    override fun getMessages(): BaseItem = messageManager
    /**
     * Renamed on the JVM because the payButton property already generates a getPayButton getter;
     * the suppression lets the annotation stand on this override.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("payButtonPart") override fun getPayButton() = payButton
    override fun getCardSelector() = cardSelector
    override fun getCardSummary() = controllerCarte
    override fun getPopins(): BaseItem = eventHolder
    override fun getPriceRateItem() = priceProvider
    override fun getInfoSheet() = infoSheet
    override fun getNavigation() = navigationState
    override fun getContent() = screenModel
    override fun getPopinState() = popinState
    override fun getPaymentOptions() = paymentOptions

    /** The loader, and the payment barcode whose payment stops on a failure, as the barcode payment reads them. */
    override val navigator get() = navigationState
    override val loader get() = popinState

    /**
     * Ending types fill a format string with the formatted price, while other types use plain
     * text. The wording changes with the tacit-agreement option, and of the three span parts the
     * middle one is styled with ColorTier.TypeA and the primary color.
     */
    fun buildPaymentButtons() = SpanListFactory.create(
        when (subscriptionType is Ending) {
            true -> StringFormat.format(
                if (paymentOptions.isTacitAgreementChecked()) {
                    ComponentFactory.wording.endingTacitText()
                } else {
                    ComponentFactory.wording.endingText()
                },
                subscriptionType.formatPrice(priceRate)
            )
            else -> {
                if (paymentOptions.isTacitAgreementChecked()) {
                    ComponentFactory.wording.tacitText()
                } else {
                    ComponentFactory.wording.defaultText()
                }
            }
        },
        arrayOf(
            DateValue.Part(),
            DateValue.Part(DateValue.ColorTier.TypeA, ComponentFactory.colors.primary()),
            DateValue.Part(),
        )
    )

    /**
     * The OK button closes this screen and then calls onFinish, so any error shown here ends the
     * flow.
     */
    fun showDialog(string: String) {
        messageManager.showMessage(
            title = ComponentFactory.wording.errorTitle(),
            messageText = string,
            buttons = ButtonSpec.ErrorAction(ComponentFactory.wording.okLabel(), resultCallback = {
                NavigationHelper.close(this)
                onFinish.invoke()
            })
        )
    }

    /**
     * Label and enabled flag per state: Idle pay-now off, Ready pay-now on, Processing secondary
     * label on, Failed secondary label off.
     */
    fun setState(newState: PaymentState) {
        state = newState
        when (newState) {
            PaymentState.Idle -> {
                payButton.setLabel(ComponentFactory.wording.payNowLabel())
                payButton.setEnabled(false)
            }

            PaymentState.Ready -> {
                payButton.setLabel(ComponentFactory.wording.payNowLabel())
                payButton.setEnabled(true)
            }

            PaymentState.Processing -> {
                payButton.setLabel(ComponentFactory.wording.secondaryPayLabel())
                payButton.setEnabled(true)
            }
            PaymentState.Failed -> {
                payButton.setLabel(ComponentFactory.wording.secondaryPayLabel())
                payButton.setEnabled(false)
            }
        }
    }

    companion object {

        @JvmStatic
        fun getPayButtonText(e: SubscriptionByCbScreen2): String = when (e.state) {
            PaymentState.Ready -> when (e.paymentOptions.isTacitAgreementChecked()) {
                true -> e.priceRate.tacitPayLabel!!
                false -> e.priceRate.payLabel!!
            }

            PaymentState.Processing -> e.priceRate.payLabel!!
            else -> error("can't pay on state ${e.state}")
        }

        @JvmStatic
        fun postPaymentTypeState(e: SubscriptionByCbScreen2) {
            e.eventHolder.show(
                PriceRateItemState(
                    e.subscriptionType.formatPrice(e.priceRate),
                    e.subscriptionInfo.details,
                    listOf(
                        Ending.Last7Days::class,
                        Ending.Expired::class,
                        Ending.Last30Days::class,
                        Ending.More30Days::class,
                    ).contains(e.subscriptionType::class),
                ),
                false
            )
        }
    }
}
